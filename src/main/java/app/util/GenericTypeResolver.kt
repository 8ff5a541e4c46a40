/*
 * Finds, among the type arguments of a class's nearest parameterized superclass, the first one
 * assignable to a target class.
 */
package app.util

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

object GenericTypeResolver {

    fun findTypeArgument(clz: Class<out Any>, destClz: Class<out Any>): KClass<*>? {
        var cls: Class<*> = clz
        // Climbs past superclasses that are not parameterized; reaching the root without one gives
        // null.
        while (cls.superclass != null) {
            val genericSuperclass = cls.genericSuperclass
            if (genericSuperclass !is ParameterizedType) {
                cls = cls.superclass
                continue
            }
            // only the nearest parameterized superclass is inspected
            for (vClz in genericSuperclass.actualTypeArguments) {
                vClz as Class<*>
                // For class A extending Base<String, Foo> with target Foo, String is skipped and
                // Foo is returned.
                if (destClz.isAssignableFrom(vClz)) {
                    return vClz.kotlin
                }
            }
            break
        }
        return null
    }

    fun findTypeArgumentFor(obj: Any, destClz: KClass<out Any>): KClass<*>? {
        return findTypeArgument(obj.javaClass, destClz.java)
    }
}
