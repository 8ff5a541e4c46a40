/* Stand-in for the player SDK's AliPlayerFactory (com.aliyun.player): makes players. */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context);
    }
}
