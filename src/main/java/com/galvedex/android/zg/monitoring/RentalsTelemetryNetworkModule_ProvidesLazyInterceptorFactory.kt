/*
 * Singleton Dagger factory for LazyInterceptor. It needs no inputs, so create returns the object
 * itself and get() delegates to the module.
 */
package com.galvedex.android.zg.monitoring

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.LazyInterceptor
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1)
public object RentalsTelemetryNetworkModule_ProvidesLazyInterceptorFactory : Factory<LazyInterceptor>
        {
    /**
     * Each call yields a new LazyInterceptor, because the module method constructs one per
     * invocation.
     */
    override fun `get`(): LazyInterceptor = providesLazyInterceptor()

    @JvmStatic
    public fun create(): RentalsTelemetryNetworkModule_ProvidesLazyInterceptorFactory = this

    /**
     * The null check throws NullPointerException with this message if the module's result is null.
     */
    @JvmStatic
    public fun providesLazyInterceptor(): LazyInterceptor =
            Preconditions.checkNotNull(
                RentalsTelemetryNetworkModule.providesLazyInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method",
            )
}
