/*
 * Receives property domain updates and, for the paid builder HDP variant with a home map item
 * available, fires content-loaded events and rebuilds the view model's layout state.
 */
package com.galvedex.android.paidbuilderhdp.ui.viewmodel

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilderhdp.ui.events.OnFirstContentLoaded
import com.galvedex.android.paidbuilderhdp.ui.events.OnMainContentLoaded
import kotlinx.coroutines.flow.FlowCollector

internal class PropertyDomainCollector(
    private val viewModel: PaidBuilderHdpViewModel,
): FlowCollector<PropertyDomain?> {

    override suspend fun emit(value: PropertyDomain?) {
        if (value == null) {
            return
        }

        // Only paid builder HDP domains are handled here
        when (value.hdpVariant) {
            HdpVariant.PaidBuilderHDP -> value
            else -> null
        } ?: return

        // Without a home map item the method returns, so no event fires and no state is rebuilt.
        val homeMapItem = viewModel.mappableItemRepository.homeMapItem ?: return

        when {
            // The first match wins. A domain that is not loading fires OnMainContentLoaded, and
            // OnFirstContentLoaded fires only while it is still loading and has a success.
            !value.hasLoading -> viewModel.handleHdpEvent(OnMainContentLoaded)
            value.hasSuccess -> viewModel.handleHdpEvent(OnFirstContentLoaded)
        }

        // The current CTA bottom sheet state is passed in, so a rebuild keeps it.
        val newStateData = viewModel.paidBuilderHdpStateBuilder.build(
            value,
            homeMapItem,
            viewModel.paidBuilderHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaBottomSheetState,
        )

        viewModel.mutablePaidBuilderHdpLayoutState.value = newStateData
    }
}
