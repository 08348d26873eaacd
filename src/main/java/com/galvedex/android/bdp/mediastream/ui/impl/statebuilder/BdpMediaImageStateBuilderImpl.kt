/*
 * Maps a media image domain to one MediaImageState per photo and chooses the high-resolution or
 * standard photo list on each call. Each state gets an accessibility description built from its
 * 1-based position and the total count, plus a shared click label. It also gets a caption tag when
 * a non-empty caption is present.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaImageStateBuilder
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.controls.R as ControlsR
import javax.inject.Inject

/**
 * MediaImageState builds with override for some params, leaving all else to a default
 */
@ContributesBinding(scope = AppScope::class)
public class BdpMediaImageStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val imageResolution: ImageResolution,
) : BdpMediaImageStateBuilder {

    override suspend fun create(
        domain: MediaImageDomain,
    ): List<MediaImageState> {
        // Resolution is checked on every call rather than cached at construction, so a changed
        // answer takes effect on the next create.
        val useHighRes = imageResolution.useHighResImage(true, true)
        val photos = if (useHighRes) domain.photosHighRes else domain.photos
        // Nothing is filtered here: a photo with a null URL still yields a state with an empty
        // URL, and positions span the full list. With 5 photos, the third gets index 2 and a
        // description built from 3 and 5.
        return photos.mapIndexed { index: Int, photo: MediaImageItemDomain ->
            MediaImageState(
                photoUrl = photo.imageUrl ?: "",
                contentDescription = stringProvider.getString(
                    R.string.bdp_ms_photos_description,
                    index + 1,
                    photos.size
                ),
                onClickLabel = stringProvider.getString(R.string.bdp_ms_photo_click_label),
                tagState = getImageTagState(photo.caption),
                index = index,
            )
        }
    }

    /**
     * A null or empty caption means no tag. Otherwise the caption is shown at the bottom-start
     * corner, with white text on a translucent black background and small padding on the start,
     * end and bottom.
     */
    private fun getImageTagState(caption: String?): MediaImageTagState? {
        return if (caption.isNullOrEmpty()) {
            null
        } else {
            MediaImageTagState(
                text = caption,
                null,
                backgroundColorResId = ControlsR.color.black_transparent_40,
                fontColorResId = ConstellationR.color.text_white,
                tagAlignment = TagAlignment.BOTTOM_START,
                paddingState = PaddingState(
                    startPaddingResId = ConstellationR.dimen.spacing_x_small,
                    endPaddingResId = ConstellationR.dimen.spacing_x_small,
                    bottomPaddingResId = ConstellationR.dimen.spacing_x_small,
                )
            )
        }
    }
}
