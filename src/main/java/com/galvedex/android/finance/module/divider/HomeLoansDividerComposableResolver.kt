/*
 * Supplies a composable renderer for divider modules. resolve returns a lambda only for
 * HomeLoansModule.Divider and null for any other module. The lambda ignores its action callback
 * and last-element flag, and chooses the vertical spacing from the module's visualRefreshEnabled
 * value before drawing HomeLoansDividerComponent.
 */
package com.galvedex.android.finance.module.divider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeLoansDividerComposableResolver @Inject constructor(): HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (action: (HomeLoansActionAnalyticsResolver.Action) -> Unit, isLastElement: Boolean) -> Unit)? =
        if (homeLoansModule is HomeLoansModule.Divider) {
            { _, _ ->
                val verticalMargin = if (homeLoansModule.visualRefreshEnabled) ConstellationTheme.dimen.spacingXSmall else Constellation.size.spacing.tighter
                // PaddingValues(vertical = ...) applies the chosen margin both above and below the
                // divider.
                HomeLoansDividerComponent(verticalPadding = PaddingValues(vertical = verticalMargin), data = homeLoansModule)
            }
        } else null
}
