package com.galvedex.android.plan.home.value.view.impl

import android.app.Activity
import android.content.Intent
import com.galvedex.android.plan.home.value.data.PlanHomeValueHistoryArgs

/**
 * Builds the intent that opens the home value history screen with [PlanHomeValueHistoryArgs].
 */
interface PlanHomeValueHistoryIntentProvider {
    fun getIntent(activity: Activity, args: PlanHomeValueHistoryArgs): Intent
}
