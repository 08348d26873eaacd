package com.galvedex.android.callscheduler.ui.formscreen

import com.galvedex.android.callscheduler.ui.components.CallSchedulerState

/**
 * Represents the state of a contact form.
 * @param formState Contact form state from the call scheduler
 * @param isFormValid Whether the form is valid
 */
data class CallSchedulerContactFormState(
    val formState: CallSchedulerState.CallSchedulerContactForm? = null,
    val isFormValid: Boolean = false,
)
