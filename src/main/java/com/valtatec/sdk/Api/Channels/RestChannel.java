/*
 * Sends a batch of queued messages as a signed JSON POST and turns the reply into a JSON array of
 * server messages. The signature is an HMAC-SHA1 over the path plus body, computed with the
 * decoded `Config.apiSecret` and appended to the URL. A successful reply must have `result` equal
 * to "OK". Its optional `syncver` is kept in a field that callers read through `getSyncVersion`
 * after `sync` returns.
 */
package com.valtatec.sdk.Api.Channels;

import android.util.Base64;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class RestChannel implements ChannelAdapter {

    final String TAG = RestChannel.class.getSimpleName();
    private Logger logger;
    private Provider<OkHttpClient> clientProvider;
    /**
     * Overwritten only when a reply carries `syncver`, so a reply without it leaves the previous
     * value in place for the next reader.
     */
    public String syncVersion = null;
    public static final MediaType JSON
            = MediaType.get("application/json; charset=utf-8");

    public RestChannel(Logger logger, Provider<OkHttpClient> clientProvider) {
        this.logger = logger;
        this.clientProvider = clientProvider;
    }

    @Override
    public final String getSyncVersion () { return syncVersion; }


    @Override
    public final JSONArray sync(String path, String postData) {

        RequestBody body = RequestBody.create(JSON, postData);
        // The signed bytes are the path (query string included) followed by the exact body string,
        // so both must stay byte-identical to what is sent.
        String hmac = hmacSha1((path + postData).getBytes());

        // The path from `MessageQueue` already holds a "?" query, which is why the signature is
        // joined with "&".
        String url = Config.apiUrl + path + "&signature="+ hmac;

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Accept", "application/json")
                .header("Content-type", "application/json; charset=utf-8")
                .header("Accept-Charset", "utf8")
                .method("POST", body)
                .build();
        // The client comes from the provider on every call rather than being held, and
        // try-with-resources closes the response on each exit path.
        try(Response response = this.clientProvider.get().newCall(request).execute()) {

            // The body is read before the status check so that error replies can be logged with
            // their content.
            String json = response.body().string();

            // A null return covers three cases (non-2xx status, a result other than OK, or any
            // exception), and `MessageQueue` treats every null as "re-queue the batch".
            if (!response.isSuccessful()) {
                this.logger.error(TAG, "Response code=" + response.code() + " body=" + json);
                return null;
            }

            JSONObject jObject = new JSONObject(json);
            if (!jObject.getString("result").equals("OK")) {
                logger.error(TAG, "Result code 200 but not OK but " + jObject.getString("result"));
                return null;
            }

            if (jObject.has("syncver")) this.syncVersion = jObject.getString("syncver");
            if (jObject.has("messages")) return jObject.getJSONArray("messages");
            // An OK reply with no `messages` key gives an empty array rather than null, so the
            // caller counts it as a success.
            return new JSONArray();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    private static String hmacSha1(byte[] message) {
        // URL-safe alphabet on decode matches the URL-safe, unpadded, unwrapped encoding used for
        // the output, so the signature can go into a query string without escaping.
        byte[] key = Base64.decode(Config.apiSecret, Base64.URL_SAFE);
        try {
            final SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(message);
            // base64-encode the hmac
            return Base64.encodeToString(rawHmac, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }
}
