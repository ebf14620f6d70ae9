// Stand-in for the uni-app host's part (no registry serves the host), used by the example and the
// tests: starts the plug-ins that the app's dcloud_uniplugins.json names and hands JS calls to
// their modules on one page. The example: mvn -q test -Dtest=UniHost -Dcalls=example/calls.json
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.weex.AppHookProxy;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs under Robolectric so that start() has an Application with assets, a main Looper and toast
 * shadows. runCalls is its only test. Other tests create a UniHost and call start() and call()
 * directly.
 */
@RunWith(RobolectricTestRunner.class)
public class UniHost {

    /**
     * Module instances keyed by JS module name; each is created once, at its first call, and
     * reused afterwards, so state a module keeps lasts across calls on this host.
     */
    private final Map<String, WXSDKEngine.DestroyableModule> modules = new HashMap<>();
    /**
     * The single page every module is bound to; it stays null until start() runs, so calls made
     * before start() bind modules to null.
     */
    private WXSDKInstance page;
    /**
     * Toast count already accounted for, so printToast prints only when the count has risen since
     * its last run.
     */
    private int toastsPrinted;

    /** Creates each plug-in's hook class and calls onCreate, then opens a page. */
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] config = app.getAssets().open("dcloud_uniplugins.json").readAllBytes();
        // Plug-ins without a hooksClass are skipped; each hook is built through its no-argument
        // constructor and must be an AppHookProxy, and its onCreate is where a plug-in registers
        // its modules.
        for (Object plugin : JSON.parseObject(new String(config, StandardCharsets.UTF_8)).getJSONArray("nativePlugins")) {
            String hooksClass = ((JSONObject) plugin).getString("hooksClass");
            if (hooksClass != null)
                ((AppHookProxy) Class.forName(hooksClass).getDeclaredConstructor().newInstance()).onCreate(app);
        }
        // The page wraps a fully set-up Activity, so modules get an Activity as their context.
        page = new WXSDKInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** JS's module.method(args, callback); the module is looked up by name and bound at its first call. */
    public void call(String module, String method, JSONObject args, JSCallback callback) throws Exception {
        WXSDKEngine.DestroyableModule instance = modules.get(module);
        if (instance == null) {
            // getModule returns null for an unregistered name, so calling an unknown module fails
            // here with a NullPointerException.
            instance = WXSDKEngine.getModule(module).getDeclaredConstructor().newInstance();
            instance.mWXSDKInstance = page;
            modules.put(module, instance);
        }
        // Every public method with this name that carries @JSMethod is invoked, so same-named
        // overloads all run. Each JSCallback parameter gets callback and every other parameter
        // gets args; for example, show(JSONObject, JSCallback) receives {args, callback}.
        for (Method jsMethod : instance.getClass().getMethods()) {
            if (jsMethod.getName().equals(method) && jsMethod.isAnnotationPresent(JSMethod.class)) {
                Object[] values = new Object[jsMethod.getParameterCount()];
                for (int i = 0; i < values.length; i++)
                    values[i] = jsMethod.getParameterTypes()[i] == JSCallback.class ? callback : args;
                jsMethod.invoke(instance, values);
            }
        }
    }

    @Test
    public void runCalls() throws Exception {
        start();
        // The calls file path comes from the system property "calls", set with -Dcalls as shown
        // above.
        String calls = new String(Files.readAllBytes(Paths.get(System.getProperty("calls"))), StandardCharsets.UTF_8);
        for (Object item : JSON.parseArray(calls)) {
            JSONObject call = (JSONObject) item;
            System.out.println("JS calls " + call.getString("method") + " " + call.getJSONObject("args"));
            call(call.getString("module"), call.getString("method"), call.getJSONObject("args"),
                    data -> System.out.println("JS receives " + JSON.toJSONString(data)));
            // Printing after each call catches toasts shown during the call itself.
            printToast();
        }
        // Idling runs tasks that modules posted to the main looper, such as delayed answers; the
        // final printToast then shows a toast those tasks raised.
        shadowOf(Looper.getMainLooper()).idle();
        printToast();
    }

    private void printToast() {
        // Only the latest toast is printed, even if several were shown since the last check.
        if (ShadowToast.shownToastCount() > toastsPrinted)
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        toastsPrinted = ShadowToast.shownToastCount();
    }
}
