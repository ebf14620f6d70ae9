// Stand-in for the face-verification SDK (a camera and identity service that can't be had here):
// no face is scanned, so a verification is refused unless a test's own call sets the answer.
package com.alipay.mobile.security.zim.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class ZIMFacade {

    private static int answerCode = 2006;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    ZIMFacade() {
    }

    /** Nothing to install: the stand-in has no native parts. */
    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject metaInfos = new JSONObject();
        metaInfos.put("appName", context.getPackageName());
        metaInfos.put("deviceModel", Build.MODEL);
        metaInfos.put("osVersion", Build.VERSION.RELEASE);
        return metaInfos.toJSONString();
    }

    /** For tests only: the code that later verifications answer. */
    public static void setAnswerCodeForTest(int code) {
        answerCode = code;
    }

    /** Answers later on the main thread, as the scan screen would, unless destroyed first. */
    public void verify(String zimId, Map<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = answerCode;
        handler.post(() -> {
            if (!destroyed) callback.response(response);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
