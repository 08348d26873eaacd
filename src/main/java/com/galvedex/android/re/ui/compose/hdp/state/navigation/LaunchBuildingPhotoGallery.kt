/*
 * A navigation state, subclassing HdpNavigationState, that exposes a list of MediaPresenter
 * values, a MappableItemID, an Int index and a MediaPresenterType as read-only properties with
 * custom getters.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.ui.base.mappable.MappableItemID

@Suppress("UNREACHABLE_CODE")
class LaunchBuildingPhotoGallery : HdpNavigationState() {
    val presenters: List<MediaPresenter> get() = throw NullPointerException()
    val mappableItemID: MappableItemID get() = throw NullPointerException()
    val index: Int get() = throw NullPointerException()
    val presenterType: MediaPresenter.MediaPresenterType get() = throw NullPointerException()
}
