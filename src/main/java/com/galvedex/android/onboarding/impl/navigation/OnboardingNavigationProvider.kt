/*
 * Exposes the onboarding flow as an injectable entry point. Content wraps OnboardingNavigation in
 * a themed surface. When an activity is present, it also supplies a window size class through a
 * composition local. The injected PermissionCheck is passed down to decide whether the
 * notification step appears.
 */
package com.galvedex.android.onboarding.impl.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.runtime.permissions.PermissionCheck
import javax.inject.Inject

class OnboardingNavigationProvider @Inject constructor(
    private val permissionCheck: PermissionCheck
) {
    @Composable
    internal fun Content(onOnboardingFinished: () -> Unit) {
        val activity = LocalActivity.current
        // The window size class is only provided when hosted in an activity.
        CompositionLocalProvider(
            *listOfNotNull(
                activity?.let {
                    LocalSafeM3WindowSizeClass.provides(
                        rememberM3WindowSizeClass(activity)
                    )
                },
            ).toTypedArray()
        ) {
            // The theme brand is fixed here and cannot be chosen by the caller.
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                OnboardingNavigation(
                    notificationPermission = permissionCheck,
                    onOnboardingFinished = { onOnboardingFinished() }
                )
            }
        }
    }
}
