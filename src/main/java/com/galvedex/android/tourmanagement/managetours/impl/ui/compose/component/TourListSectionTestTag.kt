package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

/**
 * Test tags of a tour list section: its heading and its call-to-action.
 */
enum class TourListSectionTestTag(val tag: String) {
    Heading("TourListSection.Heading"),
    CTA("TourListSection.CTA"),
}
