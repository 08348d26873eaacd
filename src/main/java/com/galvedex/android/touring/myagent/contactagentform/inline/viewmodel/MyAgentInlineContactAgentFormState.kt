/*
 * Immutable MVI state for the inline contact-agent form, changed by copying; the defaults describe
 * an idle form with nothing in progress.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviState

@StabilityInferred(parameters = 1)
data class MyAgentInlineContactAgentFormState(
    val isSubmitting: Boolean = false,
    val isUpgradingToL2: Boolean = false,
    val isRemovingAgent: Boolean = false,
    @StringRes val validationErrorResId: Int? = null,
    @StringRes val reconnectionBottomSheetErrorResId: Int? = null,
) : GtaCoreMviState
