/*
 * Supplies SetFeedbackRequestUseCase instances for Dagger from providers of the Apollo client and
 * telemetry. get() resolves both providers and builds a new use case on every call through
 * newInstance, while create only stores the providers. The factory is internal, like the use case
 * it builds.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.domain

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

internal class SetFeedbackRequestUseCase_Factory(
    private val zillowApolloClient: Provider<ZillowApolloClient>,
    private val telemetry: Provider<Telemetry>
) : Factory<SetFeedbackRequestUseCase> {

    override fun get(): SetFeedbackRequestUseCase {
        return newInstance(zillowApolloClient.get(), telemetry.get())
    }

    companion object {
        @JvmStatic
        fun create(
            zillowApolloClient: Provider<ZillowApolloClient>,
            telemetry: Provider<Telemetry>
        ): SetFeedbackRequestUseCase_Factory {
            return SetFeedbackRequestUseCase_Factory(zillowApolloClient, telemetry)
        }

        @JvmStatic
        fun newInstance(
            zillowApolloClient: ZillowApolloClient,
            telemetry: Telemetry
        ): SetFeedbackRequestUseCase {
            // The argument order matches the constructor: client first, then telemetry.
            return SetFeedbackRequestUseCase(zillowApolloClient, telemetry)
        }
    }
}
