package app.core

/**
 * One field to fill: key is the extra or cache key, id a view id (0 for values), className the
 * field's type.
 */
data class InjectItem(val key: String, val id: Int, val className: String)
