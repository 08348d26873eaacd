/*
 * Turns a MediaImageDomain into one MediaImageState per photo for the rental media stream,
 * choosing between the high-res and standard photo lists. The resolution preference picks which
 * list is tried first, and the other list is used only when that one is empty. Each state carries
 * an accessibility description with its 1-based position and the total count, and only the first
 * photo can carry a status tag.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * Bound to RentalMediaImageStateBuilder in AppScope through Anvil.
 */
@ContributesBinding(AppScope::class)
class RentalMediaImageStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val imageResolution: ImageResolution
) : RentalMediaImageStateBuilder {

    override fun build(
        mediaImageDomain: MediaImageDomain,
        statusText: String?
    ): List<MediaImageState> {
        // If both lists are empty the result is an empty list, which the media list builder treats
        // as having no photos.
        val photos = if (imageResolution.useHighResImage(true, true)) {
            mediaImageDomain.photosHighRes.takeIf { it.isNotEmpty() } ?: mediaImageDomain.photos
        } else {
            mediaImageDomain.photos.takeIf { it.isNotEmpty() } ?: mediaImageDomain.photosHighRes
        }
        // The index is zero-based; the description receives index + 1 and the total, so the third
        // of five photos gets 3 and 5. A photo with a null imageUrl still yields a state, with an
        // empty photoUrl.
        return photos.mapIndexed { index, photo ->
            MediaImageState(
                photoUrl = photo.imageUrl ?: "",
                contentDescription = stringProvider.getString(
                    R.string.rms_hdp_media_stream_photos_description,
                    index + 1,
                    photos.size
                ),
                onClickLabel = stringProvider.getString(
                    R.string.rms_hdp_media_stream_photo_click_label
                ),
                // Status tag only on the first photo
                tagState = if (index == 0 && statusText != null) {
                    // A purple tag aligned to the bottom start, with small start and bottom
                    // padding; it is omitted when statusText is null.
                    MediaImageTagState(
                        text = statusText,
                        backgroundColorResId = ConstellationR.color.purple_400,
                        fontColorResId = ConstellationR.color.text_white,
                        tagAlignment = TagAlignment.BOTTOM_START,
                        paddingState = PaddingState(
                            startPaddingResId = ConstellationR.dimen.spacing_x_small,
                            bottomPaddingResId = ConstellationR.dimen.spacing_x_small
                        )
                    )
                } else null,
                index = index
            )
        }
    }
}
