package com.galvedex.android.touring.timemanagement.ui

/**
 * Closes the page.
 */
data object DismissPageAction : TimeManagementScreenAction()
