/*
 * A form action carrying the agent's contact recipient data, which is private yet still counts in
 * equality.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.touring.models.ContactRecipientData

data class ShowReconnectionBottomSheetAction(private val myAgentData: ContactRecipientData) :
  MyAgentInlineContactAgentFormAction
