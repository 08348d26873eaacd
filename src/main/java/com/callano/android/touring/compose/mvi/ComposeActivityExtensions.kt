/*
 * Activity helpers for Compose screens. They find the hosting Activity from a composition's
 * Context by unwrapping ContextWrapper layers, finish an Activity with a result code, and open the
 * phone dialer.
 */
package com.callano.android.touring.compose.mvi

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun getActivity(): Activity? {
    val context = LocalContext.current
    return context.getActivity()
}

/**
 * Recurses through baseContext until an Activity turns up; a Context that is neither an Activity
 * nor a ContextWrapper ends the search with null.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        !is ContextWrapper -> null
        else -> this.baseContext.getActivity()
    }
}

fun Activity.finish(resultCode: Int) {
    // The result is set before finishing so the caller receives this code.
    setResult(resultCode)
    finish()
}

fun Activity.launchDialer(phoneNumber: String, onActivityNotFound: (ActivityNotFoundException) -> Unit) {
    val actionCall = Uri.parse("tel:$phoneNumber")
    // ACTION_DIAL only opens the dialer with the number filled in and places no call.
    val phoneIntent = Intent(Intent.ACTION_DIAL, actionCall)
    try {
        startActivity(phoneIntent)
    } catch (exception: ActivityNotFoundException) {
        // Thrown when no app can handle the intent; it goes to the caller's callback instead of
        // crashing.
        onActivityNotFound(exception)
    }
}
