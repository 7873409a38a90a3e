package com.welnotix.presenze.utility

/**
 * A value that LiveData hands out once: later observers get null from getContentIfNotHandled.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
