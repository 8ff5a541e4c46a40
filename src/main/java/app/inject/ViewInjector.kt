/*
 * Finds a view by an item's nonzero resource id within a View, an Activity or a Fragment's root
 * view; id zero yields null, the case the cache, extras and preload injectors take instead.
 */
package app.inject

import android.app.Activity
import android.app.Fragment
import android.view.View
import app.api.Injector
import app.core.InjectItem

class ViewInjector : Injector {
    override fun <T : Any> resolve(type: String?, origin: Any?, item: InjectItem?): T? {
        return if (item == null || item.id == 0) {
            null
        } else when (origin) {
            is View -> origin.findViewById<View>(item.id) as T?
            is Activity -> origin.findViewById<View>(item.id) as T?
            is Fragment -> origin.view!!.findViewById<View>(item.id) as T?
            is androidx.fragment.app.Fragment -> origin.view?.findViewById<View>(item.id) as T?
            else -> null
        }
    }
}
