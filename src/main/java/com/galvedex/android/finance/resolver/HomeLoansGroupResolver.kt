package com.galvedex.android.finance.resolver

import androidx.compose.runtime.Composable
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup

/**
 * Renders a group of home-loans modules: returns the group's composable, which takes the action
 * callback and whether the user has a loan, or null for a group this resolver does not draw.
 */
interface HomeLoansGroupResolver {
    fun resolve(homeLoansModuleGroup: HomeLoansModuleGroup): (@Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit)?
}
