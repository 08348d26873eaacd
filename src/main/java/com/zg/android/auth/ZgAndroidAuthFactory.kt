package com.zg.android.auth

import android.app.Application
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.android.pub.ZgAuthClientFactory
import com.zg.android.auth.impl.ZgAuthClientImpl
import com.zg.android.auth.impl.cookie.OAuthCookieHandlerFactory
import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.util.Logger
import javax.inject.Inject
import javax.inject.Provider

/**
 * OAuth client factory.
 *
 * @param application The invoking started application.
 * @param featureFlagManager Manager for accessing feature flag data.
 * @param logger A reference to the [Logger] utility used for all zg auth logging.
 * @param coroutineDispatcherProvider A reference to a [CoroutineDispatcherProvider] used
 * to launch all authorization related coroutines.
 * @param getDefaultServiceQueryParams A [Provider] that returns service [QueryParams].
 * @param oAuthCookieHandlerFactory Factory for the OAuth cookie handler.
 */
@StabilityInferred(parameters = 0)
class ZgAndroidAuthFactory @Inject constructor(
    private val application: Application,
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getDefaultServiceQueryParams: Provider<QueryParams>,
    private val oAuthCookieHandlerFactory: OAuthCookieHandlerFactory
) : ZgAuthClientFactory {

    /**
     * Each client made here shares this factory's application, feature flags, logger, dispatcher
     * provider and cookie handler factory, so only the arguments differ between instances. The
     * color scheme lambda is passed on unchanged and may itself be null. The query params Provider
     * is wrapped in a lambda, so get() runs each time the client invokes it rather than once when
     * this method runs.
     */
    override fun newInstance(
        clientId: String,
        authRedirectUri: Uri,
        forQA: Boolean,
        authorizationTabColorScheme: (() -> CustomTabColorSchemeParams?)?
    ): ZgAuthClient = ZgAuthClientImpl.newInstance(
        clientId = clientId,
        authRedirectUri = authRedirectUri,
        forQA = forQA,
        application = application,
        featureFlagManager = featureFlagManager,
        // A null scheme means the default colours: empty params leave the browser's own.
        authorizationTabColorScheme = authorizationTabColorScheme?.let { scheme ->
            { scheme() ?: CustomTabColorSchemeParams.Builder().build() }
        },
        logger = logger,
        coroutineDispatcherProvider = coroutineDispatcherProvider,
        getDefaultServiceQueryParams = { getDefaultServiceQueryParams.get() },
        oAuthCookieHandlerFactory = oAuthCookieHandlerFactory
    )
}
