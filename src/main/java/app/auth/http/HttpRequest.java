/*
 * Sends one POST to the stored URL and passes either the open connection or a failure to a
 * RequestListener. The HTTPS and plain HTTP branches do the same steps: choose timeouts, open the
 * connection, copy the base headers, then write the body. The body is either form-encoded, or
 * gzipped as JSON and AES-encrypted with a fresh key that is sent RSA-encrypted in a Data-Key
 * header. Listener callbacks run on the calling thread, and finally disconnects after the listener
 * returns, so the listener must read the response inside its callback.
 */
package app.auth.http;

import app.auth.SdkConstants;
import app.auth.util.SpUtils;
import sdk.common.CommonUtils;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest extends BaseHttpRequest {

    public HttpRequest(String url, Context context) {
        super(url, context);
    }

    /**
     * isEncrypted selects the gzip-plus-AES body and fixed timeouts. It is unboxed before the try
     * block, so it must not be null. publicKey is used only in that mode: its first character is a
     * prefix for the Data-Key header and the rest is the RSA public key text.
     */
    public void sendRequest(final Map<String, String> params, final RequestListener postRequestListener, Boolean isEncrypted, String publicKey) {

        // Overall budget in seconds, read from stored settings, with a default of 4.
        int timeout = SpUtils.getInt(context, "initTimeOut", 4);

        int connect_timeout;
        int read_timeout;
        if (isEncrypted) {
            connect_timeout = 5000;
            read_timeout = 25000;
        } else {
            // Splits the budget, minus a reserve, evenly between connect and read. With the
            // default 4 s and a reserve of 1000 ms, (4000 - 1000) / 2 gives 1500 ms for each.
            connect_timeout = Math.round((timeout * 1000 - SdkConstants.timeoutReserveMs) / 2);
            read_timeout = connect_timeout;
        }

        if (url.startsWith("https")) {
            HttpsURLConnection https = null;
            OutputStream os = null;
            try {
                URL u = new URL(url);
                https = (HttpsURLConnection) u.openConnection();
                https.setConnectTimeout(connect_timeout);
                https.setReadTimeout(read_timeout);
                // Base headers are applied first, so Content-Type and the other properties set
                // below replace any entry of the same name from the headers map.
                applyHeadersHttps(https);


                if (isEncrypted) {
                    https.setRequestMethod("POST");

                    //数据处理
                    byte[] data = gzipJsonBody(params);
                    // One random string supplies both AES parameters: its first 16 characters
                    // become the key and the rest the IV. The whole string is RSA-encrypted, so
                    // the receiver can recover both.
                    String keyUUID = CommonUtils.generateUuid();
                    String newKey = keyUUID.substring(0, 16);
                    String newIv = keyUUID.substring(16);
                    byte[] enData = data;
                    String rsaKey = publicKey.substring(1);
                    String key = publicKey.substring(0, 1);
                    String enKey = CommonUtils.rsaEncryptUpperHex(keyUUID.getBytes(), CommonUtils.parsePublicKey(rsaKey));
                    byte[] postData = CommonUtils.aesEncryptCbcPkcs5(enData, newKey, newIv);

                    https.setRequestProperty("Content-Type", "application/json");
                    https.setRequestProperty("Content-Encoding", "gzip");
                    // The one-character prefix taken from publicKey goes in front of the
                    // upper-case hex RSA ciphertext.
                    https.setRequestProperty("Data-Key", key + enKey);
                    https.setRequestProperty("sdkVersion", "2.3.4.3");

                    // If RSA encryption gives a blank result, no body is sent. The listener gets
                    // an empty array through onData instead of a response. The return still passes
                    // through finally, which disconnects.
                    if (CommonUtils.isBlank(enKey)) {
                        postRequestListener.onData(new byte[0]);
                        return;
                    } else {
                        os = https.getOutputStream();
                        os.write(postData);
                    }

                } else {
                    https.setRequestMethod("POST");

                    //数据处理
                    byte[] data = formEncodeBody(params);
                    //数据发送
                    https.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Length of the encoded form bytes, so an empty or null parameter map is sent
                    // as a zero-length body.
                    https.setRequestProperty("Content-Length", Integer.toString(data.length));
                    os = https.getOutputStream();
                    os.write(data);
                }
                // Runs only after the whole body has been written.
                postRequestListener.onHttpsResponse(https);
            } catch (Exception e) {
                // Any exception from URL parsing, connecting, encryption or writing ends here. It
                // is reported with its text and simple class name, and no retry is made.
                postRequestListener.onFailure(e.toString(), e.getClass().getSimpleName());
            } finally {
                if (https != null) {
                    try {
                        https.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Plain HTTP branch that mirrors the HTTPS one step for step, including the early
            // return on a blank encrypted key.
            HttpURLConnection http = null;
            OutputStream os = null;
            try {
                URL u = new URL(url);
                http = (HttpURLConnection) u.openConnection();
                http.setConnectTimeout(connect_timeout);
                http.setReadTimeout(read_timeout);
                applyHeadersHttp(http);
                if (isEncrypted) {
                    http.setRequestMethod("POST");

                    //数据处理
                    byte[] data = gzipJsonBody(params);

                    String keyUUID = CommonUtils.generateUuid();
                    String newKey = keyUUID.substring(0, 16);
                    String newIv = keyUUID.substring(16);
                    byte[] enData = data;
                    String rsaKey = publicKey.substring(1);
                    String key = publicKey.substring(0, 1);
                    String enKey = CommonUtils.rsaEncryptUpperHex(keyUUID.getBytes(), CommonUtils.parsePublicKey(rsaKey));
                    byte[] postData = CommonUtils.aesEncryptCbcPkcs5(enData, newKey, newIv);

                    http.setRequestProperty("Content-Type", "application/json");
                    http.setRequestProperty("Content-Encoding", "gzip");
                    http.setRequestProperty("Data-Key", key + enKey);
                    http.setRequestProperty("sdkVersion", "2.3.4.3");

                    if (CommonUtils.isBlank(enKey)) {
                        postRequestListener.onData(new byte[0]);
                        return;
                    } else {
                        os = http.getOutputStream();
                        os.write(postData);
                    }
                } else {
                    http.setRequestMethod("POST");

                    //数据处理
                    byte[] data = formEncodeBody(params);

                    //数据发送
                    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    http.setRequestProperty("Content-Length", Integer.toString(data.length));
                    os = http.getOutputStream();
                    os.write(data);
                }
                // Same hand-off as the HTTPS branch, through onHttpResponse.
                postRequestListener.onHttpResponse(http);
            } catch (Exception e) {
                postRequestListener.onFailure(e.toString(), e.getClass().getSimpleName());
            } finally {
                if (http != null) {
                    try {
                        http.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
