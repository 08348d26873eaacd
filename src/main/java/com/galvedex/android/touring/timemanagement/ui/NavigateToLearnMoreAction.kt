package com.galvedex.android.touring.timemanagement.ui

/**
 * Opens the learn-more page.
 */
data object NavigateToLearnMoreAction : TimeManagementScreenAction()
