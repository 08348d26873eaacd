/*
 * Shows one media image in the stream and turns its click and load callbacks into HdpUserEvent
 * values sent through the supplied eventHandler. The image state is fixed at construction, and
 * each composition builds MediaImage from it, with loading, success and failure each mapped to
 * their own event.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageLoaded
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadFailure
import com.galvedex.android.paidbuilderhdp.ui.impl.event.OnMediaImageLoadStart
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

data class PaidBuilderMediaImageModule(private val mediaImageState: MediaImageState): HdpMediaStreamModuleType {

    /**
     * Keys combine the photo URL with the index, so two modules showing the same URL still get
     * distinct keys.
     */
    override fun getHdpUiModuleKey(index: Int): String = "$moduleTypeName ${mediaImageState.photoUrl} $index"

    /**
     * Returns the hairline margin regardless of the image state.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onScroll: ((x: Int, y: Int) -> Unit)?,
        onModuleExpanded: (newExpansion: Int) -> Unit
    ) {
        // The margin argument is used as the container height rather than as spacing, the clicked
        // url is forwarded unchanged, and a null duration on success is reported as 0, so
        // OnMediaImageLoaded always receives a number.
        MediaImage(
            state = mediaImageState,
            onMediaImageClick = { url ->
                eventHandler(OnMediaImageClick(url))
            },
            modifier = modifier,
            containerHeight = margin,
            onLoading = { content, duration ->
                eventHandler(OnMediaImageLoadStart(content, duration))
            },
            onSuccess = { content, duration ->
                eventHandler(OnMediaImageLoaded(content, duration ?: 0))
            },
            onError = {
                eventHandler(OnMediaImageLoadFailure(it))
            }
        )
    }
}
