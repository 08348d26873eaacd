/*
 * Turns a HomeLoansModule into a composable renderer, but only for the YourTeam variant; any other
 * variant gets null so that other contributed HomeLoansComposableResolver bindings can handle it.
 * The returned lambda wraps the caller's onAction so that each ZgIlluminateHubNavAction becomes an
 * OnYourTeam analytics action. It then draws the shared your-team component through the injected
 * YourTeamComponentNavigation.
 */
package com.galvedex.android.finance.module.team

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.yourteam.pub.YourTeamComponentNavigation
import com.galvedex.android.yourteam.pub.model.YourTeamData
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansYourTeamComposableResolver @Inject constructor(
    private val yourTeamComponentNavigation: YourTeamComponentNavigation,
) : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, isTrackScrolledPast: Boolean) -> Unit)? {
        // A null result tells the caller that this resolver has no renderer for the given module.
        if (homeLoansModule !is HomeLoansModule.YourTeam) {
            return null
        }
        // The scroll-tracking flag is ignored here.
        return { onAction, _ ->
            val yourTeam = homeLoansModule.yourTeam
            // Keying remember on onAction keeps the same wrapper instance across recompositions
            // until onAction itself changes, so YourTeamData is not handed a fresh lambda on every
            // pass.
            val onNavAction = remember(onAction) {
                { zgNavAction: ZgIlluminateHubNavAction ->
                    onAction(HomeLoansActionAnalyticsResolver.Action.OnYourTeam(zgNavAction))
                }
            }

            // PublicYourTeamComponent is called with the navigation object as receiver, so it
            // needs this with scope.
            with(yourTeamComponentNavigation) {
                PublicYourTeamComponent(
                    yourTeamData = YourTeamData(
                        yourTeam = yourTeam,
                        onNavAction = onNavAction,
                    ),
                )
            }
        }
    }
}
