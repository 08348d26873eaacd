/*
 * Dagger module, contributed to AppScope through Anvil, that supplies the OkHttp pieces used for
 * telemetry: a LazyInterceptor, a Datadog event listener factory and the interceptor list bound
 * under COMMON_INTERCEPTORS.
 */
package com.galvedex.android.zg.monitoring

import androidx.compose.runtime.internal.StabilityInferred
import com.datadog.android.okhttp.DatadogEventListener
import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.LazyInterceptor
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.di.COMMON_INTERCEPTORS
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.EventListener
import okhttp3.Interceptor

@Module
@ContributesTo(scope = AppScope::class)
@StabilityInferred(parameters = 1)
object RentalsTelemetryNetworkModule {
    /**
     * Has no scope annotation, so Dagger calls this for each injection and each consumer gets its
     * own LazyInterceptor.
     */
    @Provides
    fun providesLazyInterceptor() = LazyInterceptor()

    @Provides
    fun provideEventListenerFactory(): EventListener.Factory = DatadogEventListener.Factory()

    /**
     * Consumers must request List<Interceptor> with the same COMMON_INTERCEPTORS qualifier to
     * receive this one-element list.
     */
    @Named(COMMON_INTERCEPTORS)
    @Provides
    fun provideApplicationInterceptors(
        lazyInterceptor: LazyInterceptor,
    ): List<Interceptor> = listOf(lazyInterceptor)
}
