/*
 * Sends a byte body by HTTP POST and returns the whole response body as bytes. postData opens and
 * configures the connection, writes the body, then hands the connection to readResponseFrom, which
 * drains the input stream into memory. The connection is disconnected in a finally block whether
 * or not this succeeds. Every IOException ends up wrapped in HttpClientException, so callers only
 * see an unchecked exception.
 */
package com.jalritra.appsix.PlayerModel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpClient {
    private static final String POST = "POST";
    private static final int RESPONSE_BUFFER_SIZE = 16 * 1024;

    static byte[] postData(String urlString, byte[] data) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(POST);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);

            // The body is written and closed before reading, because the response can only be read
            // once the request body is complete.
            DataOutputStream dataOut = new DataOutputStream(urlConnection.getOutputStream());

            dataOut.write(data);
            dataOut.flush();
            dataOut.close();

            return readResponseFrom(urlConnection);

        } catch (IOException e) {
            throw new HttpClientException(e);
        } finally {
            release(urlConnection);
        }
    }

    private static void release(HttpURLConnection urlConnection) {
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    private static byte[] readResponseFrom(URLConnection urlConnection) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream bos = null;
        try {
            in = urlConnection.getInputStream();
            bos = new ByteArrayOutputStream();

            byte[] responseBuffer = new byte[RESPONSE_BUFFER_SIZE];
            // Reads up to 16 KiB per call until read returns -1 at end of stream. A 40 KiB body
            // might arrive as 16, 16 and 8 KiB, appended in order.
            for (int c; (c = in.read(responseBuffer, 0, responseBuffer.length)) != -1; ) {
                bos.write(responseBuffer, 0, c);
            }
            bos.flush();
            return bos.toByteArray();

        } catch (IOException e) {
            throw new HttpClientException(e);
        } finally {
            // An IOException from closing here is not caught by the catch above, but it still
            // reaches postData, which wraps it.
            release(in, bos);
        }
    }

    private static void release(InputStream in, ByteArrayOutputStream bos) throws IOException {
        if (in != null) {
            in.close();
        }
        if (bos != null) {
            bos.close();
        }
    }

    private static class HttpClientException extends RuntimeException {

        HttpClientException(Throwable cause) {
            super(cause);
        }
    }
}
