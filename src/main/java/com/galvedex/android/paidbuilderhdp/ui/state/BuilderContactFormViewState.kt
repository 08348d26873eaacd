package com.galvedex.android.paidbuilderhdp.ui.state

/**
 * What the builder contact form screen shows: its loading skeleton, the skeleton with an error
 * message, or the form.
 */
sealed interface BuilderContactFormViewState {
    data object Loading : BuilderContactFormViewState

    data class Error(val message: String) : BuilderContactFormViewState

    data class Success(val state: PaidBuilderContactFormState?) : BuilderContactFormViewState
}
