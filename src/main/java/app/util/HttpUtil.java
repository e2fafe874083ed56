/*
 * Builds a multipart/form-data POST by hand and returns the reply as text, and also form-encodes
 * strings. postMultipart writes one part per params entry, then an optional file part from an
 * UploadFile, then the closing delimiter. Only after that does it read the response, unpacking
 * gzip or deflate before decoding it as UTF-8.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class HttpUtil {
    /**
     * Applies application/x-www-form-urlencoded rules, so "a b/c" becomes "a+b%2Fc"; if UTF-8 were
     * reported unsupported, the input comes back unchanged.
     */
    public static String encodeUrl(String path) {
        try {
            path = URLEncoder.encode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        return path;
    }

    /**
     * Both fields must be set before postMultipart uses this holder, since it opens the file and
     * reads its absolute path.
     */
    public static class UploadFile {
        private File file;
        private String fieldName;

        public UploadFile() {
        }

        public File getFile() {
            return this.file;
        }

        public String getFieldName() {
            return this.fieldName;
        }

        public void setFile(File parFile) {
            this.file = parFile;
        }

        public void setFieldName(String parFildName) {
            this.fieldName = parFildName;
        }
    }

    /**
     * Any failure, including a null params map or a null value, is rethrown wrapped in a
     * RuntimeException, and the three streams are closed in the finally block either way.
     */
    public static String postMultipart(String path, Map<String, String> params, UploadFile uploadFile) {
        String BOUNDARY = "######";
        String PREFIX = "--";
        String LINEND = "\r\n";
        String MULTIPART_FROM_DATA = "multipart/form-data";
        HttpURLConnection conn = null;
        FileInputStream fis = null;
        InputStream is = null;
        DataOutputStream outStream = null;

        try {
            URL uri = new URL(path);
            conn = (HttpURLConnection) uri.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Accept", "image/gif, image/x-xbitmap, image/jpeg, image/pjpeg, application/x-shockwave-flash, application/msword, application/vnd.ms-excel, application/vnd.ms-powerpoint, */*");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.setRequestProperty("Charset", "UTF-8");
            // The boundary declared here must match the delimiter lines written below: "--" plus
            // the boundary before each part, and "--" plus the boundary plus "--" at the end.
            conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA + ";boundary=" + BOUNDARY);
            outStream = new DataOutputStream(conn.getOutputStream());
            Iterator<String> iterator = params.keySet().iterator();

            while (iterator.hasNext()) {
                String buffer = iterator.next();
                String imgIs;
                String value = params.get(buffer);
                imgIs = PREFIX + BOUNDARY + LINEND;
                outStream.writeBytes(imgIs);
                // The field name goes through writeBytes, which keeps only the low byte of each
                // char, while the value below is written as UTF-8.
                outStream.writeBytes("Content-Disposition: form-data; name=\"" + buffer + "\"" + LINEND);
                outStream.writeBytes(LINEND);
                // A value is sent as its UTF-8 bytes.
                outStream.write(value.getBytes("UTF-8"));
                outStream.writeBytes(LINEND);
            }

            byte[] buffer1 = new byte[1024];
            int len = 0;
            byte[] data = null;
            String imgIs1;
            if (uploadFile != null) {
                String outstream = PREFIX + BOUNDARY + LINEND;
                outStream.writeBytes(outstream);
                // The filename sent is the file's absolute path, and this header is encoded as
                // UTF-8, so non-ASCII characters in the field name or path are kept.
                outStream.write(("Content-Disposition: form-data; name=\"" + uploadFile.getFieldName() + "\"; filename=\"" + uploadFile.getFile().getAbsolutePath() + "\"" + LINEND).getBytes("UTF-8"));
                outStream.writeBytes(LINEND);
                // The whole file is buffered in memory before it is written, so its size bounds
                // memory use.
                fis = new FileInputStream(uploadFile.getFile());
                ByteArrayOutputStream outstream1 = new ByteArrayOutputStream();

                while ((len = fis.read(buffer1, 0, 1024)) >= 0) {
                    outstream1.write(buffer1, 0, len);
                }

                outstream1.flush();
                data = outstream1.toByteArray();
                outStream.write(data);
                outStream.writeBytes(LINEND);
            }

            // The trailing "--" ends the multipart body, and this line is written even when no
            // file part was sent.
            imgIs1 = PREFIX + BOUNDARY + PREFIX + LINEND;
            outStream.writeBytes(imgIs1);
            outStream.flush();
            is = conn.getInputStream();
            String contentEncoding = conn.getContentEncoding();
            // Content-Encoding picks the decompressor; any other value leaves the stream as it is.
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                is = new GZIPInputStream(is);
            } else if ("deflate".equalsIgnoreCase(contentEncoding)) {
                is = new InflaterInputStream(is);
            }
            ByteArrayOutputStream b = new ByteArrayOutputStream();

            // The response bytes are collected and then decoded as UTF-8.
            while ((len = is.read()) != -1) {
                b.write(len);
            }

            return new String(b.toByteArray(), "UTF-8").trim();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            ReflectUtils.closeStreams(new Closeable[]{fis, outStream, is});
        }
    }
}
