package com.galvedex.android.touring.timemanagement.ui

/**
 * The error dialog was dismissed.
 */
data object DismissErrorIntent : TimeManagementScreenIntent()
