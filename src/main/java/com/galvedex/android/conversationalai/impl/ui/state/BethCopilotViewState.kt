/*
 * A view state of the native copilot screen; the screen shows the messages of a
 * BethCopilotMessagesListViewState and no messages for any other state.
 */
package com.galvedex.android.conversationalai.impl.ui.state

interface BethCopilotViewState
