/*
 * Declares checks that classify the link carried by an incoming intent, and a handler that acts on
 * that intent with a context.
 */
package com.galvedex.android.zglinks

import android.content.Context
import android.content.Intent

interface DeeplinkProvider {
    fun handle(context: Context, intent: Intent)
    fun intentHasRoutableLink(intent: Intent): Boolean
    fun intentHasPotentialDeepLink(intent: Intent): Boolean
    fun isZillowHomepageLink(intent: Intent): Boolean
}
