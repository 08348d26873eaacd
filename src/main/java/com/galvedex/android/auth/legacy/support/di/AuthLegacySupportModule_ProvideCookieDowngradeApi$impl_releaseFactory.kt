/*
 * Adapts a Provider of Retrofit into a Dagger Factory of [CookieDowngradeApi]: get pulls the
 * current Retrofit from the Provider and routes it through the module method behind a null check.
 */
package com.galvedex.android.auth.legacy.support.di

import com.galvedex.android.auth.legacy.support.CookieDowngradeApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

class `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory`(
    private val retrofit: Provider<Retrofit>,
) : Factory<CookieDowngradeApi> {

    override fun get(): CookieDowngradeApi = provideCookieDowngradeApi(retrofit.get())

    companion object {
        @JvmStatic
        fun create(retrofit: Provider<Retrofit>): `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory` =
            `AuthLegacySupportModule_ProvideCookieDowngradeApi$impl_releaseFactory`(retrofit)

        // A null from the module method throws a NullPointerException with the message below
        // instead of being returned.
        @JvmStatic
        internal fun provideCookieDowngradeApi(retrofit: Retrofit): CookieDowngradeApi =
            Preconditions.checkNotNull(
                AuthLegacySupportModule.provideCookieDowngradeApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
