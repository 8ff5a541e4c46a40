/* Stand-in for the player SDK's AliPlayerGlobalSettings (com.aliyun.player): settings shared by all players. */
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    private static boolean localCacheEnabled;
    private static int localCacheMaxSizeKB;
    private static String localCacheDir;

    public static void enableLocalCache(boolean enable, int maxSizeKB, String localCacheDir) {
        AliPlayerGlobalSettings.localCacheEnabled = enable;
        AliPlayerGlobalSettings.localCacheMaxSizeKB = maxSizeKB;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }
}
