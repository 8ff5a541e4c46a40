package app.api

import app.core.InjectItem

/**
 * Resolves the value for one item of a target; null leaves the item to the next injector.
 */
interface Injector {
    fun <T : Any> resolve(type: String?, origin: Any?, item: InjectItem?): T?
}
