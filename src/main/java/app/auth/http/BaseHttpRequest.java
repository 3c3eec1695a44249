/*
 * Holds a target URL, a context and a header map that callers fill, and supplies the pieces
 * HttpRequest uses to build a POST. The apply methods copy the headers onto a connection, and the
 * two encoders turn a string map into either a form-encoded body or a gzipped JSON body.
 */
package app.auth.http;

import sdk.common.CommonUtils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class BaseHttpRequest {

    public String url = null;
    public Context context;
    /**
     * Starts empty in the constructor. Entries are copied verbatim as request properties, so a
     * later setRequestProperty call for the same name replaces them.
     */
    public Map<String, String> headers = null;

    public BaseHttpRequest(String url, Context context) {
        this.url = url;
        this.context = context;
        headers = new HashMap<>();
    }

    /**
     * Does the same copy as applyHeadersHttp, for an HTTPS connection. It must run before the
     * connection connects, because request properties cannot be set after that.
     */
    public final void applyHeadersHttps(HttpsURLConnection https) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            https.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public final void applyHeadersHttp(HttpURLConnection http) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            http.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Builds key=value pairs joined by &, with each side URL-encoded as UTF-8, in the map's
     * iteration order. For {a: "1 2", b: "x"} in that order the result is the bytes of a=1+2&b=x.
     * A null map gives an empty array.
     */
    public final byte[] formEncodeBody(Map<String, String> params) throws UnsupportedEncodingException {
        if (params == null) {
            return new byte[0];
        }

        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.append(URLEncoder.encode(entry.getKey(), "utf-8"));
            body.append("=");
            body.append(URLEncoder.encode(entry.getValue(), "utf-8"));
            body.append("&");
        }

        // Removes the trailing & that the loop leaves. An empty map skips this step and yields
        // zero bytes.
        if (body.length() > 0) {
            body = new StringBuilder(body.substring(0, body.length() - 1));
        }
        return body.toString().getBytes("utf-8");
    }

    /**
     * Serializes the map to a JSON object string and gzips its UTF-8 bytes in memory. A null map
     * gives an empty array, and a blank JSON string gives null.
     */
    public final byte[] gzipJsonBody(Map<String, String> params) {
        if (params == null) {
            return new byte[0];
        }

        JSONObject jsonObj = new JSONObject(params);
        String jsonStr = jsonObj.toString();
        if (!CommonUtils.isBlank(jsonStr)) {
            GZIPOutputStream gzip = null;
            ByteArrayOutputStream baos = null;
            byte[] bytes = null;
            try {
                baos = new ByteArrayOutputStream();
                gzip = new GZIPOutputStream(baos);
                gzip.write(jsonStr.getBytes("utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (gzip != null) {
                    try {
                        // Closing the gzip stream writes its trailer, so the buffer is read only
                        // after this close.
                        gzip.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (baos != null) {
                try {
                    bytes = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        baos.flush();
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bytes;
        }
        return null;
    }
}
