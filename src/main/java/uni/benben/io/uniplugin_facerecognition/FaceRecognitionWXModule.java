/*
 * Exposes face verification to Weex JavaScript through show and dismiss, on top of the ZIMFacade
 * SDK. show with command "init" installs the SDK and hands its meta info back to JS; with
 * "renzheng" it starts verification for a zimId that JS supplies, and the result goes back through
 * the stored JS callback. The four-argument getZimId instead posts identity fields to the init
 * URL, reads zimId from the reply and verifies, reporting only by toast. Every verification builds
 * its own facade and destroys it in its callback, while the zimFacade field lets dismiss or module
 * destruction tear down the latest one.
 */
package uni.benben.io.uniplugin_facerecognition;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.security.zim.api.ZIMCallback;
import com.alipay.mobile.security.zim.api.ZIMFacade;
import com.alipay.mobile.security.zim.api.ZIMFacadeBuilder;
import com.alipay.mobile.security.zim.api.ZIMResponse;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.io.IOException;

import okhttp3.Call;

import uni.benben.io.uniplugin_facerecognition.api.NetUrlUtils;
import uni.benben.io.uniplugin_facerecognition.http.BaseCallBack;
import uni.benben.io.uniplugin_facerecognition.http.BaseOkHttpClient;
import uni.benben.io.uniplugin_facerecognition.utils.JSONUtils;
import uni.benben.io.uniplugin_facerecognition.utils.StringUtils;

/**
 * 自定义 Weex 扩展模块
 */
public class FaceRecognitionWXModule extends WXSDKEngine.DestroyableModule {

    /**
     * Replaced on every show call made from an Activity and read only when a callback fires, so a
     * newer show redirects where a still-running verification reports its result.
     */
    private JSCallback mJsCallback;
    /**
     * Holds the facade created most recently by either getZimId overload; destroy reaches only
     * this one, not earlier facades that may still be verifying.
     */
    ZIMFacade zimFacade = null;


    /**
     * 根据 command 初始化人脸识别或发起认证
     */
    @JSMethod(uiThread = true)
    public void show(JSONObject config, JSCallback resultCallback) {

        // Without an Activity context nothing happens: the callback is not stored and JS gets no
        // reply.
        if (mWXSDKInstance.getContext() instanceof Activity) {
            mJsCallback = resultCallback;
            String command = config.getString("command");

            // Commands are matched exactly; any other value, including a missing command, does
            // nothing.
            if ("renzheng".equals(command)) {


                String zimId = config.getString("zimId");

                // A missing or empty zimId only shows a toast, and JS receives no callback in that
                // case.
                if (!StringUtils.isEmpty(zimId))
                    getZimId((Activity) mWXSDKInstance.getContext(), zimId);
                else
                    Toast.makeText(mWXSDKInstance.getContext(), "参数异常", Toast.LENGTH_SHORT).show();
            } else if ("init".equals(command)) {

                // 刷脸认证之前先调用 install
                ZIMFacade.install((Activity) mWXSDKInstance.getContext());

                // 获取 metaInfos 并回传给 JS
                String metaInfos = ZIMFacade.getMetaInfos(mWXSDKInstance.getContext());
                Log.e("TAG", "初始化效果 " + metaInfos);
                try {
                    // JS receives {type: "init", metaInfos}; when metaInfos is empty nothing is
                    // sent, and any exception from invoke is only printed.
                    if (mJsCallback != null) {

                        if (!StringUtils.isEmpty(metaInfos)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", "init");
                            jsonObject.put("metaInfos", metaInfos);
                            mJsCallback.invoke(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts verification for a zimId that JS already obtained; the SDK calls the ZIMCallback
     * later, and that callback destroys its own facade whatever the outcome.
     */
    private void getZimId(final Activity activity, String zimId) {


        // A new facade is created per verification; the shared field keeps the latest for dismiss,
        // and each callback destroys its own facade.
        final ZIMFacade facade = zimFacade = ZIMFacadeBuilder.create(activity);

        /**
         * 发起刷脸认证，并接收认证的结果
         */
        facade.verify(zimId, null, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                try {
                    if (mJsCallback != null) {

                        // The raw response object is forwarded as {type: "result", info}; a null
                        // response sends nothing to JS and only shows the failure toast.
                        if (zimResponse != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", "result");
                            jsonObject.put("info", zimResponse);
                            mJsCallback.invoke(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Code 1000 counts as success; any other code or a null response is failure, and
                // the returned boolean is handed back to the SDK.
                if (zimResponse != null && 1000 == zimResponse.code) {
                    Toast.makeText(activity, "认证成功", Toast.LENGTH_SHORT).show();
                    facade.destroy();
                    return true;
                } else {
                    Toast.makeText(activity, "认证失败", Toast.LENGTH_SHORT).show();
                    facade.destroy();
                    return false;
                }
            }
        });
    }

    /**
     * Server-driven variant: posts certName, certNo and metainfo to CHECK_FACE_INIT, then verifies
     * the zimId from the reply; results appear only as toasts, and server errors or network
     * failures are only logged.
     */
    private void getZimId(final Activity activity, String certName, String certNo, String metainfo) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CHECK_FACE_INIT)
                .addParam("certName", certName)
                .addParam("certNo", certNo)
                .addParam("metainfo", metainfo)
                .post().build()
                .enqueue(activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("TAG", "result = " + result);
                        // Whatever getNoteJson returns for a reply without zimId is passed
                        // straight to verify.
                        String zimId = JSONUtils.getNoteJson(result, "zimId");
                        final ZIMFacade facade = zimFacade = ZIMFacadeBuilder.create(activity);
                        facade.verify(zimId, null, new ZIMCallback() {
                            @Override
                            public boolean response(ZIMResponse response) {
                                if (response != null && 1000 == response.code) {
                                    Toast.makeText(activity, "认证成功", Toast.LENGTH_SHORT).show();
                                    facade.destroy();
                                    return true;
                                } else {
                                    Toast.makeText(activity, "认证失败", Toast.LENGTH_SHORT).show();
                                    facade.destroy();
                                    return false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.e("FaceRecognition", "result = " + message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("FaceRecognition", "result = " + e.getLocalizedMessage());
                    }
                });
    }

    /**
     * 关闭人脸识别视图
     */
    @JSMethod(uiThread = true)
    public void dismiss() {
        // Behaves like module destruction: only the latest facade is released.
        destroy();
    }

    @Override
    public void destroy() {
        // Null until a verification has started, so dismiss before any renzheng call does nothing.
        if (zimFacade != null)
            zimFacade.destroy();
    }
}
