/*
 * Supplies the composable for resource modules on the home-loans screen, registered into the
 * app-scope multibinding of HomeLoansComposableResolver. resolve checks the module type and, for a
 * resource, returns a lambda taking an action callback and a hasLoan flag. When composed, the
 * lambda picks the Constellation M3 card or the older HomeLoansResourceCard from the module's
 * visualRefreshEnabled flag. Both routes report clicks as an OnResource action carrying hasLoan.
 */
package com.galvedex.android.finance.module.resource

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansResourceCardData
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansResourceComposableResolver @Inject constructor() : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (((HomeLoansActionAnalyticsResolver.Action) -> Unit), Boolean) -> Unit)? {
        // Any module that is not a Resource yields null, meaning this resolver has no composable
        // to offer for it.
        if (homeLoansModule !is HomeLoansModule.Resource) {
            return null
        }
        // The smart cast to Resource holds inside the lambda because homeLoansModule is a
        // parameter; visualRefreshEnabled is read each time the lambda is composed.
        return { onAction, hasLoan ->
            val visualRefreshEnabled = homeLoansModule.visualRefreshEnabled
            if (visualRefreshEnabled) {
                // The M3 card takes the module itself and hands a value back on click, which is
                // forwarded together with hasLoan.
                HomeLoansResourceCardConstellationM3(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = 0.dp,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        )
                        .testTag("FINANCE_RESOURCE_TAG"),
                    data = homeLoansModule,
                    onClick = {
                        onAction(HomeLoansActionAnalyticsResolver.Action.OnResource(hasLoan = hasLoan, it))
                    }
                )
            } else {
                // The older card needs its own data class, so the module's fields are mapped here
                // in order; a null subtext or a missing analytics tag becomes an empty string.
                HomeLoansResourceCard(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            top = 0.dp,
                            end = ConstellationTheme.dimen.spacingSmall,
                            bottom = ConstellationTheme.dimen.spacingSmall
                        )
                        .testTag("FINANCE_RESOURCE_TAG"),
                    data = HomeLoansResourceCardData(
                        homeLoansModule.title,
                        homeLoansModule.subtext.orEmpty(),
                        homeLoansModule.navAction?.analyticsTag.orEmpty(),
                        {
                            // With no navAction the click does nothing, since the OnResource
                            // action is built from the navigation action.
                            homeLoansModule.navAction?.let { navAction ->
                                onAction(HomeLoansActionAnalyticsResolver.Action.OnResource(hasLoan = hasLoan, navAction))
                            }
                        },
                        homeLoansModule.icon?.imageResource
                    )
                )
            }
        }
    }
}
