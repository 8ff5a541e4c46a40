/*
 * Loads the class named by an item with id zero and hands it to Preloader; it never supplies a
 * value and always returns null.
 */
package app.inject

import app.api.Injector
import app.core.InjectItem
import app.loader.Preloader

class ClassPreloader : Injector {
    override fun <T : Any> resolve(type: String?, origin: Any?, item: InjectItem?): T? {
        if (item != null && item.id == 0) {
            try {
                Preloader.preload(Class.forName(item.className))
            } catch (e: Exception) {
                // failures are ignored
            }
        }
        return null
    }
}
