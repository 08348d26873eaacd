/*
 * Holds the lead-intake screen state: the form view once it loads, the current stage starting at
 * the context screen, and an error flag.
 */
package com.galvedex.android.leadintake.domain.state

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.leadintake.domain.ZhlFormStageId
import com.galvedex.android.zhl.boltron.formview.FormView

@StabilityInferred(parameters = 0)
data class ZhlLeadIntakeState(
    val formView: FormView? = null,
    val formStageId: ZhlFormStageId = ZhlFormStageId.CONTEXT_SCREEN,
    val error: Boolean = false
)
