/*
 * Encrypts a string with DES in CBC mode and returns the ciphertext as hex text. The key and IV
 * both come from an MD5 digest of a secret. encryptHexUseIV hashes the secret through md5, splits
 * the digest into key and IV, runs encrypt, then hex-encodes the bytes. md5 is also public for
 * direct use.
 */
package com.prisaro.mcopsdk.security.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 使用des加密算法对参数进行sign。
 *
 */
public class DESUtils {
    private static final String TAG = "mcopsdk.DESUtils";

    private static final Charset CHARSET = Charset.forName("utf-8");

    private DESUtils() {

    }

    /**
     * 对input值加密
     *
     * @param input      需要加密的字符串.
     * @param secretInfo 密钥
     * @return 加密结果
     */
    public static final String encryptHexUseIV(String input, String secretInfo) {
        try {
            // An MD5 digest is 16 bytes. Bytes 0-7 become the DES key and bytes 8-15 the CBC IV,
            // so one secret always yields the same key and IV, and equal inputs give equal output.
            byte[] md5Ret = md5(secretInfo);
            return new String(Hex.encodeHex(encrypt(input.getBytes(CHARSET),
                    Arrays.copyOfRange(md5Ret, 0, 8), Arrays
                            .copyOfRange(md5Ret, 8, 16))));

        } catch (Exception exp) {
            // Any failure becomes an IllegalArgumentException wrapping the cause. This includes a
            // null input, or a null secret, which makes md5 return null so copyOfRange fails.
            throw new IllegalArgumentException("encrypt failure ->"
                    + exp.getMessage(), exp);
        }
    }

    /**
     * 使用des加密算法加密
     *
     * @param message   需要加密的字符串.
     * @param secretKey 加密密钥.
     * @param iv        iv
     * @return 加密字节数组
     * @throws Exception 异常
     */
    private static byte[] encrypt(byte[] message, byte[] secretKey, byte[] iv)
            throws Exception {
        SecretKeyFactory factory;
        final DESKeySpec spec = new DESKeySpec(secretKey);
        factory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = factory.generateSecret(spec);
        // PKCS5 padding fills to the 8-byte DES block and always adds at least one byte, so 5
        // input bytes give 8 and 8 bytes give 16.
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, securekey, ips);
        return cipher.doFinal(message);
    }

    public static byte[] md5(String str) {
        byte[] sign = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes("utf-8"));
            sign = md.digest();
        } catch (Exception exp) {
            // 源字符串可能是密钥，不写入日志
            McopSdkLog.e(TAG, "[getMd5] compute md5 value failed for source str", exp);
        }
        // Returns null rather than throwing when hashing fails, so callers must check the result.
        return sign;
    }

}
