/*
 * Wraps the injected TokenProvider in a new CachedTokenProvider on every call; @JvmStatic lets
 * callers reach the method without the object instance.
 */
package com.galvedex.zdocs.common.di.module

import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.network.TokenProvider
import dagger.Module
import dagger.Provides

@Module
object ZDocsCachedTokenModule {
    @Provides
    @JvmStatic
    fun provideSimpleCachedTokenProvider(tokenProvider: TokenProvider): CachedTokenProvider =
        CachedTokenProvider(tokenProvider)
}
