package com.galvedex.android.touring.timemanagement.ui

/**
 * The clear button of the time slot at clearIndex was pressed.
 */
data class ClearTimeIntent(val clearIndex: Int) : TimeManagementScreenIntent()
