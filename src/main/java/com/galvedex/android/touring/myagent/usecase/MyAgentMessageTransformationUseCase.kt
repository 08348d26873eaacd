/*
 * Turns the text a user typed on the inline form for their own agent into the message the agent
 * receives: addressed to the agent by first name, with the home it is about after it.
 */
package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.models.ContactRecipientData
import javax.inject.Inject

class MyAgentMessageTransformationUseCase @Inject constructor() {

    fun getMessage(
        message: String,
        myAgentData: ContactRecipientData?,
        address: String?,
    ): String {
        val firstName = myAgentData?.firstName
        val greeting = if (firstName.isNullOrBlank()) "" else "Hi $firstName, "
        val about = if (address.isNullOrBlank()) "" else "\n\n$address"
        return greeting + message.trim() + about
    }
}
