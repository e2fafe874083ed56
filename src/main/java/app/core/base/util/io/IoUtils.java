package app.core.base.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream reading.
 */
public class IoUtils {

    /** Reads the stream to its end, decodes it with charset and closes it. */
    public static String readToString(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(charset);
        } finally {
            in.close();
        }
    }
}
