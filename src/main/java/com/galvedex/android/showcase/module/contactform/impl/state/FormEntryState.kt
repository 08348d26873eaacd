package com.galvedex.android.showcase.module.contactform.impl.state

import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData

/**
 * The form: the lead data it submits, the fields' initial text, the agent header, the content that
 * passed the last validation (null while the form can't be sent), and the submit's progress and
 * errors.
 */
data class FormEntryState(
    val formSubmissionData: FormLeadSubmissionData,
    val initialInputState: InitialInputState,
    val agentHeaderState: AgentHeaderState?,
    val validSubmissionContent: SubmissionContent?,
    val fieldLevelError: FieldLevelError? = null,
    val dialogMessageState: DialogMessageState? = null,
    val isSubmitting: Boolean = false,
) : ContactFormViewState

/** The text the form's fields start with. */
data class InitialInputState(
    val name: String?,
    val phone: String?,
    val email: String?,
    val message: String?,
)

/** A field the server refused on submit. */
enum class FieldLevelError {
    EMAIL,
    PHONE,
}

/** A dialog over the form: an optional title and its message. */
data class DialogMessageState(
    val titleRes: Int?,
    val message: String,
)
