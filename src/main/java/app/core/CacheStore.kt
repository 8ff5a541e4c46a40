package app.core

import java.lang.ref.SoftReference

/**
 * Objects handed from one screen to the next, by key; CacheInjector takes each out once.
 */
object CacheStore {
    val cache: MutableMap<String, SoftReference<Any?>> = mutableMapOf()
}
