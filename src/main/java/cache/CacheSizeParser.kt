package cache

import java.io.File

object CacheSizeParser {
    /**
     * Total bytes of the files under dir, counted through every subdirectory. A missing dir is 0.
     */
    fun getSize(dir: File?): Long {
        return dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    }
}
