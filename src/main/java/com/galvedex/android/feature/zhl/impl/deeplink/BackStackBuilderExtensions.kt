/*
 * Builds the home-loans back stack: with the plan tab flag on, a plan tab without deep link and
 * then the home-loans activity holding it; otherwise only the home-loans tab.
 */
package com.galvedex.android.feature.zhl.impl.deeplink

import android.net.Uri

import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.plan.PlanTabFeatureFlagProvider

fun BackStackBuilder.addHomeLoansNavigation(
    deepLink: Uri?,
    planTabFeatureFlagProvider: PlanTabFeatureFlagProvider
): BackStackBuilder = when (planTabFeatureFlagProvider.isPlanTabEnabled()) {
    true -> apply {
        addPlanTab(null)
        addHomeLoansActivity(deepLink)
    }
    false -> apply { addHomeLoansTab(deepLink) }
}
