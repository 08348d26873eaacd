package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

/**
 * Test tags of a tour list property card's parts.
 */
enum class TourListPropertyCardTestTag(val tag: String) {
    HEADING("TourListPropertyCard.HEADING"),
    CONFIRMATION_TAG("TourListPropertyCard.CONFIRMATION_TAG"),
    TITLE("TourListPropertyCard.TITLE"),
    SUBTITLE("TourListPropertyCard.SUBTITLE"),
    PROPERTY_IMAGE("TourListPropertyCard.PROPERTY_IMAGE"),
}
