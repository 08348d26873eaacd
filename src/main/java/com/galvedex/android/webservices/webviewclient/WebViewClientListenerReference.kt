package com.galvedex.android.webservices.webviewclient

import java.lang.ref.WeakReference

/**
 * How ZillowWebViewClient holds its listener: get() gives the listener, or null when there is none
 * (or a weakly held one has been collected).
 */
interface WebViewClientListenerReference<T> {
    fun get(): T?
}

/**
 * Holds the listener weakly, so the client does not keep a screen alive.
 */
class WeakWebViewClientListenerReference<T>(listener: T?) : WebViewClientListenerReference<T> {
    private val reference = WeakReference(listener)

    override fun get(): T? = reference.get()
}

/**
 * Holds the listener for as long as the client lives.
 */
class StrongWebViewClientListenerReference<T>(private val listener: T?) : WebViewClientListenerReference<T> {
    override fun get(): T? = listener
}
