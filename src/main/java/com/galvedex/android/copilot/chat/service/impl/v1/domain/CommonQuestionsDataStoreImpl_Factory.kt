/*
 * Supplies CommonQuestionsDataStoreImpl instances for Dagger from providers of its two
 * dependencies. get() resolves each provider and calls newInstance, so every call builds a fresh
 * instance. create only wraps the providers, and newInstance calls the constructor directly with
 * ready values.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class CommonQuestionsDataStoreImpl_Factory(
    private val telemetry: Provider<Telemetry>,
    private val zillowApolloClient: Provider<ZillowApolloClient>
) : Factory<CommonQuestionsDataStoreImpl> {

    override fun get(): CommonQuestionsDataStoreImpl {
        // Providers are resolved at each get(), not when the factory is created.
        return newInstance(telemetry.get(), zillowApolloClient.get())
    }

    companion object {
        @JvmStatic
        fun create(
            telemetry: Provider<Telemetry>,
            zillowApolloClient: Provider<ZillowApolloClient>
        ): CommonQuestionsDataStoreImpl_Factory {
            return CommonQuestionsDataStoreImpl_Factory(telemetry, zillowApolloClient)
        }

        @JvmStatic
        fun newInstance(
            telemetry: Telemetry,
            zillowApolloClient: ZillowApolloClient
        ): CommonQuestionsDataStoreImpl {
            return CommonQuestionsDataStoreImpl(telemetry, zillowApolloClient)
        }
    }
}
