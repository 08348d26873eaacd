/*
 * Wraps a GoogleApiClient for location, Google sign-in and saved credentials, and relays its
 * connection events and sign-in results to registered listeners. The sign-in options depend on a
 * feature flag that starts loading in the background at construction. The client is built lazily
 * on first access to apiClient, and that first access blocks until the flag is known. connect,
 * disconnect and isConnected all go through that lazy client, and this object receives its
 * connection callbacks.
 */
package com.galvedex.android.ui.base.auth.google

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.plus.Plus
import com.galvedex.android.auth.google.GoogleAPIClientListener
import com.galvedex.android.auth.google.GoogleApiKeyProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.ZLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class GoogleClientImpl(
    context: Context,
    googleApiKeyProvider: GoogleApiKeyProvider,
    coroutineScope: CoroutineScope,
    featureFlagManager: FeatureFlagManager
) : GoogleClient {
    // Loads the Google ID Token feature flag in the background.
    private val isGoogleIdTokenDeferred: Deferred<Boolean> = coroutineScope.async {
        featureFlagManager.isGoogleIdTokenEnabled()
    }

    /**
     * The first read blocks the calling thread on the flag through isGoogleIdTokenSignIn; later
     * reads reuse the built client.
     */
    override val apiClient: GoogleApiClient? by lazy {
        val googleSignInOptionsBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
        if (isGoogleIdTokenSignIn) {
            googleSignInOptionsBuilder.requestIdToken(googleApiKeyProvider.getApiKey())
        } else {
            // Without ID token sign-in, request the account id and the Plus login scope.
            googleSignInOptionsBuilder
                .requestId()
                .requestScopes(Plus.SCOPE_PLUS_LOGIN)
        }

        val googleSignInOptions = googleSignInOptionsBuilder.build()

        GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
            .addApi(
                Auth.CREDENTIALS_API, CredentialsOptions.Builder()
                    .forceEnableSaveDialog()
                    .build()
            )
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
    }
    /**
     * Listeners are kept in registration order with no duplicate check, so a listener added twice
     * is notified twice.
     */
    private val listeners: MutableList<GoogleAPIClientListener> = ArrayList()

    /**
     * @return True if we're using Google ID Token sign-in, false otherwise.
     */
    override val isGoogleIdTokenSignIn: Boolean
        get() = runBlocking {
            // Until the flag load finishes, this holds up whatever thread calls it; after that it
            // returns at once. If the load threw, await rethrows that exception here.
            isGoogleIdTokenDeferred.await()
        }

    override fun onConnected(connectionHint: Bundle?) {
        ZLog.info("Google API Client connected.")
        for (listener in listeners) {
            listener.onGoogleAPIClientConnected()
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        // A suspension is only logged, and listeners are not told.
        ZLog.info("Google API Client connection suspended.")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        ZLog.error("Google API Client connection failed: $connectionResult")
        val errorCode: Int = connectionResult.errorCode
        val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val errorString: String = googleApiAvailability.getErrorString(errorCode)
        ZLog.error("Google API Client connection error code: " + errorCode + ", error message: " + errorString + ".")
        // When Play services offers a resolution, its pending intent is sent to start it. A
        // cancelled intent is logged and not rethrown, and listeners hear of the failure in both
        // branches.
        if (connectionResult.resolution != null) {
            try {
                connectionResult.resolution!!.send()
            } catch (e: PendingIntent.CanceledException) {
                ZLog.error("Google API Client connection failure resolution canceled.")
                ZLog.error(e)
            }
        } else {
            ZLog.error("Google API Client connection failed with no resolution.")
        }
        for (listener in listeners) {
            listener.onGoogleAPIClientConnectionFailed(connectionResult)
        }
    }

    override fun onActivityResult(data: Intent) {
        for (listener in listeners) {
            // Every listener gets the same result intent, so sign-in messaging reaches them only
            // if the activity's result is routed here.
            listener.handleGoogleSignInMessaging(data)
        }
    }

    /**
     * When apiClient is null it counts as disconnected, and connect and disconnect then do
     * nothing.
     */
    override val isConnected: Boolean get() = apiClient?.isConnected ?: false

    override fun connect() {
        ZLog.debug("Google client connect")
        apiClient?.connect()
    }

    override fun disconnect() {
        ZLog.debug("Google client disconnect")
        apiClient?.disconnect()
    }

    override fun addListener(listener: GoogleAPIClientListener) {
        listeners.add(listener)
    }
}
