package event

/**
 * LiveData中的一次性事件，内容只被处理一次
 */
open class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * Returns the content on the first call and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
