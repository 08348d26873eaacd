/*
 * Builds an operator that puts a subscriber between the source and each downstream subscriber.
 * That subscriber keeps the last item it passed and tests each new item against it. On a match it
 * cancels the source and sends the error. Requests and cancels from downstream go straight to the
 * source.
 */
package com.galvedex.zdocs.document.viewer.utils.rxjava

import io.reactivex.rxjava3.core.FlowableOperator
import io.reactivex.rxjava3.core.FlowableSubscriber
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Passes items on until [predicate], given the last item passed and the new one, holds: then it
 * cancels the source and ends the stream with the error [error] gives.
 */
internal class FlowableErrorWhen<T : Any>(
    private val error: () -> Throwable,
    private val predicate: (T, T) -> Boolean,
) : FlowableOperator<T, T> {

    override fun apply(downstream: Subscriber<in T>): Subscriber<in T> = ErrorWhenSubscriber(downstream)

    private inner class ErrorWhenSubscriber(
        private val downstream: Subscriber<in T>,
    ) : FlowableSubscriber<T>, Subscription {
        private var upstream: Subscription? = null
        private var previous: T? = null
        private var done = false

        override fun onSubscribe(s: Subscription) {
            upstream = s
            // Downstream gets this wrapper rather than the source's subscription, so its requests
            // and cancels pass through here.
            downstream.onSubscribe(this)
        }

        override fun onNext(t: T) {
            if (done) return
            val last = previous
            // The first item is never tested, since nothing came before it; with b - a > 2 as the
            // predicate, 1, 2, 5 passes 1 and 2 and errors at 5, which is neither passed nor kept.
            if (last != null && predicate(last, t)) {
                // Set before cancelling, so any signal the source still sends is dropped.
                done = true
                upstream?.cancel()
                downstream.onError(error())
                return
            }
            previous = t
            downstream.onNext(t)
        }

        override fun onError(t: Throwable) {
            if (done) return
            done = true
            downstream.onError(t)
        }

        override fun onComplete() {
            if (done) return
            done = true
            downstream.onComplete()
        }

        override fun request(n: Long) {
            upstream?.request(n)
        }

        override fun cancel() {
            upstream?.cancel()
        }
    }
}
