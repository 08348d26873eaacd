package com.galvedex.android.touring.timemanagement.ui

/**
 * Opens the time picker on the state's time selection data.
 */
data object NavigateToTimeSelectionAction : TimeManagementScreenAction()
