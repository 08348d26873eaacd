/*
 * One-shot navigation effects that the lead-intake flow can emit, each without a payload.
 */
package com.galvedex.android.leadintake.domain.state

import androidx.compose.runtime.internal.StabilityInferred

sealed interface ZhlLeadIntakeEffect {

    @StabilityInferred(parameters = 1)
    data object NavigateToQA : ZhlLeadIntakeEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToAbad : ZhlLeadIntakeEffect
}
