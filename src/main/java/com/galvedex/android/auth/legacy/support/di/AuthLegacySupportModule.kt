/*
 * Supplies [CookieDowngradeApi] to the app-scoped graph by having the injected Retrofit build an
 * implementation of that interface.
 */
package com.galvedex.android.auth.legacy.support.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.legacy.support.CookieDowngradeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

/**
 * Annotation-based DI module for this feature.
 */
@ContributesTo(AppScope::class)
@Module
object AuthLegacySupportModule {
    /**
     * The reified create extension takes the service type from the declared return type.
     */
    @Provides
    internal fun provideCookieDowngradeApi(
        retrofit: Retrofit
    ): CookieDowngradeApi = retrofit.create()

}
