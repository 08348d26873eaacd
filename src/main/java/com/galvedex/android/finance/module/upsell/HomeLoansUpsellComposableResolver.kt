/*
 * Renders the upsell home-loans module as a composable. It is registered as one of several
 * resolvers, returns null for any module that is not an upsell, and otherwise returns a lambda
 * that draws the upsell component with themed padding. Get-started clicks become analytics
 * actions.
 */
package com.galvedex.android.finance.module.upsell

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

/**
 * Anvil adds this class to the set of HomeLoansComposableResolver bindings in AppScope.
 */
@ContributesMultibinding(AppScope::class)
class HomeLoansUpsellComposableResolver @Inject constructor() : HomeLoansComposableResolver {
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit, isInteractable: Boolean) -> Unit)? {
        // A null result means this resolver does not handle the module; past this check the module
        // is smart-cast to Upsell.
        if (homeLoansModule !is HomeLoansModule.Upsell) return null
        return { onAction, isInteractable ->
            val modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall
            )
            // The isInteractable value from the caller is captured and sent on with each click's
            // destination in OnGetStarted.
            HomeLoansUpsellComponent(
                data = homeLoansModule,
                modifier = modifier,
                onGetStartedButtonClick = { destination ->
                    onAction(HomeLoansActionAnalyticsResolver.Action.OnGetStarted(isInteractable, destination))
                }
            )
        }
    }
}
