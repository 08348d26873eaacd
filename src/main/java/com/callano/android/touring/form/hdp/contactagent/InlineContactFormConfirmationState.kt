package com.callano.android.touring.form.hdp.contactagent

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The inline confirmation shows the title of the form whose lead was sent.
 */
data class InlineContactFormConfirmationState(
    val formTitle: String = "",
) : GtaCoreMviState
