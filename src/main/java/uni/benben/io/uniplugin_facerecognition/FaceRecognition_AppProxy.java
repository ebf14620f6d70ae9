/*
 * Hooks application start to register FaceRecognitionWXModule with Weex, so JavaScript can reach
 * it as the module "BenBen-FaceRecognition".
 */
package uni.benben.io.uniplugin_facerecognition;

import android.app.Application;

import com.taobao.weex.WXSDKEngine;

import io.dcloud.weex.AppHookProxy;

/**
 * 实现 Application 生命周期监听接口
 */
public class FaceRecognition_AppProxy implements AppHookProxy {

    @Override
    public void onCreate(Application application) {
        // Registration failures are only printed, so app startup continues without the module.
        try {
            //注册扩展模块
            WXSDKEngine.registerModule("BenBen-FaceRecognition", FaceRecognitionWXModule.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
