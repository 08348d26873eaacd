/*
 * Singleton screen intent with no payload, sent to dismiss the shown error.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

data object DismissErrorIntent : MyAgentTimeManagementScreenIntent()
