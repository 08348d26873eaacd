package com.galvedex.android.finance.resolver

import androidx.compose.runtime.Composable
import com.galvedex.android.finance.resolver.data.HomeLoansModule

/**
 * Renders the home-loans modules it knows: returns the module's composable, which takes the action
 * callback and one flag whose meaning is the module's own, or null for a module of another kind.
 */
interface HomeLoansComposableResolver {
    fun resolve(homeLoansModule: HomeLoansModule): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)?
}
