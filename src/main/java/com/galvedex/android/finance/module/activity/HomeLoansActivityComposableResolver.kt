/*
 * Supplies the composable for Activity modules and is registered into the app-scope multibinding
 * of HomeLoansComposableResolver implementations. It lays out HomeLoansActivityComponent with
 * small padding on three sides and medium padding at the bottom.
 */
package com.galvedex.android.finance.module.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansActivityComposableResolver @Inject constructor() : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? {
        // Any other module type gets null, meaning this resolver supplies no composable for it.
        if (homeLoansModule !is HomeLoansModule.Activity) return null
        // The returned lambda captures the module, and it reads hasAppliedFilters from each call
        // so that clicks report the current value.
        return { onAction, hasAppliedFilters ->
            val activity = homeLoansModule
            HomeLoansActivityComponent(
                activity = activity,
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingMedium
                ),
                onButtonClick = { zgIlluminateHubNavAction ->
                    onAction(HomeLoansActionAnalyticsResolver.Action.OnSignIn(hasAppliedFilters, zgIlluminateHubNavAction))
                }
            )
        }
    }
}
