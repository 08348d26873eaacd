/*
 * Supplies the UI for next-steps home loans modules: resolve returns a composable lambda only when
 * given NextSteps data, and null for any other module type. The lambda draws
 * HomeLoansNextStepsComponent with small padding and turns each of its callbacks into an
 * OnUnspecified action for the caller's onAction.
 */
package com.galvedex.android.finance.module.nextsteps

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
 * Contributed into the app-scope set of HomeLoansComposableResolver, so it is offered alongside
 * the other resolvers.
 */
@ContributesMultibinding(scope = AppScope::class)
public class HomeLoansNextStepsComposableResolver @Inject constructor() : HomeLoansComposableResolver {

    /**
     * Inside the returned lambda, callbacks with a null uid are dropped, and hasLoan is true only
     * when zhlLoanId is non-empty.
     */
    override fun resolve(homeLoansModule: HomeLoansModule): (
        @Composable ((HomeLoansActionAnalyticsResolver.Action) -> Unit, Boolean) -> Unit
    )? = if (homeLoansModule !is HomeLoansModule.NextSteps) {
        null
    } else {
        { onAction, isAuctionsCarousel ->
            HomeLoansNextStepsComponent(
                data = (homeLoansModule as HomeLoansModule.NextSteps),
                modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall)
            ) { uid, actionType, item ->
                uid?.let { navAction ->
                    onAction(
                        HomeLoansActionAnalyticsResolver.Action.OnUnspecified(
                            currentStep = item,
                            type = actionType,
                            hasLoan = homeLoansModule.zhlLoanId.isNotEmpty(),
                            navAction = navAction
                        )
                    )
                }
            }
        }
    }
}
