/*
 * Dagger factory that builds GetClickstreamFinancingCTAUseCaseImpl from two providers. Each get()
 * asks both providers for their current values and constructs a new instance, so any scoping lies
 * with whatever holds this factory.
 */
package com.galvedex.android.hdp.cta.data.impl.clickstream

import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import dagger.internal.Factory
import javax.inject.Provider

class GetClickstreamFinancingCTAUseCaseImpl_Factory(
    private val affordabilityEstimateBasedMortgageChipUseCase: Provider<AffordabilityEstimateBasedMortgageChipUseCase>,
    private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
) : Factory<GetClickstreamFinancingCTAUseCaseImpl> {
    override fun get(): GetClickstreamFinancingCTAUseCaseImpl =
        newInstance(affordabilityEstimateBasedMortgageChipUseCase.get(), forSaleHdpExperiments.get())

    companion object {
        // Only stores the providers, and nothing is resolved until get() is called.
        @JvmStatic
        fun create(
            affordabilityEstimateBasedMortgageChipUseCase: Provider<AffordabilityEstimateBasedMortgageChipUseCase>,
            forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
        ): GetClickstreamFinancingCTAUseCaseImpl_Factory =
            GetClickstreamFinancingCTAUseCaseImpl_Factory(affordabilityEstimateBasedMortgageChipUseCase, forSaleHdpExperiments)

        // Takes dependencies that are already resolved and calls the constructor in its parameter
        // order; get() goes through this method.
        @JvmStatic
        fun newInstance(
            affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
            forSaleHdpExperiments: ForSaleHdpExperiments,
        ): GetClickstreamFinancingCTAUseCaseImpl =
            GetClickstreamFinancingCTAUseCaseImpl(affordabilityEstimateBasedMortgageChipUseCase, forSaleHdpExperiments)
    }
}
