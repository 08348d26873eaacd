/*
 * Handles the buying power details view action. For enrolled users it first publishes a financial
 * resume change event. It then stores the details view and its input values in the cache manager,
 * and only after that calls the caller's navigation callback with the details ingress, so the
 * cache is already filled when the callback runs.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.cache.CacheManager
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import javax.inject.Inject

/**
 * Anvil binds this class as the BuyAbilityNavActionsAdapter in AppScope, so injection sites asking
 * for that interface get this implementation.
 */
@ContributesBinding(AppScope::class)
public class BuyAbilityNavActionsAdapterImpl @Inject constructor(
    private val cacheManager: CacheManager,
    private val zhlEventBus: ZhlEventBus
) : BuyAbilityNavActionsAdapter {

    override fun onDetailView(
        detailsView: BuyingPowerDetailsView,
        navigationAction: (BuyingPowerNavigationAction) -> Unit
    ) {
        // Enrolled users get a financial resume change event before the details screen is shown.
        if (detailsView.metadata?.isEnrolled == true) {
            zhlEventBus.publishEvent(BuyAbilityEvent.FinancialResumeHasChanged())
        }

        // The view is cached under DETAILS, the same key the navigation action names at the end.
        cacheManager.putIngressView(
            IngressView.DETAILS,
            BuyingPowerIngressView.DetailsView(detailsView)
        )

        // Put the inputs of the details view into the cache
        detailsView.inputs?.currencyInputs?.forEach { input ->
            cacheManager.cacheCurrencyInputs(input.type, input.value.toString())
        }
        detailsView.inputs?.singleChoiceInputs?.forEach { input ->
            cacheManager.cacheSingleChoiceInputs(input.type, input.value)
        }
        // The same currency inputs are written a second time as override inputs, under the same
        // type and string value.
        detailsView.inputs?.currencyInputs?.forEach { input ->
            cacheManager.cacheOverrideInputs(input.type, input.value.toString())
        }

        navigationAction(BuyingPowerNavigationAction.OnIngressView(IngressView.DETAILS))
    }
}
