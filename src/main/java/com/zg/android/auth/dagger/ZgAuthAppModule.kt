/*
 * Supplies app-scoped Dagger bindings for auth: a composite client that chooses between QA and
 * production clients, default query params taken from analytics, and a QA flag read from the
 * server-environment preference. The composite gets a lambda over the Provider rather than a fixed
 * Boolean, so the flag is read whenever the lambda runs, not when the composite is built.
 */
package com.zg.android.auth.dagger

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.CompositeZgAuthClient
import com.zg.android.auth.android.pub.ZgAuthClient
import com.zg.android.auth.pub.QueryParams
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider

@ContributesTo(AppScope::class)
@Module
class ZgAuthAppModule {
    @Provides
    fun provideCompositeZgAuthClient(
        @Named(ZgAuthIsQaTag) isQA: Provider<Boolean>,
        @Named(ZgAuthQaTag) lazyQAAuthClient: Lazy<@JvmSuppressWildcards ZgAuthClient>,
        @Named(ZgAuthProdTag) lazyProdAuthClient: Lazy<@JvmSuppressWildcards ZgAuthClient>
    ): ZgAuthClient {
        // The QA client is the left side and production the right. Both are passed as Lazy, so
        // when each one gets created is left to the composite.
        return CompositeZgAuthClient.newInstance(
            shouldUseLeftClient = { isQA.get() },
            lazyLeftClient = lazyQAAuthClient,
            lazyRightClient = lazyProdAuthClient,
        )
    }

    @Provides
    fun provideZgAuthDefaultQueryParams(
        analyticsInterface: ZillowAnalyticsInterface
    ): QueryParams {
        // The analytics layer supplies the raw query string, which fromString parses into
        // QueryParams.
        val queryParam = analyticsInterface.getAuth0QueryParam()
        return QueryParams.fromString(queryParam)
    }

    @Named(ZgAuthIsQaTag)
    @Provides
    fun provideIsQA(): Boolean {
        // The server environment is stored as a preference; QA environments start with "QA"
        val qaStrings = PreferenceUtil.getString(R.string.pref_key_server_environment, "")
        // orEmpty guards against a null preference value. For example, "qa2" or "QA-Stage" give
        // true, while "PROD" or an empty value gives false.
        return qaStrings.orEmpty().startsWith("QA", ignoreCase = true)
    }
}
