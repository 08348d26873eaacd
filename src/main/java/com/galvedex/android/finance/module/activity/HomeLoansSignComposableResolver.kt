/*
 * Supplies, through Anvil multibinding in AppScope, a resolver that maps a home loans module to
 * composable content. Only the SignIn variant yields a lambda. That lambda renders the sign-in
 * component and wraps each nav action in an OnSignIn action along with the sponsored flag. Every
 * other variant yields null.
 */
package com.galvedex.android.finance.module.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver.Action
import com.galvedex.android.finance.resolver.HomeLoansComposableResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import javax.inject.Inject

/**
 * Multibinding adds this class to a set of HomeLoansComposableResolver instances instead of
 * binding it as the only one.
 */
@ContributesMultibinding(scope = AppScope::class)
class HomeLoansSignComposableResolver @Inject constructor() : HomeLoansComposableResolver {

    /**
     * The lambda captures homeLoansModule, and its caller supplies onAction and isSponsored when
     * composing it. The padding is small on the start, top and end and medium at the bottom, which
     * leaves more room below the row.
     */
    override fun resolve(homeLoansModule: HomeLoansModule): (@Composable (onAction: (Action) -> Unit, isSponsored: Boolean) -> Unit)? = when (homeLoansModule) {
        is HomeLoansModule.SignIn -> { onAction, isSponsored ->
            HomeLoansSignInComponent(
                data = homeLoansModule,
                modifier = Modifier
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingMedium
                    )
                ) { onAction(Action.OnSignIn(isSponsored, it)) }
            }
        else -> null
    }
}
