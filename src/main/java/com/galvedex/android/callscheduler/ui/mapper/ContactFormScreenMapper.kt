/*
 * Turns the contact-information form query response into the contact form screen state. If the
 * response holds no contact form fragment, it builds an error screen from the failure module's
 * blocks and continue action instead and throws it inside a CallSchedulerException, so callers get
 * either a form or an exception, never a null state.
 */
package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.analytics.mapper.convert
import com.galvedex.android.callscheduler.navigation.CallSchedulerNavAction
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.callscheduler.ui.components.exception.CallSchedulerException
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerContactInformationFormQuery

/**
 * Throws whenever the form fragment chain below is null, even when the failure module is also
 * absent; in that case the error mapper gets null blocks and a null action.
 */
@Throws(CallSchedulerException::class)
internal fun ZhlCallSchedulerContactInformationFormQuery.Data.convert(): CallSchedulerState.CallSchedulerContactForm {
    // Each link of this safe-call chain must be non-null to reach the let block, and the block
    // always returns a form, so the elvis fallback runs only when the chain itself breaks.
    return callSchedulerContactInformationFormModule?.onCallSchedulerContactInformationFormAndroidModule
        ?.callSchedulerContactInformationFormAndroidModuleFragment?.let { form ->
            val schema =
                form.validationSchema as? Map<String, Any> ?: emptyMap()
            // Missing pieces get defaults rather than failing: no heading gives an empty title, no
            // submit operation gives OnSubmitLeadForm, no cancel destination gives OnBackEvent,
            // and no fields gives an empty list. Each field is converted against the validation
            // schema, which becomes an empty map when it is not a Map. The footer takes the first
            // disclaimer with non-empty text, so disclaimers of "" and "Terms" yield "Terms", and
            // all-empty disclaimers yield null.
            CallSchedulerState.CallSchedulerContactForm(
                title = form.blocksByName.heading?.androidTextWithEmbeddedBlocksFragment?.content
                    ?: "",
                subtitle = null,
                submitAction = CallSchedulerNavAction(
                    text = form.blocksByName.submitButton?.androidButtonFragment?.content,
                    // The server payload operation takes precedence over the client payload one
                    event = (
                        form.actionsLookup.submitButton
                            ?.onZHLExperienceOperationServerPayloadAction
                            ?.operationServerPayloadActionFragment
                            ?.operationToPerform
                            ?: form.actionsLookup.submitButton
                                ?.onZHLExperienceOperationClientPayloadAction
                                ?.operationClientPayloadActionFragment
                                ?.operationToPerform
                        )
                        ?.convert()
                        ?: CallSchedulerEvent.OnSubmitLeadForm(),
                    analyticsEvent = form.analyticsLookup.submitButton.analyticClickStreamEventFragment.convert()
                ),
                cancelNavAction = CallSchedulerNavAction(
                    text = form.blocksByName.cancelButton?.androidButtonFragment?.content,
                    event = form.actionsLookup.cancelButton
                        ?.nativeNavigationActionFragment
                        ?.nativeDestination
                        ?.convert()
                        ?: CallSchedulerEvent.OnBackEvent(),
                    analyticsEvent = form.analyticsLookup.closeButton.analyticClickStreamEventFragment.convert()
                ),
                impressionEvent = form.analyticsLookup.impression?.analyticClickStreamEventFragment?.convert(),
                fields = (form.blocksByName.fields ?: emptyList()).map { field -> field.convert(schema) },
                footerTextBottom = form.blocksByName.disclaimer
                    ?.firstOrNull { fragment -> fragment.androidTextFragment.content.isNotEmpty() }
                    ?.androidTextFragment?.content
            )
        }
        // No contact form module: build the failure screen and report it through the exception
        ?: CallSchedulerErrorMapper.Form(
            blocksByName = this.callSchedulerContactInformationFormModule?.onCallAppointmentScheduleFailureAndroidModule
                ?.callAppointmentScheduleFailureAndroidModuleFragment
                ?.blocksByName,
            action = this.callSchedulerContactInformationFormModule?.onCallAppointmentScheduleFailureAndroidModule
                ?.callAppointmentScheduleFailureAndroidModuleFragment?.actionsLookup?.continueButton
                ?.nativeNavigationActionFragment?.nativeDestination
        ).convert(CallSchedulerErrorType.FormLoadFailed)
            .let { errorScreen ->
                throw CallSchedulerException(errorScreen)
            }
}
