package app.util;

import java.io.File;

/**
 * File facts.
 */
public class FileHelper {

    /** Size in bytes; 0 for a file that doesn't exist. */
    public static long getSize(File file) {
        return file.length();
    }
}
