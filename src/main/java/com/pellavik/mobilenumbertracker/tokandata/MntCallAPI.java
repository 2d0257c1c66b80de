package com.pellavik.mobilenumbertracker.tokandata;

import com.pellavik.mobilenumbertracker.subfile.MntGlob;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking GET requests to the app's own API at MntGlob.api_link, so callers run it off the main
 * thread.
 */
public class MntCallAPI {

    public interface ResultCallBack {
        void onSuccess(int Code, String data);

        void onCancelled();

        void onFailure(int Code, String data);
    }

    /**
     * A 2xx answer goes to onSuccess with its body; another status, or a request that fails, goes
     * to onFailure (code 0 when no answer came).
     */
    public static void callGet(String token, String path, boolean useCaches, ResultCallBack callBack) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(MntGlob.api_link + path).openConnection();
            con.setUseCaches(useCaches);
            // The token must not be null. An empty token sends the request with no Authorization
            // header.
            if (!token.isEmpty()) {
                con.setRequestProperty("Authorization", token);
            }
            int code = con.getResponseCode();
            // For example, 200 and 204 give 2 and count as success, while 404 gives 4.
            boolean success = code / 100 == 2;
            InputStream in = success ? con.getInputStream() : con.getErrorStream();
            // The stream can be null when the answer has no body; the callback then gets an empty
            // string.
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (success) {
                callBack.onSuccess(code, body);
            } else {
                callBack.onFailure(code, body);
            }
        } catch (IOException e) {
            callBack.onFailure(0, e.toString());
        } finally {
            // con stays null when building the URL or opening the connection throws.
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
