package com.galvedex.android.compose.onboardingpopup

import com.galvedex.android.ui.base.viewmodel.IOnboardingPopupState

/**
 * States that should cause UI to change should be passed as parameters to the Composable.
 * This allows previews to show different states and keep the state hoisted up.
 */
data class SearchbarOnboardingPopupState(
    val title: String?,
    val body: String?,
    val onboardingGif: Int
) : IOnboardingPopupState
