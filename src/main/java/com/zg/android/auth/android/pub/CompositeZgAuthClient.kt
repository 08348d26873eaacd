/*
 * Routes every ZgAuthClient call to one of two underlying clients, choosing again on each call by
 * invoking the shouldUseLeftClient predicate. Both clients are held as Lazy values, so neither is
 * built until something first reads it. The OkHttp interceptor, authenticator and Apollo handler
 * are fixed at construction. newInstance passes them the same predicate and Lazy objects, so they
 * choose the same side as the methods here. The constructor is private, so instances come only
 * from newInstance.
 */
package com.zg.android.auth.android.pub

import androidx.activity.ComponentActivity
import com.zg.android.auth.pub.ApolloAuthenticationHandler
import com.zg.android.auth.pub.Claim
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.ZgAuthUserInfo
import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * A [ZgAuthClient] implementation that combines two [ZgAuthClient] implementations.
 */
class CompositeZgAuthClient private constructor(
    private val shouldUseLeftClient: () -> Boolean,
    lazyLeftClient: Lazy<ZgAuthClient>,
    lazyRightClient: Lazy<ZgAuthClient>,
    override val zgAuthOkHttpInterceptor: Interceptor,
    override val zgAuthOkHttpAuthenticator: Authenticator,
    override val apolloAuthenticationHandler: ApolloAuthenticationHandler,
) : ZgAuthClient {

    /**
     * Delegating to the Lazy defers building the left client until first use; because newInstance
     * hands this same Lazy to the composite handlers, both paths share one client object.
     */
    private val leftClient: ZgAuthClient by lazyLeftClient

    private val rightClient: ZgAuthClient by lazyRightClient

    /**
     * A getter, so the predicate runs on every access: if its answer changes between calls,
     * consecutive calls such as createZgAuthService and then logOut go to different clients.
     */
    private val activeClient: ZgAuthClient
        get() = if (shouldUseLeftClient()) leftClient else rightClient

    /**
     * Also a getter rather than a stored value, so each read follows the current predicate.
     */
    override val oAuthCookieHandler: OAuthCookieHandler
        get() = activeClient.oAuthCookieHandler

    override fun createZgAuthService(
        componentActivity: ComponentActivity,
        initialServiceScopes: List<String>
    ): ZgAuthService {
        return activeClient.createZgAuthService(componentActivity, initialServiceScopes)
    }

    override suspend fun logOut() {
        return activeClient.logOut()
    }

    override suspend fun getZgAuthUserInfoFromToken(): ZgAuthUserInfo? {
        return activeClient.getZgAuthUserInfoFromToken()
    }

    override suspend fun isAccessTokenValid(): Boolean {
        return activeClient.isAccessTokenValid()
    }

    override suspend fun getStoredIdTokenUserId(): String? {
        return activeClient.getStoredIdTokenUserId()
    }

    override suspend fun getIdTokenClaims(): Map<String, Claim> {
        return activeClient.getIdTokenClaims()
    }

    override suspend fun getAccessTokenClaims(): Map<String, Claim> {
        return activeClient.getAccessTokenClaims()
    }

    override suspend fun acquireValidAccessToken(shouldReplayPerformAuthOnRefreshFail: Boolean): Boolean {
        return activeClient.acquireValidAccessToken(shouldReplayPerformAuthOnRefreshFail)
    }

    companion object {
        fun newInstance(
            shouldUseLeftClient: () -> Boolean,
            lazyLeftClient: Lazy<ZgAuthClient>,
            lazyRightClient: Lazy<ZgAuthClient>,
        ): ZgAuthClient {
            // Giving all three composites identical arguments keeps their choice in step with
            // activeClient.
            return CompositeZgAuthClient(
                shouldUseLeftClient = shouldUseLeftClient,
                lazyLeftClient = lazyLeftClient,
                lazyRightClient = lazyRightClient,
                zgAuthOkHttpInterceptor = CompositeOkHttpInterceptor(shouldUseLeftClient, lazyLeftClient, lazyRightClient),
                zgAuthOkHttpAuthenticator = CompositeOkHttpAuthenticator(shouldUseLeftClient, lazyLeftClient, lazyRightClient),
                apolloAuthenticationHandler = CompositeApolloAuthenticationHandler(shouldUseLeftClient, lazyLeftClient, lazyRightClient),
            )
        }
    }
}
