/* Stand-in for the update SDK's ApkUpdater (com.taobao.update.apk): installs a found APK update. */
package com.taobao.update.apk;

import android.content.Context;

public class ApkUpdater {
    public ApkUpdater(Context context) {
    }

    public void setUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    public void setCancelUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    public void setInstallUpdateNotifyListener(UpdateNotifyListener listener) {
    }

    /** Told about a step of an update; no update is ever found, so it is never called. */
    public interface UpdateNotifyListener {
        void onNotify(String version);
    }
}
