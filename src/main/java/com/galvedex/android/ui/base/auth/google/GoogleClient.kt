package com.galvedex.android.ui.base.auth.google

import android.content.Intent

import com.google.android.gms.common.api.GoogleApiClient
import com.galvedex.android.auth.google.GoogleAPIClientListener

/**
 * The app's connection to Google Play services (sign-in, credentials, location). It takes the
 * connection callbacks of its [GoogleApiClient] and relays them, and sign-in results, to its
 * listeners.
 */
interface GoogleClient : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /** The Google API client; null when none could be built. */
    val apiClient: GoogleApiClient?

    /** True if sign-in asks Google for an ID token, false if it asks for the account id. */
    val isGoogleIdTokenSignIn: Boolean

    /** Hands a sign-in result to the listeners. */
    fun onActivityResult(data: Intent)

    val isConnected: Boolean

    fun connect()

    fun disconnect()

    fun addListener(listener: GoogleAPIClientListener)

    companion object {
        @Volatile
        private var instance: GoogleClient? = null

        /**
         * The client the app's graph provided, for code that is not injected; null before it is
         * provided.
         */
        @JvmStatic
        fun getInstance(): GoogleClient? = instance

        internal fun setInstance(client: GoogleClient) {
            instance = client
        }
    }
}
