/* Stand-in for the update SDK's ApkUpdater (com.taobao.update.apk): installs a found APK update. */
package com.taobao.update.apk;

import android.content.Context;

public class ApkUpdater {
    private UpdateNotifyListener updateNotifyListener;
    private UpdateNotifyListener cancelUpdateNotifyListener;
    private UpdateNotifyListener installUpdateNotifyListener;

    public ApkUpdater(Context context) {
    }

    public void setUpdateNotifyListener(UpdateNotifyListener listener) {
        updateNotifyListener = listener;
    }

    public void setCancelUpdateNotifyListener(UpdateNotifyListener listener) {
        cancelUpdateNotifyListener = listener;
    }

    public void setInstallUpdateNotifyListener(UpdateNotifyListener listener) {
        installUpdateNotifyListener = listener;
    }

    /** Told about a step of an update; no update is ever found, so it is never called. */
    public interface UpdateNotifyListener {
        void onNotify(String version);
    }
}
