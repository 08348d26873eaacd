package com.galvedex.android.touring.timemanagement.ui

import com.galvedex.android.touring.timemanagement.RequestTourModuleData

/**
 * The time slot at selectionIndex was pressed to pick or change its time.
 */
data class AddDateTimeIntent(
    val selectionIndex: Int,
    val moduleData: RequestTourModuleData
) : TimeManagementScreenIntent()
