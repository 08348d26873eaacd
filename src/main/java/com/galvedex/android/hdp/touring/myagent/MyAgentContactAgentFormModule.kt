/*
 * Wraps the inline contact-agent form in a bottom-sheet module and turns each form callback into
 * HdpUserEvents for the host's eventHandler. The module keeps no mutable state of its own; the
 * shared flags and cache live in the injected MyAgentInlineFormsUseCase. Cancel, submit and
 * switch-agent all invalidate that cache before emitting OnCancelMyAgentRelationship, while the
 * two error callbacks only request snackbars.
 */
package com.galvedex.android.hdp.touring.myagent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.events.OnShowInfoSnackbar
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.inlinecontactform.event.OnCancelMyAgentRelationship
import com.galvedex.android.touring.myagent.inlinecontactform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase

/**
 * The form data, property data and use case are fixed at construction, so each recomposition
 * renders the same form against the same use case instance.
 */
class MyAgentContactAgentFormModule(
    private val propertyData: ZgFormPropertyData,
    private val ui: MyAgentContactAgentFormUi,
    private val inlineFormsUseCase: MyAgentInlineFormsUseCase,
    private val formData: ZgTourFormData
) : HdpModuleType {

    override val triggerObject = "contact_form_module"

    /**
     * The content uses only modifier and eventHandler, so a host's expansion state and size or
     * expansion callbacks do not change what this module draws.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit
    ) {
        // With unbounded wrapContentHeight the row measures at the form's full height even when
        // the incoming height constraint is smaller.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(unbounded = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The cache is invalidated before OnCancelMyAgentRelationship is sent, so handlers of
            // that event see a cleared cache; submit also raises shouldShowPostSubmitConfirmation
            // first, and switch-agent follows the cancel event with an error snackbar.
            ui.MyAgentInlineContactAgentFormContent(
                formData = formData,
                propertyData = propertyData,
                onCancelled = {
                    inlineFormsUseCase.invalidateCache()
                    eventHandler(OnCancelMyAgentRelationship)
                },
                onSubmitted = {
                    inlineFormsUseCase.invalidateCache()
                    inlineFormsUseCase.shouldShowPostSubmitConfirmation = true
                    eventHandler(OnCancelMyAgentRelationship)
                },
                onSwitchAgent = { messageId ->
                    inlineFormsUseCase.invalidateCache()
                    eventHandler(OnCancelMyAgentRelationship)
                    eventHandler(OnShowErrorSnackbar(messageId))
                },
                onError = { messageId ->
                    eventHandler(OnShowInfoSnackbar(messageId))
                },
                onFormError = { messageId ->
                    eventHandler(OnShowErrorSnackbar(messageId))
                }
            )
        }
    }
}
