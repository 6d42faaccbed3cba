/*
 * Declares the string encrypt and decrypt pair, plus a lazily created singleton default. Every
 * method of the default returns null for any input, and its instance methods only forward
 * ShawshankSDK's context to the static methods.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;

import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

public interface ShawshankEncryptor {

    public String encrypt(String text);

    public String decrypt(String text);

    /**
     * 默认加密类，目前加解密均返回null
     */
    public static class ShawshankDefaultEncryptor implements ShawshankEncryptor {
        private static ShawshankDefaultEncryptor instance;
        private ShawshankDefaultEncryptor(){

        }

        /**
         * Created on first call with no synchronization, and returned on every later call.
         */
        public static ShawshankDefaultEncryptor getInstance() {
            if (instance == null) {
                instance = new ShawshankDefaultEncryptor();
            }
            return instance;
        }


        public static String encryptBySecurityGuard(Context context, String oriContent){
            return null;
        }

        public static String decryptBySecurityGuard(Context context, String encryptedContent){
            return null;
        }

        @Override
        public String encrypt(String text){
            // Always returns null, since the static method it calls returns null.
            return encryptBySecurityGuard(ShawshankSDK.getContext(), text);
        }

        public  String decrypt(String encryptedText){
            return decryptBySecurityGuard(ShawshankSDK.getContext(), encryptedText);
        }

    }
}
