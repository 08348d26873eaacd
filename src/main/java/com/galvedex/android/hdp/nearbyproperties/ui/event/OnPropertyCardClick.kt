package com.galvedex.android.hdp.nearbyproperties.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * User event when a nearby property card is clicked
 *
 * @property id The clicked property's id
 */
data class OnPropertyCardClick(
    val id: MappableItemID
) : HdpUserEvent
