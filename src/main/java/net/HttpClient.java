package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP to ApiUrls.baseUrl, run on the calling thread.
 */
public class HttpClient {

    public interface ResponseCallback {
        void onSuccess(int statusCode, String body);

        void onFailure(int statusCode, String body);
    }

    /**
     * Requests baseUrl + path, as a POST of body when post is true, else as a GET. A 2xx answer
     * goes to onSuccess; any other answer, or no answer (code -1), to onFailure.
     */
    public static void request(String body, String path, boolean post, ResponseCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.baseUrl + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
            if (code / 100 == 2) {
                callback.onSuccess(code, text);
            } else {
                callback.onFailure(code, text);
            }
        } catch (IOException e) {
            callback.onFailure(-1, String.valueOf(e.getMessage()));
        }
    }
}
