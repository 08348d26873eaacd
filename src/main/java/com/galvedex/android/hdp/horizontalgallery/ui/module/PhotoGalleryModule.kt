/*
 * Plugs a horizontal photo gallery into the HDP module framework. The module keeps a gallery state
 * and a composable provider. When the framework asks for its UI, it hands the state, the event
 * handler and a test-tagged modifier to the provider, which builds the gallery.
 */
package com.galvedex.android.hdp.horizontalgallery.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.horizontalgallery.ui.di.HorizontalPhotoGalleryComposableProvider
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

class PhotoGalleryModule(
    private val photoGalleryState: PhotoGalleryState,
    private val horizontalPhotoGalleryComposableProvider: HorizontalPhotoGalleryComposableProvider,
) : HdpModuleType {
    interface Factory {
        /**
         * Takes only the gallery state, so an implementation must supply the composable provider
         * itself.
         */
        fun create(photoGalleryState: PhotoGalleryState): PhotoGalleryModule
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        // Returns the theme's zero spacing as this module's margin.
        return Constellation.size.spacing.none
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        horizontalPhotoGalleryComposableProvider.BuildHorizontalPhotoGallery(photoGalleryState, eventHandler, modifier = modifier.defaultTestTag())
    }
}
