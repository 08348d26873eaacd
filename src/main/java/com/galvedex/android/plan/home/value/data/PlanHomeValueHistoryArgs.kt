package com.galvedex.android.plan.home.value.data

/**
 * The arguments the home value history screen opens with.
 */
class PlanHomeValueHistoryArgs
