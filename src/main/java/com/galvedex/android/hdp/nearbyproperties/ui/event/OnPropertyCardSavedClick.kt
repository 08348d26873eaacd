package com.galvedex.android.hdp.nearbyproperties.ui.event

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * User event when a nearby property card's save (heart) button is toggled
 *
 * @property id The property's id
 * @property isSaved Whether the property is now saved
 * @property activity The hosting activity the save flow runs in
 */
data class OnPropertyCardSavedClick(
    val id: MappableItemID,
    val isSaved: Boolean,
    val activity: FragmentActivity
) : HdpUserEvent
