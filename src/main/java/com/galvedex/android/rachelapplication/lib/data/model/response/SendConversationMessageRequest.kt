package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** A message to the listing's owner about an application, signed with the applicant's name. */
@Keep
data class SendConversationMessageRequest(
    val listingAlias: String,
    val messageDescription: String,
    val applicationId: String,
    val fullName: String,
)
