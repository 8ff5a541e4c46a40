package app.util

import com.blankj.utilcode.util.Utils

/**
 * Local cache settings handed to the player SDK when the play screen opens.
 */
object PlayerCacheConfig {
    const val enabled = true

    // The SDK takes the size in KB, so callers multiply by 1024.
    const val sizeMb = 100

    val dir: String
        get() = Utils.getApp().cacheDir.absolutePath + "/player_cache"
}
