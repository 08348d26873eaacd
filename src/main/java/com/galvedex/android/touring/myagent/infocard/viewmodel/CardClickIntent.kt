package com.galvedex.android.touring.myagent.infocard.viewmodel

/**
 * An intent sent when the agent card is clicked, to show the options bottom sheet.
 */
data object CardClickIntent: MyAgentInfoCardIntent()
