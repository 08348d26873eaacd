package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Intent to request a new agent
 */
internal data object RequestNewAgentIntent : MyAgentInlineContactAgentFormIntent()
