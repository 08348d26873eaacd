/*
 * Renders a photo gallery whose layout depends on the window width class, reading photo URLs, an
 * optional map image and button flags from a PhotoGalleryState. On compact width it shows a
 * looping pager of photos followed by the map page, with an optional Street View and Photos button
 * panel below it. On wider windows it shows a horizontal photo scroller, or a blank placeholder of
 * fixed height when there are no photos. Every click goes out through the caller's callbacks, and
 * photo clicks carry the photo index.
 */
package com.galvedex.android.hdp.horizontalgallery.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider
import com.galvedex.android.hdp.horizontalgallery.ui.impl.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.galvedex.android.hdp.mapcard.composable.InlineMapImage
import com.galvedex.android.maps.R as MapsR

/**
 * Horizontal photo gallery.
 *
 * @param state Photo gallery state.
 * @param modifier Modifier to apply to this gallery.
 */
@Composable
fun HorizontalPhotoGallery(
    state: PhotoGalleryState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit, // index
) {
    // The map image, when present, counts as one extra page after the photos.
    val numberOfPhotos = (if (state.mapImageState != null) 1 else 0) + state.photoUrls.size
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager layout is used when this check is true. Otherwise the wide layout is used, and
        // that layout never shows the map image.
        if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
            // Compact width -> display a pager.
            val pagerState = rememberPagerState(
                // Page numberOfPhotos maps to the first item, leaving room to scroll backwards.
                initialPage = if (numberOfPhotos < 2) 0 else numberOfPhotos,
                initialPageOffsetFraction = 0f,
                pageCount = { if (numberOfPhotos >= 2) Int.MAX_VALUE else numberOfPhotos },
            )
            // PhotoPager receives the real page count, while pagerState holds the virtual count.
            // The content lambda treats any index below photoUrls.size as a photo and any other
            // index as the map page.
            PhotoPager(
                pageCount = numberOfPhotos,
                aspectRatio = 1.36f,
                pagerState = pagerState,
            ) { pageIndex ->
                if (pageIndex < state.photoUrls.size) {
                    val photoUrl = state.photoUrls[pageIndex]
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                // The index reported is the pageIndex passed to this lambda, the
                                // same one used to pick the URL.
                                onPhotoClicked(pageIndex)
                            }
                            .fillMaxSize()
                            .testTag("photo %d".format(pageIndex)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // If there are photos, the map image is counted as an extra page after the photos are consumed.
                    state.mapImageState?.let { mapImageState ->
                        InlineMapImage(
                            state = mapImageState,
                            modifier = Modifier.testTag("map"),
                            onMapClicked = onMapClicked,
                        )
                    }
                }
            }
            // The numberOfPhotos > 0 check also keeps the modulo below from dividing by zero.
            if (state.showMapButtons && numberOfPhotos > 0) {
                // This converts the virtual page into a real item. For example, with 3 photos plus
                // a map (4 pages), page 7 gives 7 % 4 = 3, which is the map page.
                val index = pagerState.currentPage % numberOfPhotos
                // The map page is not a photo, so its index falls back to 0. The Photos button
                // then opens the first photo.
                ButtonPanel(
                    index = if (index < state.photoUrls.size) index else 0,
                    streetViewButtonEnabled = state.streetViewButtonEnabled,
                    onStreetViewClicked = onStreetViewClicked,
                    onPhotoClicked = onPhotoClicked,
                )
                // The divider is drawn only together with the button panel.
                HorizontalLineDivider()
            }
        } else {
            // Wider screens -> display a scrollable row.
            if (state.photoUrls.isNotEmpty()) {
                // Only photo URLs are passed here, and photo clicks are forwarded unchanged.
                WideScreenPhotoScroller(
                    urls = state.photoUrls,
                    aspectRatio = 1.36f,
                    modifier = Modifier
                        .fillMaxWidth(),
                    onPhotoClicked = onPhotoClicked,
                )
            } else {
                // This keeps the gallery's height when there are no photos, even if a map image is
                // present in the state.
                Spacer(
                    modifier = Modifier
                        .background(color = Constellation.color.bg.softest)
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.hdp_horizontal_photo_gallery_default_height)), // Empty Photo Gallery Height
                )
            }
        }
    }
}

/**
 * Lays out the two buttons side by side with equal weight. The Photos button reports the index the
 * caller already reduced to a valid photo position. Street View can be disabled through
 * streetViewButtonEnabled.
 */
@Composable
private fun ButtonPanel(
    index: Int,
    streetViewButtonEnabled: Boolean = true,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
) {
    // IntrinsicSize.Min height lets the vertical divider stretch to the height of the taller
    // button instead of filling the available space.
    Row(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.layout.tighter)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ButtonPanelButton(
            text = stringResource(R.string.master_street_view),
            icon = MapsR.drawable.ic_b_streetview,
            modifier = Modifier
                .weight(1f)
                .testTag("ButtonPanel Street View Button"),
            enabled = streetViewButtonEnabled,
            onClick = {
                onStreetViewClicked()
            },
        )
        // The vertical padding keeps the divider shorter than the buttons on either side of it.
        VerticalLineDivider(
            modifier = Modifier
                .padding(vertical = Constellation.size.spacing.layout.tighter),
        )
        ButtonPanelButton(
            text = stringResource(R.string.master_photos),
            icon = MapsR.drawable.ic_b_photos,
            modifier = Modifier
                .weight(1f)
                .testTag("ButtonPanel Photos Button"),
            onClick = {
                onPhotoClicked(index)
            },
        )
    }
}

/**
 * Packs text, icon resource and enabled flag into a ButtonState and draws it as a neutral-colored
 * bare button. The button is sized to its minimum intrinsic height so it fits the panel's
 * intrinsic-height row.
 */
@Composable
fun ButtonPanelButton(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val state = ButtonState(text = text, iconResId = icon, enabled = enabled)
    StyledBareButton(
        state = state,
        modifier = modifier.height(IntrinsicSize.Min),
        type = BareButtonColorType.Neutral,
        onClick = onClick,
    )
}
