package com.galvedex.android.plan.home.value.data

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The MVI data used to build the home value view state.
 */
@StabilityInferred(parameters = 0)
class PlanHomeValueModuleData
