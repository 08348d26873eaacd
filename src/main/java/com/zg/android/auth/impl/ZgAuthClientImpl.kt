/*
 * Builds and ties together the authentication parts behind one client object. The companion
 * factory creates a single token repository, discovery repository, service registry and datastore,
 * and shares them with the OkHttp interceptor and authenticator, the Apollo handler, the cookie
 * handler and the logout, user-info and session-transfer repositories. createZgAuthService then
 * builds one service per activity on top of that shared state and tracks it in the registry. Token
 * checks decode the stored JWTs locally, and a refresh is attempted only when the access token is
 * missing or expired. User info comes from token claims, is topped up from the userinfo endpoint
 * when incomplete, and stays cached until logOut.
 */
package com.zg.android.auth.impl

import android.app.Application
import android.net.Uri
import android.util.Log

import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.zg.android.auth.android.pub.OAuthCookieHandler
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.impl.cookie.OAuthCookieHandlerFactory
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepository
import com.zg.android.auth.impl.discovery.ZgAuthDiscoveryRepositoryImpl
import com.zg.android.auth.impl.interceptor.ApolloAuthenticationHandlerImpl
import com.zg.android.auth.impl.interceptor.ZgAuthOkHttpInterceptor
import com.zg.android.auth.impl.logout.ZgAuthLogoutRepository
import com.zg.android.auth.impl.logout.ZgAuthLogoutRepositoryImpl
import com.zg.android.auth.impl.sessiontransfer.SessionTransferEnvironmentValidator
import com.zg.android.auth.impl.sessiontransfer.SessionTransferRepository
import com.zg.android.auth.impl.sessiontransfer.SessionTransferRepositoryImpl
import com.zg.android.auth.impl.sessiontransfer.SessionTransferUrlBuilder
import com.zg.android.auth.impl.token.SessionTransferTokenValidator
import com.zg.android.auth.impl.token.TokenValidatorImpl
import com.zg.android.auth.impl.token.ZgAuthStepUpAuthRepositoryImpl
import com.zg.android.auth.impl.token.ZgAuthTokenApi
import com.zg.android.auth.impl.token.ZgAuthTokenRepository
import com.zg.android.auth.impl.token.ZgAuthTokenRepositoryImpl
import com.zg.android.auth.impl.userinfo.ZgAuthUserInfoApi
import com.zg.android.auth.impl.userinfo.ZgAuthUserInfoRepository
import com.zg.android.auth.pub.ApolloAuthenticationHandler
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.Claim
import com.zg.android.auth.pub.QueryParams
import com.zg.android.auth.pub.ZgAuthService
import com.zg.android.auth.pub.ZgAuthUserInfo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.InstallationIdProvider

import kotlinx.coroutines.flow.Flow

import net.openid.appauth.AuthorizationService

import okhttp3.Authenticator
import okhttp3.Interceptor

