package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/** The terms a renter agreed to by pressing a button: the button pressed and the buttons shown. */
enum class RentalApplicationTermBlock(
    val interactionButtonText: String,
    val displayedButtonText: List<String>,
) {
    APPLICATION_OVERVIEW_SUBMIT(
        InteractionButtonText.SUBMIT_APPLICATION.rawValue,
        listOf(InteractionButtonText.SUBMIT_APPLICATION.rawValue),
    ),
}
