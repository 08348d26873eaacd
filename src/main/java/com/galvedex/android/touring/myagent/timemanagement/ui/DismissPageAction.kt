/*
 * Singleton screen action with no payload, emitted to dismiss the page.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

data object DismissPageAction : MyAgentTimeManagementScreenAction()