// <ai_context>
//
// This class represents the implementation of the overall Authentication client logic that can be
// initialized and used by client-apps.
//
// </ai_context>
internal class ZgAuthClientImpl(
    private val clientId: String,
    private val authRequestFactory: AuthorizationRequestFactory,
    private val zgAuthTokenRepository: ZgAuthTokenRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val zgAuthDiscoveryRepository: ZgAuthDiscoveryRepository,
    override val zgAuthOkHttpInterceptor: Interceptor,
    override val zgAuthOkHttpAuthenticator: Authenticator,
    override val apolloAuthenticationHandler: ApolloAuthenticationHandler,
    private val authorizationTabColorScheme: (() -> CustomTabColorSchemeParams)?,
    private val activeAuthServiceRegistry: ActiveAuthServiceRegistry,
    private val zgDataStorePreferences: DataStore<Preferences>,
    private val getDefaultServiceQueryParams: () -> QueryParams,
    private val oAuthCookieHandlerImpl: OAuthCookieHandler,
    private val zgAuthLogoutRepository: ZgAuthLogoutRepository,
    private val zgAuthUserInfoRepository: ZgAuthUserInfoRepository,
    private val sessionTransferRepository: SessionTransferRepository
) : ZgAuthClient {
    /**
     * Exposes the injected handler through the interface; logOut reaches the cookie handler
     * through this getter rather than the constructor field.
     */
    override val oAuthCookieHandler: OAuthCookieHandler
        get() = oAuthCookieHandlerImpl

    /**
     * Cached result of getZgAuthUserInfoFromToken. In this class only logOut resets it, so it
     * survives token refreshes done through the repository.
     */
    private var zgAuthUserInfo: ZgAuthUserInfo? = null
    /**
     * One instance per client, handed to every service built by createZgAuthService, so all of
     * those services share the same state manager.
     */
    private val authStateManager = AuthStateManager()
    private val tokenErrorFlow: Flow<AuthError.TokenResponseError> = zgAuthTokenRepository.tokenErrorFlow

    override fun createZgAuthService(
        componentActivity: ComponentActivity,
        initialServiceScopes: List<String>
    ): ZgAuthService {
        // A new AppAuth service bound to the given activity is created on each call, so services
        // for different activities never share one.
        val authorizationService = AuthorizationService(componentActivity)
        val appAuthWrapper = AppAuthWrapperImpl(
            initialServiceScopes = initialServiceScopes,
            authRequestFactory = authRequestFactory,
            authorizationService = authorizationService,
            authTabColorSchemeProvider = authorizationTabColorScheme
        )
        // onDestroy receives the registry's remove method, so the service can take itself out of
        // the same registry it is added to below.
        val zgAuthService = ZgAuthServiceImpl(
            zgAuthTokenRepository = zgAuthTokenRepository,
            discoveryRepository = zgAuthDiscoveryRepository,
            appAuthWrapper = appAuthWrapper,
            activityResultRegistry = componentActivity.activityResultRegistry,
            coroutineDispatcherProvider = coroutineDispatcherProvider,
            clientId = clientId,
            onDestroy = activeAuthServiceRegistry.registeredServices::remove,
            zgDataStorePreferences = zgDataStorePreferences,
            zgAuthClient = this,
            getDefaultServiceQueryParams = getDefaultServiceQueryParams,
            authStateManager = authStateManager
        )
        // Registration makes the service reachable through the registry that the token and step-up
        // repositories were built with in newInstance; observing the lifecycle lets the service
        // receive the activity's lifecycle events.
        activeAuthServiceRegistry.registeredServices.add(zgAuthService)
        componentActivity.lifecycle.addObserver(zgAuthService)
        return zgAuthService
    }

    /**
     * Uses zero leeway, so a token counts as valid right up to its expiry time. A missing token
     * gives false. A stored token that cannot be decoded makes the JWT constructor throw
     * DecodeException, which is not caught here.
     */
    override suspend fun isAccessTokenValid(): Boolean {
        val accessToken = zgAuthTokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)
            ?: return false
        return !JWT(accessToken).isExpired(0)
    }

    override suspend fun getStoredIdTokenUserId(): String? {
        // Any exception, whether from reading claims or from extracting the encoded id, becomes
        // null. Missing tokens give empty claim maps, so the provider sees no claims at all.
        return runCatching {
            ZgAuthUserInfoProvider(
                idTokenClaims = getIdTokenClaims(),
                accessTokenClaims = getAccessTokenClaims()
            ).getEncodedZuidFromAuth0()
        }.getOrNull()
    }

    override suspend fun getIdTokenClaims(): Map<String, Claim> {
        // The early return inside try gives an empty map when no ID token is stored. A decode
        // failure is logged and also gives an empty map, so callers cannot tell the two cases
        // apart.
        return try {
            val token = zgAuthTokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ID_TOKEN)
                ?: return emptyMap()
            JWT(token).claims.asZgAuthClaimMap()
        } catch (de: DecodeException) {
            Log.e("Auth", "Error extracting claims from ID token", de)
            emptyMap()
        }
    }

    override suspend fun getAccessTokenClaims(): Map<String, Claim> {
        // Same contract as getIdTokenClaims, applied to the access token: an empty map means the
        // token is absent or could not be decoded.
        return try {
            val token = zgAuthTokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.ACCESS_TOKEN)
                ?: return emptyMap()
            JWT(token).claims.asZgAuthClaimMap()
        } catch (de: DecodeException) {
            Log.e("Auth", "Error extracting claims from access token", de)
            emptyMap()
        }
    }

    override suspend fun acquireValidAccessToken(shouldReplayPerformAuthOnRefreshFail: Boolean): Boolean {
        // A still-valid token returns true with no network call.
        if (isAccessTokenValid()) return true

        // The refresh token is only checked for presence, and its value is not passed on. With
        // none stored the method returns false without trying a refresh.
        val refreshToken =
            zgAuthTokenRepository.getStoredToken(ZgAuthTokenRepository.TokenType.REFRESH_TOKEN)
                ?: return false

        val accessTokenResult =
            zgAuthTokenRepository.refreshAndStoreTokens(shouldReplayPerformAuthOnRefreshFail)

        // Only AuthTokensReceived counts as success; any other result state gives false. The flag
        // is passed through unchanged, so whatever the repository does on refresh failure happens
        // before this check.
        return accessTokenResult is AuthResultState.AuthTokensReceived
    }

    override suspend fun logOut() {
        // Perform OIDC logout (end session); a failure is logged and local logout continues
        try {
            // Runs before the local clearing, while tokens are still present in the shared token
            // repository that the logout repository was built with.
            zgAuthLogoutRepository.performOidcLogout()
        } catch (e: Exception) {
            Log.e("Auth", "Error performing OIDC logout", e)
        }

        // Local state is cleared whether or not the end-session call threw, so the user is logged
        // out on the device even if that call fails.
        zgAuthTokenRepository.clearTokens()
        oAuthCookieHandler.clearOAuthCookies()
        // Dropping the cache makes the next getZgAuthUserInfoFromToken rebuild the info from
        // whatever tokens are stored then.
        zgAuthUserInfo = null
    }

    override suspend fun getZgAuthUserInfoFromToken(): ZgAuthUserInfo? {
        // Return cached value if available
        zgAuthUserInfo?.let { return it }

        // Both claim maps are read once here and reused by both providers below, so each stored
        // token is decoded only once per call.
        val idTokenClaims = getIdTokenClaims()
        val accessTokenClaims = getAccessTokenClaims()
        val temporaryProvider = ZgAuthUserInfoProvider(
            idTokenClaims = idTokenClaims,
            accessTokenClaims = accessTokenClaims
        )

        // Only call userinfo endpoint if required user info is missing
        val userInfoEndpointClaims = if (
            temporaryProvider.isUserInfoIncomplete()
        ) {
            // The network request happens only when the token claims alone leave the user info
            // incomplete. When the claims are complete, an empty map stands in and no request is
            // made.
            zgAuthUserInfoRepository.fetchUserInfo()
        } else {
            emptyMap()
        }

        // Rebuilt with all three claim sources, so endpoint claims can fill what the tokens
        // lacked.
        val userInfoProvider = ZgAuthUserInfoProvider(
            idTokenClaims = idTokenClaims,
            accessTokenClaims = accessTokenClaims,
            userInfoEndpointClaims = userInfoEndpointClaims
        )

        // A null result is stored as null, which the check above treats as not cached. Each later
        // call then reads the claims again and may call the endpoint again.
        return userInfoProvider.loadZgAuthUserInfoFromToken().also {
            // Cache the loaded user info
            zgAuthUserInfo = it
        }
    }

    companion object {
        /**
         * Builds the whole dependency graph. By default the datastore is keyed by application and
         * clientId, and the user agent is derived from the application. forQA reaches discovery,
         * cookies, logout and the session-transfer URL builder, so one flag switches all of them
         * together.
         */
        fun newInstance(
            clientId: String,
            authRedirectUri: Uri,
            forQA: Boolean = false,
            application: Application,
            featureFlagManager: FeatureFlagManager,
            authorizationTabColorScheme: (() -> CustomTabColorSchemeParams)? = null,
            logger: Logger,
            coroutineDispatcherProvider: CoroutineDispatcherProvider,
            installationIdProvider: InstallationIdProvider? = null,
            getDefaultServiceQueryParams: () -> QueryParams,
            zgDataStorePreferences: DataStore<Preferences> = ZgDataStorePreferences(
                application,
                clientId
            ),
            oAuthCookieHandlerFactory: OAuthCookieHandlerFactory,
            userAgent: String = application.buildZgAuthUserAgent(),
        ): ZgAuthClient {
            val discoveryRepository = ZgAuthDiscoveryRepositoryImpl.newInstance(
                application = application,
                isQA = forQA,
                clientId = clientId,
                featureFlagManager = featureFlagManager,
                logger = logger,
                zgAuthDatastore = zgDataStorePreferences,
                coroutineDispatcherProvider = coroutineDispatcherProvider
            )
            // A single registry is shared by the token repository, the step-up repository and the
            // client, which adds services to it.
            val activeAuthServiceRegistry = ActiveAuthServiceRegistry()
            // Central token store. Cookies, logout, user info, session transfer and all three
            // network hooks receive this same instance.
            val zgAuthTokenRepository = ZgAuthTokenRepositoryImpl(
                clientId = clientId,
                zgAuthRestApi = ZgAuthTokenApi.newInstance(userAgent),
                zgAuthDatastore = zgDataStorePreferences,
                discoveryRepository = discoveryRepository,
                tokenValidator = TokenValidatorImpl(clientId),
                sessionTransferTokenValidator = SessionTransferTokenValidator(),
                activeAuthServiceRegistry = activeAuthServiceRegistry,
                coroutineDispatcherProvider = coroutineDispatcherProvider
            )
            // Built here only for the OkHttp interceptor below.
            val zgAuthStepUpAuthRepository = ZgAuthStepUpAuthRepositoryImpl(
                zgAuthDatastore = zgDataStorePreferences,
                activeAuthServiceRegistry = activeAuthServiceRegistry,
                coroutineDispatcherProvider = coroutineDispatcherProvider
            )
            // The cookie handler is built from the token repository and is the one logOut clears.
            val oAuthCookieHandlerImpl = oAuthCookieHandlerFactory.create(
                tokenRepository = zgAuthTokenRepository,
                isQA = forQA
            )
            val zgAuthLogoutRepositoryImpl =
                ZgAuthLogoutRepositoryImpl.newInstance(
                    isQA = forQA,
                    clientId = clientId,
                    discoveryRepository = discoveryRepository,
                    tokenRepository = zgAuthTokenRepository,
                    coroutineDispatcherProvider = coroutineDispatcherProvider
                )
            // Uses the same user agent as the token API, so both endpoints get identical request
            // identification.
            val zgAuthUserInfoRepositoryImpl = ZgAuthUserInfoRepository(
                api = ZgAuthUserInfoApi.newInstance(userAgent),
                discoveryRepository = discoveryRepository,
                tokenRepository = zgAuthTokenRepository,
                coroutineDispatcherProvider = coroutineDispatcherProvider
            )
            val sessionTransferRepositoryImpl = SessionTransferRepositoryImpl(
                installationIdProvider = installationIdProvider,
                zgAuthDiscoveryRepository = discoveryRepository,
                tokenRepository = zgAuthTokenRepository,
                environmentValidator = SessionTransferEnvironmentValidator(),
                urlBuilder = SessionTransferUrlBuilder(forQA),
                coroutineDispatcherProvider = coroutineDispatcherProvider
            )
            // The interceptor, authenticator and Apollo handler all consult the same token
            // repository and feature flag manager, so a refresh triggered by one is visible to the
            // others.
            return ZgAuthClientImpl(
                clientId = clientId,
                authRequestFactory = AuthorizationRequestFactory(
                    clientId = clientId,
                    authRedirectUri = authRedirectUri
                ),
                zgAuthTokenRepository = zgAuthTokenRepository,
                coroutineDispatcherProvider = coroutineDispatcherProvider,
                zgAuthDiscoveryRepository = discoveryRepository,
                zgAuthOkHttpInterceptor = ZgAuthOkHttpInterceptor(
                    tokenRepository = zgAuthTokenRepository,
                    stepUpAuthRepository = zgAuthStepUpAuthRepository,
                    featureFlagManager = featureFlagManager
                ),
                zgAuthOkHttpAuthenticator = ZgAuthOkHttpAuthenticator(
                    repository = zgAuthTokenRepository,
                    featureFlagManager = featureFlagManager
                ),
                apolloAuthenticationHandler = ApolloAuthenticationHandlerImpl(
                    tokenRepository = zgAuthTokenRepository,
                    featureFlagManager = featureFlagManager
                ),
                authorizationTabColorScheme = authorizationTabColorScheme,
                activeAuthServiceRegistry = activeAuthServiceRegistry,
                zgDataStorePreferences = zgDataStorePreferences,
                getDefaultServiceQueryParams = getDefaultServiceQueryParams,
                oAuthCookieHandlerImpl = oAuthCookieHandlerImpl,
                zgAuthLogoutRepository = zgAuthLogoutRepositoryImpl,
                zgAuthUserInfoRepository = zgAuthUserInfoRepositoryImpl,
                sessionTransferRepository = sessionTransferRepositoryImpl
            )
        }
    }
}
