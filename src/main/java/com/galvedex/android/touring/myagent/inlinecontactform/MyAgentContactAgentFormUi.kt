package com.galvedex.android.touring.myagent.inlinecontactform

import androidx.compose.runtime.Composable
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * The inline my-agent contact form a listing page shows, and the confirmation shown once a
 * message was sent with no agent set.
 */
interface MyAgentContactAgentFormUi {
    @Composable
    fun MyAgentInlineContactAgentFormContent(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        onCancelled: () -> Unit,
        onSubmitted: () -> Unit,
        onSwitchAgent: (messageId: Int) -> Unit,
        onError: (messageId: Int) -> Unit,
        onFormError: (messageId: Int) -> Unit,
    )

    @Composable
    fun NoAgentConfirmationContent()
}
