/*
 * Turns a media image stream state into a gallery module. Each image in the state becomes a
 * gallery image carrying its image state, a description built from its photo URL, and a
 * photo-clicked event holding its id and MLS flag. The gallery gets the event handler that is
 * passed in, so clicks come back as that event.
 */
package com.galvedex.android.showcase.mediaimagestream.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.showcase.mediaimagestream.impl.events.MediaImageStreamEvent
import com.galvedex.android.showcase.mediaimagestream.impl.state.MediaImageStreamState
import com.galvedex.android.showcase.ui.ImageGallery
import com.galvedex.android.showcase.ui.ImageGalleryState

/**
 * The [HdpMediaStreamModuleType] that shows the media image stream as an image gallery.
 */
public data class MediaImageStreamModule(
    private val mediaImageStreamState: MediaImageStreamState
) : HdpMediaStreamModuleType {

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        contentVerticalPadding: Dp,
        onContentAreaPressed: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The list order is kept, so gallery tiles follow the state's images, and an empty list
        // gives an empty gallery.
        val imageItems = mediaImageStreamState.images.map {
            ImageGalleryState.ImageState(
                it.mediaImageState,
                "MediaImage ${it.mediaImageState.photoUrl}",
                MediaImageStreamEvent.OnPhotoClicked(it.photoId, it.isMlsPhoto)
            )
        }

        // The test tag is a fixed string, so UI tests can find this gallery by it.
        ImageGallery(
            state = ImageGalleryState(
                defaultTestTag = "MEDIA_IMAGE_STREAM_FLOW_ROW_TEST_TAG",
                imageStates = imageItems
            ),
            eventHandler = eventHandler
        )
    }
}
