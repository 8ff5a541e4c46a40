/*
 * Stores objects as Gson JSON strings in KeyValueStore under a key and reads them back into a
 * given class.
 */
package app.util

import app.storage.KeyValueStore
import com.google.gson.Gson
import com.orhanobut.logger.Logger

object JsonStorage{
    fun <T> load(key: String,aClass: Class<T>): T? {
        Logger.d("getData:" + key)
        return Gson().fromJson(KeyValueStore.get(key) as String?,aClass)
    }

    fun save(key: String, value: Any) {
        KeyValueStore.put(key, Gson().toJson(value))
    }

    fun remove(key: String) {
        KeyValueStore.remove(key)
    }

}
