package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Intent to send the message
 */
internal data object SendMessageIntent : MyAgentInlineContactAgentFormIntent()
