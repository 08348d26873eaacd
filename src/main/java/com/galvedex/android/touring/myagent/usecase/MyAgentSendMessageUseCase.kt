/*
 * Contract for sending a user's message about a property. Only the message, form data and property
 * data are required; isTablet defaults to false and both optional flags default to null.
 */
package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

interface MyAgentSendMessageUseCase {
    suspend fun sendMessage(
        message: String,
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean = false,
        isDelay: Boolean? = null,
        wantsOtherAgent: Boolean? = null
    ): MyAgentUseCaseResult
}
