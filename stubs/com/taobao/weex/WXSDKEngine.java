// Stand-in for the uni-app host's Weex engine (not served by any registry): only the module registry.
package com.taobao.weex;

import java.util.HashMap;
import java.util.Map;

public class WXSDKEngine {

    private static final Map<String, Class<? extends DestroyableModule>> modules = new HashMap<>();

    public static void registerModule(String name, Class<? extends DestroyableModule> moduleClass) {
        modules.put(name, moduleClass);
    }

    /** The module class registered under name, or null; the host looks modules up here. */
    public static Class<? extends DestroyableModule> getModule(String name) {
        return modules.get(name);
    }

    public abstract static class DestroyableModule {
        /** Set by the host when it binds the module to a page. */
        public WXSDKInstance mWXSDKInstance;

        public abstract void destroy();
    }
}
