package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTagAppearance

/**
 * The Constellation tag type a tour list tag appearance is drawn with; error maps to CRITICAL and
 * info to BLUE, as the tour management page's tags do.
 */
internal fun TourListTagAppearance.toConstellationTagType(): TagType = when (this) {
    TourListTagAppearance.AQUA -> TagType.AQUA
    TourListTagAppearance.ERROR -> TagType.CRITICAL
    TourListTagAppearance.GRAY -> TagType.GRAY
    TourListTagAppearance.ORANGE -> TagType.ORANGE
    TourListTagAppearance.PURPLE -> TagType.PURPLE
    TourListTagAppearance.SUCCESS -> TagType.SUCCESS
    TourListTagAppearance.WARNING -> TagType.WARNING
    TourListTagAppearance.INFO -> TagType.BLUE
}
