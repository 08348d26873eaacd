/*
 * Exposes WebServiceSingletonModule.providesHomeDetailsApi as a Dagger Factory: get() resolves the
 * Retrofit and ShouldQueue Providers, then the static helper calls the module, which layers the
 * duplicate-call cache onto the Retrofit before building RetrofitHomeDetailsApi. Nothing is
 * stored, so each get() runs that module method again.
 */
package com.galvedex.android.webservices.di

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.hdp.core.HomeDetailsApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
public class WebServiceSingletonModule_ProvidesHomeDetailsApiFactory(
    private val retrofit: Provider<Retrofit>,
    private val shouldQueue: Provider<ShouldQueue>
) : Factory<HomeDetailsApi> {
    public override fun get(): HomeDetailsApi = providesHomeDetailsApi(retrofit.get(),
            shouldQueue.get())

    public companion object {
        @JvmStatic
        public fun create(retrofit: Provider<Retrofit>, shouldQueue: Provider<ShouldQueue>):
                WebServiceSingletonModule_ProvidesHomeDetailsApiFactory =
                WebServiceSingletonModule_ProvidesHomeDetailsApiFactory(retrofit, shouldQueue)

        // A null return from the module becomes a NullPointerException with this message.
        @JvmStatic
        public fun providesHomeDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue):
                HomeDetailsApi =
                Preconditions.checkNotNull(WebServiceSingletonModule.providesHomeDetailsApi(retrofit,
                shouldQueue), "Cannot return null from a non-@Nullable @Provides method")
    }
}
