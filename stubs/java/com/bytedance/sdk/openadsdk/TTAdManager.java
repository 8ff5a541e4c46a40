/* Stand-in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk): creates the ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNativeImpl();
    }
}
