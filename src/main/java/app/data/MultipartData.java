/*
 * Builds a multipart/form-data body from named text and file parts, kept in the order they were
 * added. A request reads getContentType for the header and toBytes for the body, and both use the
 * one boundary. toBytes writes each part as a boundary line, a Content-Disposition header, a blank
 * line and the content, then ends with a closing boundary.
 */
package app.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a multipart/form-data body, in the order they are added.
 */
public class MultipartData {
    /**
     * Fixed once per object from the clock, so the header and the body always name the same
     * boundary.
     */
    private final String boundary = "----SSFormBoundary" + System.currentTimeMillis();
    /**
     * Each entry is {name, value}, and the value is either a File or a text that may be null.
     */
    private final List<Object[]> parts = new ArrayList<>();

    public void addText(String name, String value) {
        parts.add(new Object[]{name, value});
    }

    public void addFile(String name, File file) {
        parts.add(new Object[]{name, file});
    }

    String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** The whole body; a file that can't be read fails with an unchecked exception. */
    byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Object[] part : parts) {
                StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
                if (part[1] instanceof File) {
                    File file = (File) part[1];
                    // Guessed from the file name alone, so an unknown extension falls back to
                    // application/octet-stream.
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    head.append("; filename=\"").append(file.getName()).append("\"\r\n")
                            .append("Content-Type: ").append(type == null ? "application/octet-stream" : type);
                    out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        // Copies the file in 8 KB chunks, but the whole body is still held in
                        // memory.
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                } else {
                    out.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                    // A null text value is sent as an empty field.
                    out.write(String.valueOf(part[1] == null ? "" : part[1]).getBytes(StandardCharsets.UTF_8));
                }
                // CRLF ends the part's content before the next boundary line.
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing delimiter is the boundary with a trailing "--".
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Wrapped in an unchecked exception so that getBody callers need not handle
            // IOException.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
