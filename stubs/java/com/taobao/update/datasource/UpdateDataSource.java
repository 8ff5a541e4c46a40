/*
 * Stand-in for the update SDK's UpdateDataSource (com.taobao.update.datasource): there is no update
 * server, so a check finds no update and nothing is downloaded.
 */
package com.taobao.update.datasource;

import android.content.Context;

import com.taobao.update.adapter.UpdateAdapter;

public class UpdateDataSource {
    private static final UpdateDataSource INSTANCE = new UpdateDataSource();

    public static UpdateDataSource getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String group, String ttid, boolean isOutApk, String appKey,
                     String appSecret, String channel, UpdateAdapter adapter) {
    }

    public void setEnableCache(boolean enableCache) {
    }

    public void setCacheValidTime(long cacheValidTime) {
    }

    /** Automatic check: with no update server there is no newer version. */
    public void startUpdate(boolean background) {
    }

    /** Check asked for by the user: with no update server there is no newer version. */
    public void startManualUpdate(boolean background) {
    }
}
