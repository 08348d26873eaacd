package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

/**
 * The picker's select button was pressed.
 */
data object SubmitDateTimeIntent : TimeSelectionScreenIntent()
