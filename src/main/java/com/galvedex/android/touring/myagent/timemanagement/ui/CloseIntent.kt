/*
 * Singleton screen intent with no payload, sent to close the screen.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

data object CloseIntent : MyAgentTimeManagementScreenIntent()
