/*
 * Fetches a url with one GET and returns the whole body as text, decoded with the charset given at
 * construction, or UTF-8 when that was null. A status outside 2xx and any transport error surface
 * as IOException, and the stream and connection are released on every path.
 */
package com.prisaro.movie.shawshank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET of a url; the body is decoded with the given charset.
 */
public class ShawshankHttpUrlInvoker {
    /**
     * Used for both the connect and the read timeout, so each phase may wait up to 20 s.
     */
    private static final int TIMEOUT_MS = 20 * 1000;
    private String charset;

    public ShawshankHttpUrlInvoker(String charset) {
        this.charset = charset != null ? charset : "UTF-8";
    }

    /**
     * Body of the answer; IOException on transport errors and on a non-2xx status.
     */
    public String performRequest(String url) throws IOException {
        HttpURLConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            // Only codes 200 through 299 pass; a 404, for example, throws "http status 404".
            if (code < 200 || code >= 300) {
                throw new IOException("http status " + code);
            }
            in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are read keeps a multi-byte character that is split
            // across two 4096-byte reads intact.
            return new String(out.toByteArray(), charset);
        } finally {
            // A failed close is swallowed so it cannot replace the returned body or an earlier
            // exception.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // closing only
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
