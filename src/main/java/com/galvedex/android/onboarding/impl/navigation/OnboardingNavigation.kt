/*
 * Runs the onboarding steps as one Compose navigation graph that starts at the listing-type step.
 * Each step screen gets callbacks that either push the next route or hand control back through
 * onOnboardingFinished. Choosing Sell ends the flow at once. Any other type goes through location,
 * price range and bedrooms to notification, and skipping location jumps straight to notification.
 * The notification step only shows when the permission check says to ask; otherwise the flow
 * finishes as soon as that route is reached.
 */
package com.galvedex.android.onboarding.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.galvedex.android.onboarding.bedrooms.step.compose.OnboardingBedroomsStepScreen
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.listing.type.step.compose.OnboardingListingTypeStepScreen
import com.galvedex.android.onboarding.location.step.compose.OnboardingLocationStepScreen
import com.galvedex.android.onboarding.price.range.step.compose.OnboardingPriceRangeStepScreen
import com.galvedex.android.push.notification.step.compose.OnboardingPushNotificationStepScreen
import com.galvedex.android.runtime.permissions.PermissionCheck

/**
 * navController defaults to a remembered controller, so a caller can pass in its own to drive or
 * observe the back stack.
 */
@Composable
internal fun OnboardingNavigation(
    navController: NavHostController = rememberNavController(),
    notificationPermission: PermissionCheck,
    onOnboardingFinished: () -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = OnboardingRoutes.ListingType.route
    ) {
        composable(route = OnboardingRoutes.ListingType.route) {
            OnboardingListingTypeStepScreen(
                onBackClicked = { navController.navigateUp() },
                onNextStepClicked = { listingType ->
                    if (listingType == OnboardingListingType.Sell) {
                        onOnboardingFinished()
                    } else {
                        navController.navigate(OnboardingRoutes.SearchLocation.route)
                    }
                }
            )
        }

        // Reached only from location's next step, as in ListingType, SearchLocation, PriceRange,
        // Bedrooms, Notification.
        composable(route = OnboardingRoutes.PriceRange.route) {
            OnboardingPriceRangeStepScreen(
                onBackClicked = { navController.navigateUp() },
                onNextStepClicked = { navController.navigate(OnboardingRoutes.Bedrooms.route) }
            )
        }

        composable(route = OnboardingRoutes.Bedrooms.route) {
            OnboardingBedroomsStepScreen(
                onBackClicked = { navController.navigateUp() },
                onNextStepClicked = { navController.navigate(route = OnboardingRoutes.Notification.route) }
            )
        }

        // Skip bypasses both price range and bedrooms, so those steps are never pushed onto the
        // back stack.
        composable(route = OnboardingRoutes.SearchLocation.route) {
            OnboardingLocationStepScreen(
                onBackClicked = { navController.navigateUp() },
                onNextStepClicked = { navController.navigate(route = OnboardingRoutes.PriceRange.route) },
                onSkipClicked = { navController.navigate(route = OnboardingRoutes.Notification.route) }
            )
        }

        composable(route = OnboardingRoutes.Notification.route) {
            // The permission flag is read when this destination composes. When it is false, the
            // Unit-keyed LaunchedEffect fires the finish callback once on entering composition
            // rather than on every recomposition.
            if (notificationPermission.shouldRequestPermission) {
                // Close pops back to the previous step instead of ending onboarding; next and skip
                // both finish.
                OnboardingPushNotificationStepScreen(
                    onCloseClicked = { navController.navigateUp() },
                    onNextStepClicked = { onOnboardingFinished() },
                    onSkipClicked = { onOnboardingFinished() }
                )
            } else {
                // Nothing to ask for, so onboarding ends here.
                LaunchedEffect(Unit) { onOnboardingFinished() }
            }
        }
    }
}
