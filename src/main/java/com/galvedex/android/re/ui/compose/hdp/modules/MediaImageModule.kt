/*
 * Wraps a MediaImageState so it can sit in the home details media stream. It builds a list key
 * from the module type name, the photo URL and the position, and it draws a hairline margin. It
 * renders MediaImage, turning each image click into an OnMediaImageClick event that goes to the
 * event handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage

data class MediaImageModule(val mediaImageState: MediaImageState) : HdpMediaStreamModuleType {
    /**
     * Adding the index keeps keys distinct when the same photo URL appears at two positions, for
     * example "name url 0" and "name url 3".
     */
    override fun getHdpUiModuleKey(index: Int): String {
        return "$moduleTypeName ${mediaImageState.photoUrl} $index"
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
            expansionState: BottomSheetExpansionBehavior,
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier,
            height: Dp,
            onSizeChanged: ((width: Int, height: Int) -> Unit)?,
            onModuleExpanded: (moduleOrdinal: Int) -> Unit
    ) {
        // The click callback receives the photo URL and wraps it into the event.
        MediaImage(
                mediaImageState,
                { photoUrl -> eventHandler(OnMediaImageClick(photoUrl)) },
                modifier,
                height,
        )
    }
}
