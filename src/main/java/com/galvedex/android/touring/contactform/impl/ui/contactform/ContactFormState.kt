/*
 * Immutable screen state; the view model publishes each change as a copy with new form data,
 * invalid keys, or loading and error flags.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.callano.android.gtacore.mvi.GtaCoreMviState

data class ContactFormState(
    val leadSubmitFormData: LeadSubmitFormData?,
    val invalidKeys: List<String> = listOf(),
    val isSubmitButtonEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
): GtaCoreMviState
