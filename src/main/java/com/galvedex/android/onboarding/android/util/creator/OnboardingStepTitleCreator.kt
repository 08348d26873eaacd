package com.galvedex.android.onboarding.android.util.creator

import com.galvedex.android.onboarding.android.util.R
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The toolbar title of a step: its place among all the steps.
 */
class OnboardingStepTitleCreator @Inject constructor(
    private val stringProvider: StringProvider,
) {
    fun create(stepKey: OnboardingSteps): String =
        stringProvider.getString(
            R.string.onboarding_step_title,
            stepKey.ordinal + 1,
            OnboardingSteps.entries.size,
        )
}
