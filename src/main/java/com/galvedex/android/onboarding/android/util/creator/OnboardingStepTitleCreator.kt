package com.galvedex.android.onboarding.android.util.creator

import com.galvedex.android.onboarding.android.util.R
import com.galvedex.android.onboarding.domain.OnboardingSteps
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.runtime.permissions.PermissionCheck
import javax.inject.Inject

/**
 * The toolbar title of a step: its place among all the steps. The notification step that follows
 * them counts only while the notification permission is still to be asked for (the steps rebuild
 * their titles when permissions change).
 */
class OnboardingStepTitleCreator @Inject constructor(
    private val stringProvider: StringProvider,
    private val notificationPermission: PermissionCheck,
) {
    fun create(stepKey: OnboardingSteps): String =
        stringProvider.getString(
            R.string.onboarding_step_title,
            stepKey.ordinal + 1,
            OnboardingSteps.entries.size + if (notificationPermission.shouldRequestPermission) 1 else 0,
        )
}
