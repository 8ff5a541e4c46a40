package cache

import java.io.File

object CacheManager {
    fun clearCache() {
        clearDir(CacheDirs.cacheDir())
    }

    fun clearWebCache() {
        clearDir(CacheDirs.webCacheDir())
    }

    /**
     * Deletes everything inside dir; dir itself stays.
     */
    private fun clearDir(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
