/*
 * Shows one community photo inside the HDP media stream as a Compose MediaImage. It reports clicks
 * and load progress to the screen's event handler as community-specific events. Everything it
 * renders comes from the wrapped MediaImageState.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageClick
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoadStart
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnCommunityMediaImageLoaded
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

data class CommunityMediaImageModule(
    private val mediaImageState: MediaImageState,
) : HdpMediaStreamModuleType {

    /**
     * Combines the module type name, the photo URL and the list position, so the same URL at two
     * positions still gets distinct keys. For example, URL a.jpg at index 3 gives "<type name>
     * community a.jpg 3".
     */
    override fun getHdpUiModuleKey(index: Int): String =
        "$moduleTypeName community ${mediaImageState.photoUrl} $index"

    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    /**
     * The margin argument is forwarded as MediaImage's containerHeight, so the value the host
     * passes here sets the height of the image container.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onPhotoOffsetLoaded: ((colorArgb: Int, offsetPx: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit,
    ) {
        // The click event carries the state's own index, not the index given to getHdpUiModuleKey,
        // and null as its second argument.
        MediaImage(
            state = mediaImageState,
            onMediaImageClick = { url ->
                eventHandler(
                    OnCommunityMediaImageClick(url, null, mediaImageState.index)
                )
            },
            modifier = modifier,
            onLoading = { url, size ->
                eventHandler(OnCommunityMediaImageLoadStart(url, size))
            },
            onSuccess = { url, size -> eventHandler(OnCommunityMediaImageLoaded(url, size)) },
            onError = { url -> eventHandler(OnCommunityMediaImageLoadFailure(url)) },
            containerHeight = margin,
        )
    }
}
