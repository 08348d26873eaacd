package com.galvedex.android.cdp.ui.viewmodel

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rebuilds the community layout state whenever a community details page property is emitted.
 */
internal class CommunityHdpStateCollector(
    private val viewModel: CommunityHdpViewModel
) : FlowCollector<PropertyDomain?> {
    override suspend fun emit(value: PropertyDomain?) {
        // A null property or any other variant leaves the previous layout state untouched, so only
        // community pages replace it.
        if (value?.hdpVariant == HdpVariant.CommunityDetailsPage) {
            viewModel.mutableCommunityHdpLayoutState.value = viewModel.communityHdpStateBuilder.build(value)
        }
    }
}
