// Stand-in for the uni-app host's hook interface: the host calls onCreate at application start.
package io.dcloud.weex;

import android.app.Application;

public interface AppHookProxy {
    void onCreate(Application application);
}
