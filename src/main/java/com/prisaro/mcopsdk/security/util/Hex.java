package com.prisaro.mcopsdk.security.util;

/**
 * Hex text of bytes.
 */
public class Hex {
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Two lower-case hex digits per byte, high nibble first.
     */
    public static char[] encodeHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            out[j++] = DIGITS_LOWER[(data[i] & 0xF0) >>> 4];
            out[j++] = DIGITS_LOWER[data[i] & 0x0F];
        }
        return out;
    }
}
