/*
 * Contributes a resolver to the app-scope multibinding that maps a home-loans module to a
 * composable. It returns null for any module that is not a Disclaimer. For a Disclaimer, it
 * returns a lambda that ignores its action callback and Boolean argument and draws
 * HomeLoansDisclaimerComponent with small side padding.
 */
package com.galvedex.android.finance.module.disclaimer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class HomeLoansDisclaimerComposableResolver @Inject constructor() : HomeLoansComposableResolver {
    /**
     * Because homeLoansModule is a read-only parameter, the type check smart-casts it to
     * Disclaimer inside the returned lambda.
     */
    override fun resolve(
        homeLoansModule: HomeLoansModule,
    ): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? =
        if (homeLoansModule !is HomeLoansModule.Disclaimer) {
            null
        } else {
            { _, _ ->
                HomeLoansDisclaimerComponent(
                    homeLoansModule,
                    modifier = Modifier.padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = if (homeLoansModule.visualRefreshEnabled) {
                            // Refreshed visuals get no bottom padding; otherwise the bottom
                            // padding matches the small side spacing.
                            0.dp
                        } else {
                            ConstellationTheme.dimen.spacingSmall
                        },
                    )
                )
            }
        }
}
