package com.galvedex.android.touring.timemanagement.ui

/**
 * The toolbar's close button was pressed.
 */
data object CloseIntent : TimeManagementScreenIntent()
