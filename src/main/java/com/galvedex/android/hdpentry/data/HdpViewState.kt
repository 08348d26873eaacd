package com.galvedex.android.hdpentry.data

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpScreenContentState

/**
 * The view states of the compose listing page.
 */
sealed interface HdpViewState {

    /**
     * Nothing loaded yet.
     */
    data object Loading : HdpViewState

    /**
     * A property domain arrived for the given variant.
     */
    data class NewDataLoaded(val hdpVariant: HdpVariant, val propertyDomain: PropertyDomain) : HdpViewState

    /**
     * The content to draw: the variant's layout type and screen provider.
     */
    data class Result(val state: HdpScreenContentState) : HdpViewState
}
