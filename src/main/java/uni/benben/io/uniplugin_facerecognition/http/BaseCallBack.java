package uni.benben.io.uniplugin_facerecognition.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answers of a BaseOkHttpClient request, called on the UI thread.
 */
public interface BaseCallBack<T> {

    /** The server answered code 1; result is its "data". */
    void onSuccess(T result, String msg);

    /** The server answered another code, or no JSON (then the HTTP status). */
    void onError(int code, String message);

    /**
     * The request could not be made, or its body could not be read.
     */
    void onFailure(Call call, IOException e);
}
