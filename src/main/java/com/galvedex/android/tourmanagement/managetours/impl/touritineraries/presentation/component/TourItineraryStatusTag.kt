/*
 * Renders a small status tag for a tour itinerary home, mapping each status to a fixed label and a
 * tag color type and handing both to the shared SmallTag.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain.TourItineraryHomeStatus

/**
 * Tag component with color coding based on the status
 */
@Composable
internal fun TourItineraryStatusTag(status: TourItineraryHomeStatus) {
    // The when has no else branch, so every status must be listed here and a new status will not
    // compile until it gets a label and color.
    val (text, style) = when (status) {
        TourItineraryHomeStatus.Confirmed -> "Confirmed" to TagType.SUCCESS
        TourItineraryHomeStatus.Requested -> "Requested" to TagType.INFO
        TourItineraryHomeStatus.Canceled -> "Canceled" to TagType.CRITICAL
        TourItineraryHomeStatus.Completed -> "Completed" to TagType.SUCCESS
        TourItineraryHomeStatus.Rescheduled -> "Rescheduled" to TagType.WARNING
        TourItineraryHomeStatus.Pending -> "Pending" to TagType.ORANGE
        TourItineraryHomeStatus.Expired -> "Expired" to TagType.GRAY
        TourItineraryHomeStatus.InProgress -> "InProgress" to TagType.BLUE
        TourItineraryHomeStatus.Declined -> "Declined" to TagType.CRITICAL
        TourItineraryHomeStatus.NoShow -> "NoShow" to TagType.WARNING
        // Confirmed and Completed share SUCCESS, while Canceled and Declined share CRITICAL, so
        // only the label tells those pairs apart.
        TourItineraryHomeStatus.AwaitingConfirmation -> "Awaiting" to TagType.TEAL
    }
    
    // The label strings are hardcoded rather than read from resources.
    SmallTag(
        text = text,
        tagType = style
    )
}
