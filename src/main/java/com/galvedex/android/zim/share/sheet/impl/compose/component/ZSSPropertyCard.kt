/*
 * Renders a horizontal property card from plain text fields and optional image and icon URLs,
 * always with the favorite button hidden. Each URL that is present becomes a slot lambda that
 * loads the image asynchronously and crops it to full width and 126 dp height. A null URL gives a
 * null slot instead.
 */
package com.galvedex.android.zim.share.sheet.impl.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

/**
 * The address becomes the card's bottom-left text and the label its badge, with NUMBER bolding
 * applied to the card state.
 */
@Composable
fun ZSSPropertyCard(
    modifier: Modifier = Modifier,
    price: String,
    specification: String,
    address: String,
    label: String? = null,
    iconUrl: String? = null,
    iconDescription: String? = null,
    imageUrl: String? = null,
    imageDescription: String? = null,
) {
    // One helper builds both the image slot and the icon slot, so the icon also draws at full
    // width and 126 dp height.
    HorizontalPropertyCard(
        state = PropertyCardState(
            dataAreaOneText = price,
            dataAreaThreeText = address,
            dataAreaTwoText = specification,
            badgeState = label?.let { PropertyCardBadgeState(badgeText = it) },
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
        ),
        modifier = modifier,
        imageContent = createImageContentIfPresent(imageUrl, imageDescription),
        dataAreaFourContent = createImageContentIfPresent(iconUrl, iconDescription),
    )
}

// Returns null when there is no image, so the card leaves that slot empty.
@Composable
private fun createImageContentIfPresent(
    imageUrl: String?,
    contentDescription: String?
): (@Composable () -> Unit)? = imageUrl?.let {
    { ZSSPropertyCardImage(imageUrl, contentDescription) }
}

@Composable
private fun ZSSPropertyCardImage(
    imageUrl: String? = null,
    contentDescription: String? = null,
) {
    // Crop is passed to both the painter and the Image so they scale alike.
    Image(
        painter = rememberAsyncImagePainter(
            model = imageUrl,
            contentScale = ContentScale.Crop
        ),
        contentDescription = contentDescription,
        modifier = Modifier
            .fillMaxWidth()
            .height(126.dp),
        contentScale = ContentScale.Crop,
    )
}
