/*
 * Holds the agent's first name publicly and the display name privately.
 */
package com.galvedex.android.touring.myagent.infocard

data class MyAgentBottomSheetData(val firstName: String, private val displayName: String)
