/*
 * Renders the inline My Agent contact form through its navigation graph (form, then
 * confirmation), handing the caller's callbacks on under the graph's names, and the confirmation
 * view on its own with no agent name.
 */
package com.galvedex.android.touring.myagent.inlinecontactform

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.inline.navigation.MyAgentInlineContactAgentFormNavGraph
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.galvedex.android.touring.myagent.inlinecontactform.view.MyAgentConfirmationView
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scope MyAgentContactAgentFormUi; the injected info card UI is
 * only passed on to the form's nav graph.
 */
@ContributesBinding(scope = AppScope::class)
class MyAgentContactAgentFormUiImpl @Inject constructor(
    private val infoCardUi: MyAgentInfoCardUi
) : MyAgentContactAgentFormUi {

    /**
     * Holds no state of its own, so the nav graph owns the whole form and confirmation flow.
     */
    @Composable
    override fun MyAgentInlineContactAgentFormContent(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        onCancelled: () -> Unit,
        onSubmitted: () -> Unit,
        onSwitchAgent: (messageId: Int) -> Unit,
        onError: (messageId: Int) -> Unit,
        onFormError: (messageId: Int) -> Unit
    ) {
        // Each caller callback is passed on unchanged under a graph parameter name: onCancelled
        // becomes onRemoveAgent, onSubmitted becomes onRemoveAgentAndShowConfirmation,
        // onSwitchAgent becomes onRemoveAgentAndShowError, onError becomes onShowInfoSnackbar and
        // onFormError becomes onShowErrorSnackbar, so which one fires depends on the graph.
        MyAgentInlineContactAgentFormNavGraph(
            infoCardUi = infoCardUi,
            formData = formData,
            propertyData = propertyData,
            onRemoveAgent = onCancelled,
            onRemoveAgentAndShowConfirmation = onSubmitted,
            onRemoveAgentAndShowError = onSwitchAgent,
            onShowInfoSnackbar = onError,
            onShowErrorSnackbar = onFormError
        )
    }

    /**
     * Uses neither the info card UI nor any form data.
     */
    @Composable
    override fun NoAgentConfirmationContent() {
        // Called with no arguments, so this confirmation has the same content on every call.
        MyAgentConfirmationView()
    }
}
