package com.galvedex.android.hdp.media.gallery.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * One tab of the full screen media gallery: its title and the content it draws.
 */
interface HdpMediaGalleryTabState {
    @StringRes
    fun tabTitleStringResId(): Int

    /**
     * A title that replaces the string resource; null keeps the resource.
     */
    fun customTabTitle(): String? = null

    @Composable
    fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        topInset: Dp,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit,
    )
}
