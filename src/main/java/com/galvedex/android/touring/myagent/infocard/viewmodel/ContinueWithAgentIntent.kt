package com.galvedex.android.touring.myagent.infocard.viewmodel

/**
 * An intent to continue with the agent in the remove flow.
 */
data object ContinueWithAgentIntent: MyAgentInfoCardIntent()
