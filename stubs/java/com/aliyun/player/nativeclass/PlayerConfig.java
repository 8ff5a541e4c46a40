/* Stand-in for the player SDK's PlayerConfig (com.aliyun.player.nativeclass): player settings. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public boolean mClearFrameWhenStop = false;
}
