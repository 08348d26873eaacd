/*
 * Singleton Dagger factory for the OkHttp EventListener.Factory. It has no dependencies, so it is
 * an object and create returns that same object.
 */
package com.galvedex.android.zg.monitoring

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import dagger.internal.Preconditions
import okhttp3.EventListener

@StabilityInferred(parameters = 1)
public object RentalsTelemetryNetworkModule_ProvideEventListenerFactoryFactory : Factory<EventListener.Factory> {
    /**
     * Calls through to the module on each get(), which constructs a new
     * DatadogEventListener.Factory every time.
     */
    override fun `get`(): EventListener.Factory = provideEventListenerFactory()

    @JvmStatic
    public fun create(): RentalsTelemetryNetworkModule_ProvideEventListenerFactoryFactory = this

    /**
     * Wraps the module result in a null check that throws NullPointerException with the stated
     * message.
     */
    @JvmStatic
    public fun provideEventListenerFactory(): EventListener.Factory =
            Preconditions.checkNotNull(
                RentalsTelemetryNetworkModule.provideEventListenerFactory(),
                "Cannot return null from a non-@Nullable @Provides method",
            )
}
