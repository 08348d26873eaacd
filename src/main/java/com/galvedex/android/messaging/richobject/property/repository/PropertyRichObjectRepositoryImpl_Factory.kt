/*
 * Builds PropertyRichObjectRepositoryImpl instances for Dagger from two providers, one for the
 * favorite adapter and one for telemetry. Each get() call pulls a value from both providers and
 * passes it to newInstance. Whether the repository or its dependencies are shared therefore
 * depends on how those providers are scoped.
 */
package com.galvedex.android.messaging.richobject.property.repository

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.richobject.property.PropertyFavoriteAdapter
import dagger.internal.Factory
import javax.inject.Provider

class PropertyRichObjectRepositoryImpl_Factory(
    private val adapter: Provider<PropertyFavoriteAdapter>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
) : Factory<PropertyRichObjectRepositoryImpl> {
    /**
     * Adapter is resolved before telemetry, matching the constructor's parameter order.
     */
    override fun get(): PropertyRichObjectRepositoryImpl =
        newInstance(
            adapter.get(),
            telemetry.get(),
        )

    public companion object {
        @JvmStatic
        public fun create(adapter: Provider<PropertyFavoriteAdapter>, telemetry: Provider<ZgIlluminateTelemetryContract>): PropertyRichObjectRepositoryImpl_Factory = PropertyRichObjectRepositoryImpl_Factory(
            adapter,
            telemetry,
        )

        @JvmStatic
        public fun newInstance(
            adapter: PropertyFavoriteAdapter,
            telemetry: ZgIlluminateTelemetryContract,
        ): PropertyRichObjectRepositoryImpl = PropertyRichObjectRepositoryImpl(
            adapter,
            telemetry,
        )
    }
}
