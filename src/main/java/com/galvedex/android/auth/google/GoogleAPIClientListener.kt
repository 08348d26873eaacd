package com.galvedex.android.auth.google

import android.content.Intent
import com.google.android.gms.common.ConnectionResult

/**
 * Told of the Google API client's connection and of the sign-in result the client relays.
 */
interface GoogleAPIClientListener {
    fun onGoogleAPIClientConnected()

    fun onGoogleAPIClientConnectionFailed(result: ConnectionResult)

    fun handleGoogleSignInMessaging(data: Intent)
}
