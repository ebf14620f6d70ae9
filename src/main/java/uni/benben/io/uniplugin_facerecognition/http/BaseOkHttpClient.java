/*
 * Builds one OkHttp request through Builder (URL, form parameters, optional POST) and sends it
 * asynchronously on a shared client. enqueue reads the answer body, parses it as JSON, and hands
 * exactly one BaseCallBack outcome to the given Activity's UI thread. Success is code 1, error is
 * another code or a body that is not a JSON object, and failure is a network or read error.
 */
package uni.benben.io.uniplugin_facerecognition.http;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request to the app's server, which answers {"code":1,"msg":…,"data":…} on success.
 */
public class BaseOkHttpClient {

    /**
     * One static client is shared by every request, so all requests reuse the same connection pool
     * and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final Request request;

    private BaseOkHttpClient(Request request) {
        this.request = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both callbacks arrive on OkHttp's worker thread, so each result is posted through
     * activity.runOnUiThread; the activity must still exist when the answer comes.
     */
    public void enqueue(final Activity activity, final BaseCallBack<String> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject body;
                try {
                    // string() reads the whole body here, off the UI thread; a read error goes to
                    // the same onFailure path, so the caller still gets onFailure on the UI
                    // thread.
                    body = parse(response.body().string());
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                activity.runOnUiThread(() -> {
                    // For example, {"code":0,"msg":"bad"} gives onError(0, "bad"), and an HTML
                    // page with status 502 parses to null and gives onError(502, the status
                    // message); a JSON object without "code" reads as 0 and lands in onError.
                    if (body == null)
                        callBack.onError(response.code(), response.message());
                    else if (body.getIntValue("code") == 1)
                        callBack.onSuccess(body.getString("data"), body.getString("msg"));
                    else
                        callBack.onError(body.getIntValue("code"), body.getString("msg"));
                });
            }
        });
    }

    /** Null when the answer is no JSON object. */
    private static JSONObject parse(String text) {
        // Any RuntimeException that fastjson throws while parsing becomes null, which enqueue
        // turns into onError with the HTTP status.
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static class Builder {

        private final Request.Builder request = new Request.Builder();
        private final FormBody.Builder form = new FormBody.Builder();
        /**
         * Without post(), build() leaves the request a GET, and any parameters given to addParam
         * are never sent.
         */
        private boolean post;

        public Builder url(String url) {
            request.url(url);
            return this;
        }

        public Builder addParam(String key, String value) {
            form.add(key, value);
            return this;
        }

        public Builder post() {
            post = true;
            return this;
        }

        public BaseOkHttpClient build() {
            // The form body is built only at this point, so addParam calls made before or after
            // post() all end up in the same body.
            if (post) request.post(form.build());
            return new BaseOkHttpClient(request.build());
        }
    }
}
