/*
 * Screen intent that carries the tour time the user picked.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import com.galvedex.android.touring.timemanagement.ui.SelectedTourTimeData

data class SelectDateTimeIntent(val selectedTime: SelectedTourTimeData): MyAgentTimeManagementScreenIntent()
