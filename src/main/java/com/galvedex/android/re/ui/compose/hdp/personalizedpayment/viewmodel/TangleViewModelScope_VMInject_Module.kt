/*
 * Supplies the view-model-scoped graph with a factory that builds
 * PersonalizedPaymentModuleViewModel from six injected dependencies. The Anvil contribution merges
 * the companion's provider into components of TangleViewModelScope. Each dependency arrives as a
 * javax.inject Provider and is resolved only when the view model is built.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamPPModuleDetailsUseCase
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(PersonalizedPaymentModuleViewModel::class)
    fun multibind_PersonalizedPaymentModuleViewModel(viewModel: PersonalizedPaymentModuleViewModel): ViewModel

    companion object {

        /**
         * Each Provider.get() runs once per call, so every new view model gets whatever instances
         * the graph hands out at that moment. The arguments are passed by position, so their order
         * must match the view model constructor's parameter order.
         */
        @Provides
        fun provide_PersonalizedPaymentModuleViewModel(
            personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
            getClickstreamPPModuleDetailsUseCase: Provider<GetClickstreamPPModuleDetailsUseCase>,
            zillowAnalytics: Provider<ZillowAnalyticsInterface>,
            zhlTelemetryHandler: Provider<ZHLTelemetryHandler>,
            personalizedPaymentTooltipBottomSheetProvider: Provider<PersonalizedPaymentTooltipBottomSheetProvider>,
            zuidProvider: Provider<ZuidProvider>,
        ) = PersonalizedPaymentModuleViewModel(
            personalizedPaymentModuleRepository.get(),
            getClickstreamPPModuleDetailsUseCase.get(),
            zillowAnalytics.get(),
            zhlTelemetryHandler.get(),
            personalizedPaymentTooltipBottomSheetProvider.get(),
            zuidProvider.get(),
        )
    }
}
