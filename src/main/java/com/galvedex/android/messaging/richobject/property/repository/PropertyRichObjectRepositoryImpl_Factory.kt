/*
 * Builds PropertyRichObjectRepositoryImpl instances for Dagger from two providers, one for the
 * graph service and one for telemetry. Each get() call pulls a value from both providers and
 * passes it to newInstance. Whether the repository or its dependencies are shared therefore
 * depends on how those providers are scoped.
 */
package com.galvedex.android.messaging.richobject.property.repository

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.richobject.property.PropertyRichObjectZgGraphService
import dagger.internal.Factory
import javax.inject.Provider

class PropertyRichObjectRepositoryImpl_Factory(
    private val service: Provider<PropertyRichObjectZgGraphService>,
    private val telemetry: Provider<ZgIlluminateTelemetryContract>,
) : Factory<PropertyRichObjectRepositoryImpl> {
    /**
     * Service is resolved before telemetry, matching the constructor's parameter order.
     */
    override fun get(): PropertyRichObjectRepositoryImpl =
        newInstance(
            service.get(),
            telemetry.get(),
        )

    public companion object {
        @JvmStatic
        public fun create(service: Provider<PropertyRichObjectZgGraphService>, telemetry: Provider<ZgIlluminateTelemetryContract>): PropertyRichObjectRepositoryImpl_Factory = PropertyRichObjectRepositoryImpl_Factory(
            service,
            telemetry,
        )

        @JvmStatic
        public fun newInstance(
            service: PropertyRichObjectZgGraphService,
            telemetry: ZgIlluminateTelemetryContract,
        ): PropertyRichObjectRepositoryImpl = PropertyRichObjectRepositoryImpl(
            service,
            telemetry,
        )
    }
}
