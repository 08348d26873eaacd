/*
 * Declares the contract for a cache of user inputs, the last details view data and per-ingress
 * view data. It has separate methods to buffer raw input, store inputs by kind and clear cached
 * parts.
 */
package com.galvedex.android.buyingpower.cache

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

interface CacheManager {
    fun getInputs(from: CacheSource = CacheSource.INTERNAL_STORE): CachedInputs
    val cachedViewData: BuyingPowerDetailsViewData?

    fun putIngressView(
        ingressView: IngressView,
        viewData: BuyingPowerIngressView
    )

    /**
     * The result is nullable, so callers must handle the case where no view data comes back for
     * that ingress view.
     */
    fun popIngressView(ingressView: IngressView): BuyingPowerIngressView?

    fun areInputsTheSame(): Boolean
    fun flushBufferedInputs()
    fun bufferUserInput(
        inputType: BuyingPowerInputType,
        value: String
    )

    fun fillOverridenInputsIfEmpty()
    fun cacheCurrencyInputs(inputType: BuyingPowerInputType, value: String)
    fun cacheSingleChoiceInputs(inputType: BuyingPowerInputType, value: String)
    fun cacheOverrideInputs(inputType: BuyingPowerInputType, value: String)
    fun cacheViewData(data: BuyingPowerDetailsViewData)
    /**
     * With no argument every cached part is targeted, since the default is CachedData.ALL.
     */
    fun invalidate(cachedData: CachedData = CachedData.ALL)
}
