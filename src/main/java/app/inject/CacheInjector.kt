/*
 * Returns the object cached under an item's key, only for items whose id is zero, and removes that
 * entry, so each key yields its value at most once.
 */
package app.inject

import app.api.Injector
import app.core.CacheStore
import app.core.InjectItem
import java.lang.ref.SoftReference

class CacheInjector : Injector {
    override fun <T : Any> resolve(type: String?, origin: Any?, item: InjectItem?): T? {
        return if (item == null || item.id != 0) {
            null
        } else {
            if (CacheStore.cache.keys.contains(item.key)) {
                CacheStore.cache.remove(item.key)?.get() as T?
            } else {
                null
            }
        }
    }
}
