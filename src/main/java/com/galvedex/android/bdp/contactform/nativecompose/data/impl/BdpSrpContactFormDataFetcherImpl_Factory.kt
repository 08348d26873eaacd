/*
 * Supplies BdpSrpContactFormDataFetcherImpl instances for Dagger from four Providers. get resolves
 * each Provider and passes the values to newInstance, while create wraps the Providers in a
 * factory. Nothing is cached here, so each get builds a new fetcher.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class BdpSrpContactFormDataFetcherImpl_Factory(
    private val contactFormRepository: Provider<RentalContactFormRepository>,
    private val apolloClient: Provider<ZillowApolloClient>,
    private val srpContactFormDataBuilder: Provider<SrpContactFormDataBuilder>,
    private val telemetry: Provider<Telemetry>
) : Factory<BdpSrpContactFormDataFetcherImpl> {

    /**
     * Each Provider is asked again on every call, so whether the dependencies are shared depends
     * on how those Providers are bound.
     */
    override fun get(): BdpSrpContactFormDataFetcherImpl {
        return newInstance(contactFormRepository.get(), apolloClient.get(), srpContactFormDataBuilder.get(), telemetry.get())
    }

    companion object {
        @JvmStatic
        fun create(
            contactFormRepository: Provider<RentalContactFormRepository>,
            apolloClient: Provider<ZillowApolloClient>,
            srpContactFormDataBuilder: Provider<SrpContactFormDataBuilder>,
            telemetry: Provider<Telemetry>
        ): BdpSrpContactFormDataFetcherImpl_Factory {
            return BdpSrpContactFormDataFetcherImpl_Factory(contactFormRepository, apolloClient, srpContactFormDataBuilder, telemetry)
        }

        /**
         * A plain constructor call with already resolved dependencies that works without
         * Providers, and its argument order must match the constructor.
         */
        @JvmStatic
        fun newInstance(
            contactFormRepository: RentalContactFormRepository,
            apolloClient: ZillowApolloClient,
            srpContactFormDataBuilder: SrpContactFormDataBuilder,
            telemetry: Telemetry
        ): BdpSrpContactFormDataFetcherImpl {
            return BdpSrpContactFormDataFetcherImpl(contactFormRepository, apolloClient, srpContactFormDataBuilder, telemetry)
        }
    }
}
