/*
 * Fetches a URL over HttpURLConnection and streams the response body into a file, by GET in
 * download and by POST with extra headers in postToFile. Both public methods build the connection
 * through createConnection, which adds fixed 60-second timeouts and no caching on top of
 * openConnection. The first getResponseCode call then sends the request, isSuccessCode judges the
 * status, and the body is copied in 1024-byte chunks. The destination file is opened before the
 * request, so it exists, possibly empty, whatever the status turns out to be.
 */
package app.im.team;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.data.NetworkManager;

import org.apache.http.ProtocolVersion;
import org.apache.http.StatusLine;
import org.apache.http.message.BasicStatusLine;

public class HttpDownloader
{
    /**
     * Copies the process-wide follow-redirects default onto this connection, so every instance
     * follows the same rule as the global setting.
     */
    private static HttpURLConnection openConnection(URL url)
            throws IOException
    {

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        return connection;
    }

    private static HttpURLConnection createConnection(URL url)
            throws IOException
    {

        HttpURLConnection connection = openConnection(url);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        connection.setUseCaches(false);
        connection.setDoInput(true);

        connection.disconnect();

        return connection;
    }

    /**
     * Accepts any code below 100 or from 200 up, except 204 and 304, which carry no body to copy;
     * for example 200 gives true, while 150 and 304 give false.
     */
    private static boolean isSuccessCode(int statusCode)
    {
        return (100 > statusCode || statusCode >= 200) && 204 != statusCode
                && 304 != statusCode;
    }

    public static void download(String url,
            File dst)
            throws IOException
    {
        URL ul = new URL(url);
        HttpURLConnection connection = createConnection(ul);
        InputStream in = null;
        // Opening the stream here creates or truncates dst before anything is requested.
        FileOutputStream out = new FileOutputStream(dst);

        try
        {
            connection.setRequestMethod("GET");

            ProtocolVersion PROTOCOL_VERSION = new ProtocolVersion("HTTP", 1, 1);
            // getResponseCode sends the request on its first call; -1 means the reply was not
            // valid HTTP.
            if (connection.getResponseCode() == -1)
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            // The status line is built only to read the code back through getStatusCode.
            StatusLine responseStatus = new BasicStatusLine(PROTOCOL_VERSION,
                    connection.getResponseCode(),
                    connection.getResponseMessage());

            if (isSuccessCode(responseStatus.getStatusCode()))
            {
                in = connection.getInputStream();
                byte[] buff = new byte[1024];
                int count = 0;
                // read returns -1 at end of stream, and only the count bytes actually read are
                // written, so a short final chunk is copied exactly.
                while ((count = in.read(buff)) != -1)
                {
                    out.write(buff, 0, count);
                }
            }
        }
        finally
        {
            // Close failures are swallowed here, so they never replace an exception thrown from
            // the try block.
            try
            {
                if (in != null)
                    in.close();
                out.close();

                if (connection != null)
                    connection.disconnect();
            }
            catch (IOException e)
            {

            }
        }
    }

    public static void postToFile(String url, File dst) throws IOException
    {
        URL ul = new URL(url);
        HttpURLConnection connection = createConnection(ul);

        Map<String, String> extraHeaders=new HashMap<>();
        // Whatever entries NetworkManager.addCommonParams puts into the map are sent as request
        // headers.
        NetworkManager.addCommonParams(extraHeaders);
        for (String key : extraHeaders.keySet())
        {
            connection.addRequestProperty(key, extraHeaders.get(key));
        }

        InputStream in = null;
        FileOutputStream out = new FileOutputStream(dst);

        try
        {
            // Output is enabled and the method is set before getResponseCode, which sends the
            // request; no request body is written here.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");

            connection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            ProtocolVersion PROTOCOL_VERSION = new ProtocolVersion("HTTP", 1, 1);
            if (connection.getResponseCode() == -1)
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            StatusLine responseStatus = new BasicStatusLine(PROTOCOL_VERSION,
                    connection.getResponseCode(),
                    connection.getResponseMessage());

            if (isSuccessCode(responseStatus.getStatusCode()))
            {
                in = connection.getInputStream();
                byte[] buff = new byte[1024];
                int count = 0;
                while ((count = in.read(buff)) != -1)
                {
                    out.write(buff, 0, count);
                }
            }
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
                out.close();

                if (connection != null)
                    connection.disconnect();
            }
            catch (IOException e)
            {

            }
        }
    }
}
