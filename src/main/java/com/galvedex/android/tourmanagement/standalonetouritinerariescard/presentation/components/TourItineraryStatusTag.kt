/*
 * Renders a small status tag for a tour itinerary by mapping each TourItineraryHomeStatus to a
 * fixed English label and a TagType, then passing both, with the caller's modifier, to SmallTag.
 * Several statuses share a TagType, so the label rather than the color tells them apart.
 */
package com.galvedex.android.tourmanagement.standalonetouritinerariescard.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model.TourItineraryHomeStatus

@Composable
fun TourItineraryStatusTag(
    status: TourItineraryHomeStatus,
    modifier: Modifier = Modifier
) {
    // The when is used as an expression and has no else branch, so the compiler requires every
    // status to be listed; adding a status will not compile until it gets a label and tag type
    // here.
    val (text, tagType) = when (status) {
        TourItineraryHomeStatus.Confirmed -> "Confirmed" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.SUCCESS
        TourItineraryHomeStatus.Requested -> "Requested" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.INFO
        TourItineraryHomeStatus.Canceled -> "Canceled" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.CRITICAL
        TourItineraryHomeStatus.Completed -> "Completed" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.SUCCESS
        TourItineraryHomeStatus.Rescheduled -> "Rescheduled" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.WARNING
        TourItineraryHomeStatus.Pending -> "Pending" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.ORANGE
        TourItineraryHomeStatus.Expired -> "Expired" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.GRAY
        // Labels are string literals rather than values read from resources, and this one adds a
        // space that the enum name lacks.
        TourItineraryHomeStatus.InProgress -> "In Progress" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.BLUE
        TourItineraryHomeStatus.Declined -> "Declined" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.CRITICAL
        TourItineraryHomeStatus.NoShow -> "No Show" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.WARNING
        // AwaitingConfirmation is shown with the shortened label "Awaiting".
        TourItineraryHomeStatus.AwaitingConfirmation -> "Awaiting" to com.galvedex.android.constellation.lib.compose.m3.tag.TagType.TEAL
    }
    
    SmallTag(
        text = text,
        tagType = tagType,
        modifier = modifier,
        false
    )
}
