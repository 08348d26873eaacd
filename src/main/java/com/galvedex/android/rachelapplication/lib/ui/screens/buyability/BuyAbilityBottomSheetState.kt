package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

/**
 * Which content the application status screen's bottom sheet shows: the BuyAbility enrollment
 * interstitial, its reminder options, or the withdraw-application dialog.
 */
enum class BuyAbilityBottomSheetState {
    ENROLLMENT_INTERSTITIAL,
    ENROLLMENT_REMINDER_OPTIONS,
    WITHDRAW_APPLICATION,
}
