/*
 * Dagger factory for the qualified interceptor list. get() resolves the LazyInterceptor provider
 * and passes the result to the module method through the static helper. create and
 * provideApplicationInterceptors let callers build the factory or the list without an instance.
 */
package com.galvedex.android.zg.monitoring

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.LazyInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.Interceptor

@StabilityInferred(parameters = 0)
public class RentalsTelemetryNetworkModule_ProvideApplicationInterceptorsFactory(
    private val lazyInterceptor: Provider<LazyInterceptor>,
) : Factory<List<Interceptor>> {
    /**
     * Resolves the interceptor provider again on each call, so every returned list is a fresh
     * one-element list.
     */
    override fun `get`(): List<Interceptor> = provideApplicationInterceptors(lazyInterceptor.get())

    public companion object {
        @JvmStatic
        public fun create(lazyInterceptor: Provider<LazyInterceptor>):
                RentalsTelemetryNetworkModule_ProvideApplicationInterceptorsFactory =
                    RentalsTelemetryNetworkModule_ProvideApplicationInterceptorsFactory(lazyInterceptor)

        // checkNotNull throws NullPointerException with the given message if the module ever
        // returns null; the module builds the list with listOf, so a list is returned.
        @JvmStatic
        public fun provideApplicationInterceptors(lazyInterceptor: LazyInterceptor):
                List<Interceptor> = Preconditions.checkNotNull(
                    RentalsTelemetryNetworkModule.provideApplicationInterceptors(lazyInterceptor),
                    "Cannot return null from a non-@Nullable @Provides method",
                )
    }
}
