/*
 * Dagger factory that builds a CookieSessionExtractor from a Provider of the cookie manager.
 */
package com.galvedex.android.vow.impl.auth

import com.galvedex.android.cookie.manager.ZillowCookieManager

import dagger.internal.Factory

import javax.inject.Provider

class CookieSessionExtractor_Factory(
    private val cookieManager: Provider<ZillowCookieManager>
) : Factory<CookieSessionExtractor> {

    override fun get(): CookieSessionExtractor {
        // Each call resolves the Provider and returns a new extractor; nothing is cached here.
        return newInstance(cookieManager.get())
    }

    companion object {
        @JvmStatic
        fun create(cookieManager: Provider<ZillowCookieManager>): CookieSessionExtractor_Factory {
            return CookieSessionExtractor_Factory(cookieManager)
        }

        @JvmStatic
        fun newInstance(cookieManager: ZillowCookieManager): CookieSessionExtractor {
            return CookieSessionExtractor(cookieManager)
        }
    }
}
