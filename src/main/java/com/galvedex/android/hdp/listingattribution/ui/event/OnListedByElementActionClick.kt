package com.galvedex.android.hdp.listingattribution.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementActionDomain

/**
 * User event when a listed-by element action is clicked
 *
 * @property action The clicked action domain
 */
data class OnListedByElementActionClick(
    val action: ListedByElementActionDomain
) : HdpUserEvent
