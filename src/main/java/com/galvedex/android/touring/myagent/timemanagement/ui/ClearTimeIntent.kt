/*
 * Screen intent carrying the integer index of the selected time to clear.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

data class ClearTimeIntent(val clearIndex: Int) : MyAgentTimeManagementScreenIntent()
