/*
 * Checks WXEntryActivity and WXPayEntryActivity in the app package's wxapi subpackage. For each,
 * the manifest must declare it exported, and launching it by that component must leave the
 * activity finishing.
 */
package com.calrodex.zhongben.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {

    @Test
    public void weChatOpensTheDeclaredCallbacksByNameAndTheyClose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"WXEntryActivity", "WXPayEntryActivity"}) {
            ComponentName component = new ComponentName(app.getPackageName(), app.getPackageName() + ".wxapi." + name);
            // getActivityInfo throws when the manifest has no such component, which fails the test
            // before the class is loaded.
            assertTrue(app.getPackageManager().getActivityInfo(component, 0).exported);
            Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(activityClass, new Intent().setComponent(component)).setup().get();
            assertTrue(activity.isFinishing());
        }
    }
}
