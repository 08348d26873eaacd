/*
 * Shows the screen's photos in a PhotoPager and feeds it a PhotoPagerState built from
 * PhotoContentState. For each photo index, one MediaState is picked, either the high-res or the
 * mlsPhoto variant, depending on the selected HighResTogglePhotoSource. The pager's index callback
 * of photo id and position is repackaged as a PhotoReference.ByIdAndIndex. Each page's
 * accessibility text is composed from string resources and combines the 1-based position, the
 * photo count, a source label, an optional content label and the page's own description.
 */
package com.galvedex.android.zmv.photos.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.highresphotoui.R as HighResR
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.zmv.photo.pager.PhotoPager
import com.galvedex.android.zmv.photo.pager.state.PhotoPagerState
import com.galvedex.android.zmv.photos.ui.state.PhotoContentState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.zoomable.ZoomState

/**
 * The content pager for screen's photos
 */
@Composable
fun PhotoScreenPager(
    modifier: Modifier,
    padding: PaddingValues,
    state: PhotoContentState,
    contentLabel: String?,
    onZoomStateChange: (ZoomState) -> Unit,
    onIndexChanged: (PhotoReference) -> Unit,
    onImageLoaded: (PhotoId?) -> Unit,
    onImageFailedToLoad: (PhotoId?) -> Unit
) {
    // The source is read once so that every page's MediaState and content description use the same
    // toggle value.
    val selectedSource = state.photoSource
    // PhotoPagerState is rebuilt on each recomposition, so the photo list is mapped again from
    // state whenever this function recomposes.
    PhotoPager(
        modifier = modifier
            .fillMaxSize()
            .testTag("PHOTO_SCREEN_PHOTO_PAGER"),
        state = PhotoPagerState(
            currentIndex = state.currentIndex,
            photos = state.photos.indices.map { index -> getSelectedMediaState(state, selectedSource, index) },
            zoomState = state.zoomState
        ),
        padding = padding,
        onZoomStateChange = onZoomStateChange,
        onIndexChanged = { photoId, index ->
            onIndexChanged(
                PhotoReference.ByIdAndIndex(
                    photoId = photoId,
                    index = index
                )
            )
        },
        onImageLoaded = onImageLoaded,
        onImageFailedToLoad = onImageFailedToLoad,
        contentDescriptionForIndex = { index, mediaState ->
            getPhotoContentDescription(
                index = index,
                count = state.photos.size,
                source = selectedSource,
                contentLabel = contentLabel,
                additionalContentDescription = mediaState?.contentDescription
            )
        }
    )
}

private fun getSelectedMediaState(
    state: PhotoContentState,
    source: HighResTogglePhotoSource,
    index: Int
): MediaState<PhotoId>? {
    // An index outside state.photos gives null here, and every branch below then returns null.
    val photoPager = state.photos.getOrNull(index)
    // Both branches prefer one variant and fall back to the other, so a page is null only when
    // both variants are null.
    return when (source) {
        is HighResTogglePhotoSource.HighRes3rdParty, HighResTogglePhotoSource.Zillow -> {
            // With a non-Mls source and a photo that has only mlsPhoto, the MLS variant is shown
            // instead of an empty page.
            photoPager?.highResPhoto ?: photoPager?.mlsPhoto
        }
        HighResTogglePhotoSource.Mls -> {
            (photoPager?.mlsPhoto ?: photoPager?.highResPhoto)
        }
    }
}

/**
 * This is marked composable because stringResource can only be called during composition.
 */
@Composable
private fun getPhotoContentDescription(
    index: Int,
    count: Int,
    source: HighResTogglePhotoSource,
    contentLabel: String?,
    additionalContentDescription: String?
): String {
    // For HighRes3rdParty, the label is the photographer name carried by the source itself, not a
    // resource string.
    val sourceLabel = when (source) {
        is HighResTogglePhotoSource.HighRes3rdParty -> source.photographerName
        HighResTogglePhotoSource.Zillow ->
            stringResource(HighResR.string.high_res_photo_toggle_ally_zillow_label)
        HighResTogglePhotoSource.Mls ->
            stringResource(HighResR.string.high_res_photo_toggle_mls_label)
    }
    return with(StringBuilder()) {
        // The position is shifted to 1-based, so index 0 of 5 photos formats with 1 and 5.
        append(
            stringResource(
                R.string.nimx_ally_photo_pager_content_description,
                index + 1,
                count,
                sourceLabel
            )
        )
        // A blank contentLabel is skipped, while the check further down uses isNullOrEmpty, so a
        // whitespace-only additional description is still appended.
        if (!contentLabel.isNullOrBlank()) {
            append(" $contentLabel")
        }
        append(" ${stringResource(R.string.nimx_ally_photo_label_content_description)}")
        if (!additionalContentDescription.isNullOrEmpty()) {
            append(
                " ${
                    stringResource(
                        R.string.
                        nimx_ally_photo_additional_content_description, additionalContentDescription
                    )
                }"
            )
        }
    }.toString()
}
