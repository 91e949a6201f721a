/*
 * Encodes bytes as Base64 text with '=' padding, using a 65-character array whose index 64 holds
 * the pad character. A static block also fills a 256-entry table that maps character codes to
 * 6-bit values, with -1 for every other code.
 */
package net;

public abstract class Base64Encoder {
    private static char[] BASE64_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] BASE64_DECODE_TABLE = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            BASE64_DECODE_TABLE[i] = -1;
        }
        for (int i = 65; i <= 90; i++) {
            BASE64_DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (int i = 97; i <= 122; i++) {
            BASE64_DECODE_TABLE[i] = (byte) ((i + 26) - 97);
        }
        for (int i = 48; i <= 57; i++) {
            BASE64_DECODE_TABLE[i] = (byte) ((i + 52) - 48);
        }
        byte[] bArr = BASE64_DECODE_TABLE;
        bArr[43] = 62;
        bArr[47] = 63;
    }

    public static String encode(byte[] data) {
        // Each group of up to 3 bytes becomes 4 characters, rounded up: 2 bytes give ((2+2)/3)*4 =
        // 4 characters, and an empty array gives an empty string.
        char[] out = new char[((data.length + 2) / 3) * 4];
        int i = 0;
        int index = 0;
        while (i < data.length) {
            boolean hasByte2 = false;
            boolean hasByte3 = false;

            // Masking with 0xFF stops negative bytes from sign-extending into the 24-bit group.
            int val = (data[i] & 0xFF) << 8;

            if ((i + 1) < data.length) {
                val |= (data[i + 1] & 0xFF);
                hasByte2 = true;
            }
            val <<= 8;
            if ((i + 2) < data.length) {
                val |= (data[i + 2] & 0xFF);
                hasByte3 = true;
            }
            // Missing bytes become '=' through index 64. For 'M','a' the group 0x4D6100 splits
            // into 19, 22, 4 and a pad, giving "TWE=".
            out[index + 3] = BASE64_CHARS[hasByte3 ? val & 0x3F : 64];
            val >>= 6;
            out[index + 2] = BASE64_CHARS[hasByte2 ? val & 0x3F : 64];
            val >>= 6;
            out[index + 1] = BASE64_CHARS[val & 0x3F];
            val >>= 6;
            out[index + 0] = BASE64_CHARS[val & 0x3F];

            i += 3;
            index += 4;
        }
        return new String(out);
    }
}
