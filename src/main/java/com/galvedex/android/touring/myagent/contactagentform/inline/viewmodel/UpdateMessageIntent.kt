package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Intent carrying the message text as the user types it
 */
data class UpdateMessageIntent(val message: String) : MyAgentInlineContactAgentFormIntent()
