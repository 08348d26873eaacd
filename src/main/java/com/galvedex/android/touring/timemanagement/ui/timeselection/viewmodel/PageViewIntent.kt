/*
 * Carries the input data and module data that the time selection screen receives when its page is
 * viewed.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData

data class PageViewIntent(
    val inputData: TimeSelectionInputData,
    val moduleData: RequestTourModuleData
) : TimeSelectionScreenIntent()
