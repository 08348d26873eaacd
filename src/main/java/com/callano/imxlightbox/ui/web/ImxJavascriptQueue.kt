package com.callano.imxlightbox.ui.web

import java.util.LinkedList

/**
 * Hands items to the listener strictly one at a time. The next item is released only after
 * onJsReturned.
 */
class ImxJavascriptQueue<T>(private val listener: QueueListener<T>) {

    private val queue: LinkedList<T> = LinkedList()
    private var isBusy = false

    /**
     * Passes the JS function on right away if the queue is empty and JS is not busy, otherwise queues it.
     * Queued JS calls are released one at a time through onJsReturned.
     */
    fun enqueue(js: T) {
        if (queue.isEmpty() && !isBusy) {
            notifyListener(js)
        } else {
            queue.add(js)
        }
    }

    /**
     * With an empty queue this only clears the busy flag.
     */
    fun onJsReturned() {
        isBusy = false
        queue.pollFirst()?.let { notifyListener(it) }
    }

    private fun notifyListener (js: T) {
        // Set before onNext so an enqueue made from inside the listener is queued rather than
        // dispatched.
        isBusy = true
        listener.onNext(js)
    }
}
