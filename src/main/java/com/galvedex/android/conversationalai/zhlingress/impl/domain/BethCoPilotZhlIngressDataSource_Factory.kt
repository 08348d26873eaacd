/*
 * Dagger factory that builds the ZHL ingress data source from a provider of the Apollo client. The
 * create method wraps a provider, and get resolves it and delegates to newInstance.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.domain

import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.zg.android.monitoring.Telemetry
import dagger.internal.Factory
import javax.inject.Provider

class BethCoPilotZhlIngressDataSource_Factory(
    private val telemetry: Provider<Telemetry>,
    private val zillowApolloClient: Provider<ZillowApolloClient>,
) : Factory<BethCoPilotZhlIngressDataSource> {

    override fun get(): BethCoPilotZhlIngressDataSource {
        // The provider is resolved on every call, so each get returns a new data source.
        return newInstance(telemetry.get(), zillowApolloClient.get())
    }

    companion object {
        @JvmStatic
        fun create(
            telemetry: Provider<Telemetry>,
            zillowApolloClient: Provider<ZillowApolloClient>,
        ): BethCoPilotZhlIngressDataSource_Factory {
            return BethCoPilotZhlIngressDataSource_Factory(telemetry, zillowApolloClient)
        }

        @JvmStatic
        fun newInstance(telemetry: Telemetry, zillowApolloClient: ZillowApolloClient): BethCoPilotZhlIngressDataSource {
            return BethCoPilotZhlIngressDataSource(telemetry, zillowApolloClient)
        }
    }
}
