/*
 * Dagger factory that builds the ZHL ingress data source from a provider of the Apollo client. The
 * create method wraps a provider, and get resolves it and delegates to newInstance.
 */
package com.galvedex.android.conversationalai.zhlingress.impl.domain

import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class BethCoPilotZhlIngressDataSource_Factory(
    private val zillowApolloClient: Provider<ZillowApolloClient>,
) : Factory<BethCoPilotZhlIngressDataSource> {

    override fun get(): BethCoPilotZhlIngressDataSource {
        // The provider is resolved on every call, so each get returns a new data source.
        return newInstance(zillowApolloClient.get())
    }

    companion object {
        @JvmStatic
        fun create(
            zillowApolloClient: Provider<ZillowApolloClient>,
        ): BethCoPilotZhlIngressDataSource_Factory {
            return BethCoPilotZhlIngressDataSource_Factory(zillowApolloClient)
        }

        @JvmStatic
        fun newInstance(zillowApolloClient: ZillowApolloClient): BethCoPilotZhlIngressDataSource {
            return BethCoPilotZhlIngressDataSource(zillowApolloClient)
        }
    }
}
