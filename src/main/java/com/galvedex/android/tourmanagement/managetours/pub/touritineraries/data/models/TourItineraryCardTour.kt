/*
 * Holds the data for one tour entry on an itinerary card, and every property may be null.
 * Equality, hashing and string output are written by hand over all six constructor properties.
 */
package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTag

/**
 * metadata is private, so callers cannot read it, yet it still counts in equals, hashCode and
 * toString.
 */
@StabilityInferred(parameters = 0)
class TourItineraryCardTour(val action: ZgIlluminateHubNavAction?, val heading: ZgIlluminateHubDynamicText?, private val metadata: TouringMetadata?, val propertyPhoto: TourListPhoto?, val subheading: ZgIlluminateHubDynamicText?, val tag: TourListTag?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TourItineraryCardTour) return false
        val tour = other
        // Two tours are equal only when all six properties match by ==, which treats two nulls as
        // equal.
        return this.action == tour.action && this.heading == tour.heading && this.metadata == tour.metadata && this.propertyPhoto == tour.propertyPhoto && this.subheading == tour.subheading && this.tag == tour.tag
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null receiver yields 0, so a null property adds 0 instead of
        // throwing. For example, all six null gives a hash of 0.
        return ((((((this.action.hashCode() * 31 + this.heading.hashCode()) * 31 + this.metadata.hashCode()) * 31 + this.propertyPhoto.hashCode()) * 31 + this.subheading.hashCode()) * 31 + this.tag.hashCode()))
    }

    override fun toString(): String {
        // Null properties print as the text null.
        return "TourItineraryCardTour(action=" + this.action + ", heading=" + this.heading + ", metadata=" + this.metadata + ", propertyPhoto=" + this.propertyPhoto + ", subheading=" + this.subheading + ", tag=" + this.tag + ")"
    }
}
