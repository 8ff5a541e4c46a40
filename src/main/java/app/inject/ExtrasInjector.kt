/*
 * Reads a value for an item with id zero from an Activity's intent extras or a platform or
 * AndroidX Fragment's arguments, keyed by the item's key, and coerces it to the requested type
 * name through ValueConverter.
 */
package app.inject

import android.app.Activity
import android.app.Fragment
import app.api.Injector
import app.core.InjectItem

class ExtrasInjector : Injector {
    override fun <T : Any> resolve(type: String?, origin: Any?, item: InjectItem?): T? {
        return if (item == null || item.id != 0) {
            null
        } else when (origin) {
            is Activity -> {
                convert<T>(origin.intent?.extras?.get(item.key), type)
            }

            is Fragment -> {
                convert<T>(origin.arguments?.get(item.key), type)
            }

            is androidx.fragment.app.Fragment -> {
                convert<T>(origin.arguments?.get(item.key), type)
            }

            else -> null
        }
    }

    fun <T : Any> convert(value: Any?, type: String?): T? {
        return when {
            value == null || type == null -> {
                null
            }

            // A value whose class already normalizes to the requested type is returned unchanged,
            // so a java.lang.Integer requested as "int" passes straight through.
            ValueConverter.matchesType(value.javaClass.name, type) -> {
                value as T
            }

            // String extras are parsed instead: "12" requested as int becomes 12, while "abc"
            // throws NumberFormatException and yields null.
            value.javaClass.name in listOf("java.lang.String", "kotlin.String") -> {
                // 防止转型异常
                try {
                    ValueConverter.convertValue(type, value.toString()) as T?
                } catch (e: NumberFormatException) {
                    null
                }
            }

            else -> null
        }
    }
}
