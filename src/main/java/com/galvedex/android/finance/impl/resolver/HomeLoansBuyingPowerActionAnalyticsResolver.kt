/*
 * Registered in the app-scope multibinding of action analytics resolvers, but resolve returns null
 * for every action, so it never supplies a tracking callback.
 */
package com.galvedex.android.finance.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import javax.inject.Inject

/**
 * Homeloans-tab consumer of [HomeLoansActionAnalyticsResolver].
 *
 * Resolves no analytics for any action.
 */
@ContributesMultibinding(AppScope::class)
public class HomeLoansBuyingPowerActionAnalyticsResolver
    @Inject
    public constructor() : HomeLoansActionAnalyticsResolver {
    override fun resolve(action: HomeLoansActionAnalyticsResolver.Action): (() -> Unit)? = null
}
