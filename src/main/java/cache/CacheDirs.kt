package cache

import android.content.Context
import com.blankj.utilcode.util.Utils
import java.io.File

object CacheDirs {
    /**
     * The app's own cache directory.
     */
    fun cacheDir(): File = Utils.getApp().cacheDir

    /**
     * The directory the WebView keeps its data and cache in (app_webview).
     */
    fun webCacheDir(): File = Utils.getApp().getDir("webview", Context.MODE_PRIVATE)
}
