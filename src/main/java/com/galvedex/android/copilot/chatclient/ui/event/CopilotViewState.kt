/*
 * Marker interface with no members, implemented by the list and rich-object states.
 */
package com.galvedex.android.copilot.chatclient.ui.event

interface CopilotViewState
