package com.galvedex.android.tourmanagement.managetours.impl.ui.compose.component

/**
 * Test tags of a tour list heading module: its heading and its subheading.
 */
enum class TourListHeadingModuleTestTag(val tag: String) {
    HEADING("TourListHeadingModule.Heading"),
    SUBHEADING("TourListHeadingModule.Subheading"),
}
