/*
 * Adds an outcome summary renderer to the set of home loans composable resolvers, multibound into
 * AppScope through Anvil. resolve returns a composable only for OutcomeSummary modules and null
 * for every other module type. The returned composable ignores both its action callback and its
 * Boolean argument. It picks outer padding from visualRefreshEnabled and then draws
 * HomeLoansOutcomeSummaryComponent.
 */
package com.galvedex.android.finance.module.outcome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import javax.inject.Inject

/**
 * Resolves [HomeLoansModule.OutcomeSummary] modules to [HomeLoansOutcomeSummaryComponent].
 */
@ContributesMultibinding(AppScope::class)
class HomeLoansOutcomeSummaryComposableResolver @Inject constructor() : HomeLoansComposableResolver {
  override fun resolve(
    homeLoansModule: HomeLoansModule
  ): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)? {
    // The is check smart-casts homeLoansModule, and the lambda captures that smart-cast value, so
    // visualRefreshEnabled and the component call need no explicit cast.
    return if (homeLoansModule is HomeLoansModule.OutcomeSummary) {
      { _, _ ->
        val paddingValues = if (homeLoansModule.visualRefreshEnabled) PaddingValues(
          start = Constellation.size.spacing.default,
          end = Constellation.size.spacing.default,
          top = Constellation.size.spacing.tight,
          bottom = Constellation.size.spacing.tight,
        ) else PaddingValues(
          start = ConstellationTheme.dimen.spacingSmall,
          end = ConstellationTheme.dimen.spacingSmall,
          top = ConstellationTheme.dimen.spacingXSmall,
          bottom = ConstellationTheme.dimen.spacingXSmall,
        )
        // The refreshed layout pads by the default spacing horizontally and tight spacing
        // vertically, while the older layout uses spacingSmall and spacingXSmall. The padding
        // wraps the whole column.
        HomeLoansOutcomeSummaryComponent(homeLoansModule, Modifier.padding(paddingValues))
      }
    } else {
      // Null tells the caller that this resolver does not render the given module.
      null
    }
  }
}
