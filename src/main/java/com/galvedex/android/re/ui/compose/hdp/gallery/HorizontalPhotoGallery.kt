/*
 * Lays out a property's photo gallery in one of two forms, chosen by window width. On compact
 * widths a pager shows the photos, then an optional map image as the last page. Under it sits a
 * panel with street view and photos buttons, whose photo index comes from the pager state's
 * current page. Wider windows get a horizontal photo scroller instead, or a fixed-height
 * placeholder when there are no photos; neither the map image nor the button panel appears there.
 * Every user action goes back to the caller through the three callbacks.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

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
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider
import com.galvedex.android.hdp.mapcard.composable.InlineMapImage
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

/**
 * onPhotoClicked receives a zero-based index into state.photoUrls, for either the tapped photo or
 * the photo chosen by the button panel.
 */
@Composable
fun HorizontalPhotoGallery(
    state: PhotoGalleryState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit
) {
    // Counts the map image as one extra page after the photos: 3 photos plus a map gives 4, and no
    // photos and no map gives 0.
    val photoCount = (if (state.mapImageState != null) 1 else 0) + state.photoUrls.size

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null result from isCompactWidthOrNull fails the == true check, so an unknown width
        // class gets the wide layout.
        if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull() == true) {
            // Starting at photoCount rather than 0 leaves room to page backwards in the looping
            // range; with 4 items the start is page 4, which the modulo below maps back to item 0.
            val initialPage = if (photoCount < 2) 0 else photoCount
            val pagerState = rememberPagerState(
                initialPage = initialPage,
                // With more than one page the pager loops endlessly
                pageCount = { if (photoCount < 2) photoCount else Int.MAX_VALUE },
            )
            // Page indices below photoUrls.size show photos; any other index shows the map image
            // when there is one.
            PhotoPager(
                pageCount = photoCount,
                aspectRatio = 1.36f,
                state = pagerState,
            ) { page: Int ->
                if (page < state.photoUrls.size) {
                    // The image is cropped to fill the page, and the tag lets tests find it as
                    // "photo 0", "photo 1" and so on.
                    AsyncImage(
                        model = state.photoUrls[page],
                        modifier = Modifier.clickable {
                            onPhotoClicked(page)
                        }.fillMaxSize().testTag("photo %d".format(page)),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                } else {
                    state.mapImageState?.let {
                        InlineMapImage(state = it, modifier = Modifier.testTag("map"), onImageClicked = onMapClicked)
                    }
                }
            }

            if (state.showMapButtons && photoCount > 0) {
                // Reduces the looping page number to an item index: for 3 photos plus a map, page
                // 7 gives 7 % 4 = 3, the map page. The photoCount > 0 check above keeps this from
                // dividing by zero.
                val index = pagerState.currentPage.let { it % photoCount }
                // When the current item is the map, the photos button falls back to the first
                // photo, index 0.
                ButtonPanel(
                    index = if (index < state.photoUrls.size) index else 0,
                    streetViewEnabled = state.streetViewButtonEnabled,
                    onStreetViewClicked = onStreetViewClicked,
                    onPhotoClicked = onPhotoClicked,
                )
                HorizontalLineDivider()
            }
        } else {
            // The wide layout never shows the map image, even when state.mapImageState is set.
            if (state.photoUrls.isNotEmpty()) {
                WideScreenPhotoScroller(state.photoUrls, 1.36f, Modifier.fillMaxWidth(), onPhotoClicked)
            } else {
                // Keeps a 150 dp block of background colour in place of the scroller when there
                // are no photos.
                Spacer(
                    modifier = Modifier
                        .background(Constellation.color.bg.softest)
                        .fillMaxWidth()
                        .height(150.dp)
                )
            }
        }
    }
}

/**
 * Places the street view and photos buttons side by side at equal widths, split by a vertical
 * divider.
 */
@Composable
private fun ButtonPanel(
    index: Int,
    streetViewEnabled: Boolean = true,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit
) {
    val streetViewText = stringResource(R.string.master_street_view)
    val streetViewIcon = com.galvedex.android.maps.R.drawable.ic_b_streetview
    val photosText = stringResource(com.galvedex.android.maps.R.string.master_photos)
    val photosIcon = com.galvedex.android.maps.R.drawable.ic_b_photos
    // Minimum intrinsic height gives the row a definite height taken from its tallest button, so
    // the divider spans that height rather than growing past it.
    Row(
        modifier = Modifier.padding(horizontal = dimensionResource(id = ConstellationR.dimen.spacing_x_small)).height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ButtonPanelButton(
            text = streetViewText,
            icon = streetViewIcon,
            modifier = Modifier.weight(1f).testTag("ButtonPanel Street View Button"),
            enabled = streetViewEnabled,
            onClick = onStreetViewClicked,
        )

        VerticalLineDivider(modifier = Modifier.padding(vertical = dimensionResource(id = ConstellationR.dimen.spacing_x_small)))

        ButtonPanelButton(
            text = photosText,
            icon = photosIcon,
            modifier = Modifier.weight(1f).testTag("ButtonPanel Photos Button"),
        ) {
            // Reports the index resolved in the gallery above, so tapping photos starts from the
            // photo the pager was showing.
            onPhotoClicked(index)
        }
    }
}

/**
 * Wraps the bare button in neutral colours with a minimum intrinsic height. Enabled defaults to
 * true, so in the panel above only the street view button can be disabled by state.
 */
@Composable
fun ButtonPanelButton(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    StyledBareButton(
        state = ButtonState(text = text, iconResId = icon, enabled = enabled),
        modifier = modifier.height(IntrinsicSize.Min),
        type = BareButtonColorType.Neutral,
        onClick = onClick,
    )
}
