/*
 * Holds two feedback-update flags, both false by default.
 */
package com.galvedex.android.copilot.chatclient.ui.event

data class CopilotRichObjectsState(val feedbackUpdated: Boolean = false, val feedbackUpdateFailed: Boolean = false) : CopilotViewState
