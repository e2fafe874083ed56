/*
 * Computes MD5 digests of files, strings, byte arrays and streams as lowercase hex. Two shared
 * MessageDigest instances are created once in the static block, one for files and one for
 * everything else. The synchronized methods keep calls from mixing their input on the same
 * instance, and digest() resets the instance for the next call.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static char[] HEX_CHARS = {
        '0', '1', '2', '3',
        '4', '5', '6', '7',
        '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    };

    public static MessageDigest fileDigest = null;
    public static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
            fileDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            System.err.println(Md5Util.class.getName() + "failure");
            e.printStackTrace();
        }
    }

    /**
     * Writes the high nibble and then the low nibble, so byte 0xAB gives "ab"; the masks keep a
     * negative byte from indexing outside the table.
     */
    private static void appendHexByte(byte b, StringBuilder sb) {
        char char1 = Md5Util.HEX_CHARS[(b & 0xF0) >> 4];
        char char2 = Md5Util.HEX_CHARS[(b & 0x0F)];

        sb.append(char1);
        sb.append(char2);
    }

    private static String toHexString(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length);
    }

    private static String toHexString(byte[] bytes, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        int endIndex = offset + length;

        for (int i = offset; i < endIndex; i++) {
            appendHexByte(bytes[i], sb);
        }

        return sb.toString();
    }

    public static synchronized String md5File(File file) {
        InputStream fis = null;

        boolean result = true;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int numRead = 0;
            while ((numRead = fis.read(buffer)) > 0) {
                Md5Util.fileDigest.update(buffer, 0, numRead);
            }
            fis.close();
        } catch (Exception e) {
            // Resetting drops any partial input so the next file hash starts fresh, and null is
            // returned.
            Md5Util.fileDigest.reset();
            result = false;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }
        if (!result) {
            return null;
        }

        byte[] bytes = Md5Util.fileDigest.digest();
        return toHexString(bytes);
    }

    /**
     * Uses the platform default charset for the string's bytes; the locking happens in md5Bytes.
     */
    public static String md5String(String s) {
        return md5Bytes(s.getBytes());
    }

    public static synchronized String md5Bytes(byte[] array) {
        Md5Util.digest.update(array);

        return toHexString(Md5Util.digest.digest());
    }

    /**
     * A null stream gives null; otherwise the stream is read to its end and closed before the
     * digest is finished, and a read error resets the digest and returns null.
     */
    public static synchronized String md5Stream(InputStream is) {
        if (is == null) {
            return null;
        }
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int length = is.read(buffer, 0, buffer.length);
                if (length == -1) {
                    break;
                }
                Md5Util.digest.update(buffer, 0, length);
            }
            is.close();
        } catch (Exception e) {
            Md5Util.digest.reset();
            return null;
        }
        return Md5Util.toHexString(Md5Util.digest.digest());
    }
}
