/*
 * Declares tracking calls for the result of a deferred deep link check, whether or not a link
 * fired, plus an event built from an intent.
 */
package com.galvedex.android.zglinks

import android.content.Intent

interface DeferredDeepLinkTracker {
    /**
     * Responsible for tracking events when the app is launched from a deferred deep link
     */
    fun trackDeferredDeepLinkTriggeredGA()

    /**
     * Track when the deferred deep link check is done but no deep link is required to be triggered
     */
    fun trackDeferredDeepLinkNotTriggeredGA()

    fun trackDeferredDeepLinkEvent(intent: Intent)
}
