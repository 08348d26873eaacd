package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

/**
 * Action to remove the agent and show a confirmation
 */
internal data object RemoveAgentAndShowConfirmationAction : MyAgentInlineContactAgentFormAction
