/*
 * Draws one row of a tour itinerary for a single home, from left to right: a cropped, rounded
 * thumbnail loaded from the home's image URL, a column with the time above the address, and a
 * status tag at the end. The tag is drawn only when a status is present, and the row responds to
 * taps only when a click handler is passed.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.foundation.Image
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
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeInfo
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeStatus

@Composable
fun TourItineraryHomeItem(tourItineraryHomeInfo: TourItineraryHomeInfo, onClick: (() -> Unit)? = null) {
    // Status is nullable, and when it is null the row ends after the text column with no tag.
    val statusState: TourItineraryHomeStatus? = tourItineraryHomeInfo.status

    // When onClick is null, the empty Modifier passed to then leaves the row without any click
    // handling, so rows that can't be tapped show no ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Coil loads the image asynchronously, and the remembered painter keeps the load across
        // recompositions while imageUrl stays the same.
        Image(
            painter = rememberAsyncImagePainter(model = tourItineraryHomeInfo.imageUrl),
            contentDescription = "Home image",
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1f gives the text column all the width left after the 40dp image, the 12dp gap
        // and the tag, which keeps the tag at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = tourItineraryHomeInfo.time,
                style = Constellation.textStyle.body
            )
            // Smaller text in the disabled text colour makes the address less prominent than the
            // time above it.
            Text(
                text = tourItineraryHomeInfo.address,
                style = Constellation.textStyle.bodySmall,
                color = Constellation.color.text.action.disabled
            )
        }

        statusState?.let {
            TourItineraryStatusTag(status = it)
        }
    }
}
