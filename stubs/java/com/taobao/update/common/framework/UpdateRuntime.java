/* Stand-in for the update SDK's UpdateRuntime (com.taobao.update.common.framework): the app the updates are for. */
package com.taobao.update.common.framework;

import android.content.Context;

public class UpdateRuntime {
    public static void init(Context context, String ttid, String appName, String group) {
    }
}
