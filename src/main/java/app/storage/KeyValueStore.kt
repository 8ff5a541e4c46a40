/*
 * Keeps small values under string keys in private SharedPreferences, so they outlast a restart;
 * init must run first.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储，保存在SharedPreferences中，应用重启后仍在
 */
object KeyValueStore {
    private lateinit var prefs: SharedPreferences

    /**
     * Must run before the first get/put, which App.onCreate does.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
    }

    fun get(key: String): Any? = prefs.all[key]

    fun put(key: String, value: Any) {
        prefs.edit().apply {
            // Only Int keeps its type; a Long 5, say, is saved and read back as "5".
            when (value) {
                is Int -> putInt(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
