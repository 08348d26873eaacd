/*
 * Builds [AuthLegacySupportRepositoryImpl] for Dagger: create wraps the API Provider in a factory,
 * and each get passes that same Provider to newInstance, yielding a new repository.
 */
package com.galvedex.android.auth.legacy.support

import dagger.internal.Factory
import javax.inject.Provider

class AuthLegacySupportRepositoryImpl_Factory(
    private val cookieDowngradeApi: Provider<CookieDowngradeApi>,
) : Factory<AuthLegacySupportRepositoryImpl> {

    /**
     * Nothing is cached here, so every call constructs another instance.
     */
    override fun get(): AuthLegacySupportRepositoryImpl = newInstance(cookieDowngradeApi)

    companion object {
        @JvmStatic
        fun create(cookieDowngradeApi: Provider<CookieDowngradeApi>): AuthLegacySupportRepositoryImpl_Factory =
            AuthLegacySupportRepositoryImpl_Factory(cookieDowngradeApi)

        @JvmStatic
        fun newInstance(cookieDowngradeApi: Provider<CookieDowngradeApi>): AuthLegacySupportRepositoryImpl =
            AuthLegacySupportRepositoryImpl(cookieDowngradeApi)
    }
}
