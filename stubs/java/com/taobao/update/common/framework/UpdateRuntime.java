/* Stand-in for the update SDK's UpdateRuntime (com.taobao.update.common.framework): the app the updates are for. */
package com.taobao.update.common.framework;

import android.content.Context;

public class UpdateRuntime {
    private static Context context;
    private static String ttid;
    private static String appName;
    private static String group;

    public static void init(Context context, String ttid, String appName, String group) {
        UpdateRuntime.context = context.getApplicationContext();
        UpdateRuntime.ttid = ttid;
        UpdateRuntime.appName = appName;
        UpdateRuntime.group = group;
    }
}
