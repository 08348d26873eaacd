package com.galvedex.android.touring.timemanagement.ui

/**
 * The property card's learn-more link was pressed.
 */
data object LearnMoreIntent : TimeManagementScreenIntent()
