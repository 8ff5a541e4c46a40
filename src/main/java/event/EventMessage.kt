package event

/**
 * EventBus消息：type区分消息，data为附带数据
 */
class EventMessage<T>(val type: Int, val data: T? = null)
