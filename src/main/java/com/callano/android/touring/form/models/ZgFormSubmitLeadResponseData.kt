package com.callano.android.touring.form.models

import androidx.annotation.Keep

/**
 * Answer of the lead submission: whether the lead was also sent to the pre-approval contact.
 */
@Keep
data class ZgFormSubmitLeadResponseData(
    val sentPalsPreapprovalContact: Boolean,
)
