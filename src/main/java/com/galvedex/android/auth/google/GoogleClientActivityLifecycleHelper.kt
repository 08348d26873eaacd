/*
 * Gates activity results by request code, forwarding only code 2004 to the supplied callback and
 * silently ignoring every other result.
 */
package com.galvedex.android.auth.google

import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GoogleClientActivityLifecycleHelper @Inject constructor() {
    fun onActivityResult(
        requestCode: Int,
        data: Intent?,
        onActivityResultCallBack: (Int, Intent?) -> Unit
    ) {
        // Only results for the Google sign-in request are forwarded
        if (requestCode == 2004) {
            // The callback gets the request code, not any result code.
            onActivityResultCallBack(requestCode, data)
        }
    }
}
