/*
 * Renders one tour itinerary row with a remotely loaded image on the left, a column holding the
 * time and address, and an optional status tag at the end. All content comes from the
 * TourItineraryHomeItemData argument, and the row keeps no state of its own. Tap handling is added
 * only when an onClick callback is supplied.
 */
package com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryHomeItemData

/**
 * A composable that displays a single home item in the tour itinerary.
 *
 * @param homeItemData The data for the home item.
 */
@Composable
fun TourItineraryHomeItem(
    homeItemData: TourItineraryHomeItemData,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // One shape serves both the border and the clip, so the outline and the image's rounded
    // corners line up.
    val imageShape = RoundedCornerShape(size = 12.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = Constellation.size.spacing.tight
            ).then(
                if (onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    // With no callback, the empty Modifier leaves the row without click handling,
                    // ripple or click semantics.
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads imageUrl asynchronously. ContentScale.Crop fills the square lg action size
        // and cuts off any overflow instead of letterboxing the image.
        Image(
            painter = rememberAsyncImagePainter(homeItemData.imageUrl),
            contentDescription = "Home image for ${homeItemData.address}",
            modifier = Modifier
                .size(
                    size = Constellation.size.dimension.action.lg
                ).border(
                    width = Constellation.size.border.selected,
                    color = Constellation.color.bg.neutral,
                    shape = imageShape
                ).clip(imageShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(width = Constellation.size.spacing.default))

        // Weight 1f gives this column all the width left after the image, the spacer and any
        // status tag, which pushes the tag to the row's end.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.weight(weight = 1.0f)
        ) {
            Text(
                text = homeItemData.time,
                style = Constellation.textStyle.body
            )

            // The address uses the disabled action text color so it reads as secondary to the time
            // above it.
            Text(
                text = homeItemData.address,
                color = Constellation.color.text.action.disabled,
                style = Constellation.textStyle.bodySmall
            )
        }
        // The tag is drawn only for a non-null status. Otherwise the weighted column takes up that
        // space.
        homeItemData.status?.let { status ->
            TourItineraryStatusTag(
                status = status
            )
        }
    }
}
