/*
 * Holds buying-power form state in memory: committed currency, single-choice and override input
 * maps, a buffer of pending user edits, the latest details view data and ingress views keyed by
 * name. User edits go in through bufferUserInput. flushBufferedInputs then copies them into the
 * committed maps. It replaces every currency and override entry but merges single-choice entries.
 * getInputs reads either the committed maps plus the inputs carried by the cached view data, or
 * only the buffer. None of these maps is synchronized by this class.
 */
package com.galvedex.android.buyingpower.cache

import androidx.collection.ArrayMap
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsViewData
import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.buyingpower.data.BuyingPowerInputs
import com.galvedex.android.buyingpower.extensions.toStringOrDefaultToIfNull
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceInput
import javax.inject.Inject

/**
 * Anvil binds this class as the CacheManager implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class BuyingAbilityCacheManagerImpl @Inject constructor() : CacheManager {

    private val currencyInputsCache: MutableMap<BuyingPowerInputType, String> = ArrayMap()
    private val singleChoiceInputsCache: MutableMap<BuyingPowerInputType, String> = ArrayMap()
    /**
     * Only ever holds DOWN_PAYMENT and MONTHLY_PAYMENT, because cacheOverrideInputs ignores every
     * other type.
     */
    private val overrideInputsCache: MutableMap<BuyingPowerInputType, String> = ArrayMap()
    /**
     * Holds at most one entry, under the fixed key used by cacheViewData and cachedViewData.
     */
    private val detailViewDataCache: MutableMap<String, BuyingPowerDetailsViewData> = ArrayMap()
    /**
     * Keyed by IngressView.name, so putting a second view for the same ingress overwrites the
     * first.
     */
    private val ingressViewCache: MutableMap<String, BuyingPowerIngressView> = ArrayMap()

    // User input is held here until flushBufferedInputs() moves it into the caches.
    private val currencyUserInputBuffer: MutableMap<BuyingPowerInputType, String> = LinkedHashMap()
    /**
     * LinkedHashMap keeps first-insertion order, so flush and getInputs list types in the order
     * they were first buffered. Removing a type and buffering it again moves it to the end.
     */
    private val singleChoiceUserInputBuffer: MutableMap<BuyingPowerInputType, String> = LinkedHashMap()

    override fun getInputs(from: CacheSource): CachedInputs {
        // With at most one entry in detailViewDataCache, this is the same value cachedViewData
        // returns.
        val inputs = detailViewDataCache.values.lastOrNull()?.onBuyingPowerDetailsView?.inputs

        // Only INTERNAL_STORE reads the committed maps and view data. Any other source reads just
        // the pending buffer.
        return when (from) {
            CacheSource.INTERNAL_STORE -> {
                CachedInputs(
                    currencyInputsCache.map {
                        // The stored string is parsed here, for example "250000" becomes 250000.0.
                        // A non-numeric string throws NumberFormatException at this point, not
                        // when it was cached.
                        BuyingPowerCurrencyInput(it.key, it.value.toDouble())
                    },
                    singleChoiceInputsCache.map {
                        BuyingPowerSingleChoiceInput(it.key, it.value)
                    },
                    overrideInputsCache.map {
                        // Override entries are returned as currency inputs, the same shape as the
                        // regular currency list.
                        BuyingPowerCurrencyInput(it.key, it.value.toDouble())
                    },
                    BuyingPowerInputs(
                        inputs?.currencyInputs,
                        inputs?.singleChoiceInputs
                    )
                )
            }
            else -> {
                CachedInputs(
                    currencyUserInputBuffer.map {
                        BuyingPowerCurrencyInput(it.key, it.value.toDouble())
                    },
                    singleChoiceUserInputBuffer.map {
                        BuyingPowerSingleChoiceInput(it.key, it.value)
                    }
                )
            }
        }
    }

    /**
     * Routing is decided by inputType inside cacheInputs, not by this method's name. A
     * single-choice type passed here lands in singleChoiceInputsCache.
     */
    override fun cacheCurrencyInputs(inputType: BuyingPowerInputType, value: String) {
        cacheInputs(inputType, value)
    }

    override fun cacheOverrideInputs(inputType: BuyingPowerInputType, value: String) {
        // An empty value removes the override, so a cleared field leaves no entry rather than
        // storing "". Other types are ignored.
        when (inputType) {
            BuyingPowerInputType.DOWN_PAYMENT,
            BuyingPowerInputType.MONTHLY_PAYMENT -> {
                if (value.isEmpty()) {
                    overrideInputsCache.remove(inputType)
                } else {
                    overrideInputsCache[inputType] = value
                }
            }
            else -> {
                // no op
            }
        }
    }

    override fun cacheSingleChoiceInputs(inputType: BuyingPowerInputType, value: String) {
        cacheInputs(inputType, value)
    }

    override fun bufferUserInput(inputType: BuyingPowerInputType, value: String) {
        // Uses the same type routing as cacheInputs, but writes to the pending buffers instead of
        // the committed maps. Nothing here reaches getInputs(INTERNAL_STORE) until
        // flushBufferedInputs runs.
        when (inputType) {
            BuyingPowerInputType.DOWN_PAYMENT,
            BuyingPowerInputType.MONTHLY_PAYMENT,
            BuyingPowerInputType.ANNUAL_INCOME,
            BuyingPowerInputType.MONTHLY_DEBTS -> {
                if (value.isEmpty()) {
                    currencyUserInputBuffer.remove(inputType)
                } else {
                    currencyUserInputBuffer[inputType] = value
                }
            }
            BuyingPowerInputType.CREDIT_SCORE,
            BuyingPowerInputType.LOCATION,
            BuyingPowerInputType.HOME_TYPE,
            BuyingPowerInputType.TIMELINE_TO_BUY -> {
                if (value.isEmpty()) {
                    singleChoiceUserInputBuffer.remove(inputType)
                } else {
                    singleChoiceUserInputBuffer[inputType] = value
                }
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Single-choice entries are merged, so types not in the buffer keep their committed values.
     */
    override fun flushBufferedInputs() {
        singleChoiceUserInputBuffer.forEach {
            singleChoiceInputsCache[it.key] = it.value
        }

        // Override and currency maps are cleared before the buffer is copied, so they end up
        // holding exactly the buffered currency entries. Flushing an empty buffer wipes both.
        if (overrideInputsCache.isNotEmpty()) {
            overrideInputsCache.clear()
        }

        if (currencyInputsCache.isNotEmpty()) {
            currencyInputsCache.clear()
        }

        currencyUserInputBuffer.forEach {
            currencyInputsCache[it.key] = it.value
            // Each buffered currency value is also offered as an override, so only the two payment
            // types reappear there. For example, a buffer of {ANNUAL_INCOME="90000",
            // DOWN_PAYMENT="20000"} leaves both in currencyInputsCache but only DOWN_PAYMENT in
            // overrideInputsCache.
            cacheOverrideInputs(it.key, it.value)
        }

        // Buffers are emptied last, after their contents have been copied.
        singleChoiceUserInputBuffer.clear()
        currencyUserInputBuffer.clear()
    }

    /**
     * Returns true only when each of six committed fields equals its counterpart in the cached
     * view data, with both payment fields also matching the override map. A value missing on both
     * sides compares as null == null and counts as a match. HOME_TYPE and TIMELINE_TO_BUY are not
     * compared.
     */
    override fun areInputsTheSame(): Boolean {
        val downPaymentCurrencyInput = currencyInputsCache[BuyingPowerInputType.DOWN_PAYMENT]
        val monthlyPaymentCurrencyInput = currencyInputsCache[BuyingPowerInputType.MONTHLY_PAYMENT]
        val monthlyDebtsCurrencyInput = currencyInputsCache[BuyingPowerInputType.MONTHLY_DEBTS]
        val annualIncomeCurrencyInput = currencyInputsCache[BuyingPowerInputType.ANNUAL_INCOME]
        val locationSingleInput = singleChoiceInputsCache[BuyingPowerInputType.LOCATION]
        val creditScoreSingleInput = singleChoiceInputsCache[BuyingPowerInputType.CREDIT_SCORE]
        val downPaymentOverrideInput = overrideInputsCache[BuyingPowerInputType.DOWN_PAYMENT]
        val monthlyPaymentOverrideInput = overrideInputsCache[BuyingPowerInputType.MONTHLY_PAYMENT]

        val cachedView = cachedViewData
        // View currency values go through toStringOrDefaultToIfNull, while committed values are
        // the raw stored strings. The two match only if that conversion yields the exact same
        // text.
        val editableDownPaymentCurrencyInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.currencyInputs?.find { it.type == BuyingPowerInputType.DOWN_PAYMENT }?.value.toStringOrDefaultToIfNull()
        val editableMonthlyPaymentCurrencyInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.currencyInputs?.find { it.type == BuyingPowerInputType.MONTHLY_PAYMENT }?.value.toStringOrDefaultToIfNull()
        val editableMonthlyDebtsCurrencyInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.currencyInputs?.find { it.type == BuyingPowerInputType.MONTHLY_DEBTS }?.value.toStringOrDefaultToIfNull()
        val editableAnnualIncomeCurrencyInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.currencyInputs?.find { it.type == BuyingPowerInputType.ANNUAL_INCOME }?.value.toStringOrDefaultToIfNull()
        val editableLocationSingleInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.singleChoiceInputs?.find { it.type == BuyingPowerInputType.LOCATION }?.value
        val editableCreditScoreSingleInput =
            cachedView?.onBuyingPowerDetailsView?.inputs?.singleChoiceInputs?.find { it.type == BuyingPowerInputType.CREDIT_SCORE }?.value

        val creditScoreMatches = creditScoreSingleInput == editableCreditScoreSingleInput
        val locationMatches = locationSingleInput == editableLocationSingleInput
        val monthlyDebtsMatches = monthlyDebtsCurrencyInput == editableMonthlyDebtsCurrencyInput
        val annualIncomeMatches = annualIncomeCurrencyInput == editableAnnualIncomeCurrencyInput

        // Down payment must agree three ways, committed currency versus override versus view.
        // After a flush or fillOverridenInputsIfEmpty the first two are equal, so the view
        // decides.
        val downPaymentMatch = downPaymentCurrencyInput == downPaymentOverrideInput && downPaymentCurrencyInput == editableDownPaymentCurrencyInput
        val monthlyPaymentMatch = monthlyPaymentCurrencyInput == monthlyPaymentOverrideInput && monthlyPaymentCurrencyInput == editableMonthlyPaymentCurrencyInput

        return downPaymentMatch && monthlyPaymentMatch && monthlyDebtsMatches && annualIncomeMatches && locationMatches && creditScoreMatches
    }

    override fun putIngressView(ingressView: IngressView, viewData: BuyingPowerIngressView) {
        ingressViewCache[ingressView.name] = viewData
    }

    /**
     * Removes the entry while returning it, so each stored view is handed out once. A second pop
     * for the same ingress returns null.
     */
    override fun popIngressView(ingressView: IngressView): BuyingPowerIngressView? {
        return ingressViewCache.remove(ingressView.name)
    }

    /**
     * Clearing before the put keeps detailViewDataCache at a single entry under the fixed key.
     */
    override fun cacheViewData(data: BuyingPowerDetailsViewData) {
        if (detailViewDataCache.isNotEmpty()) {
            detailViewDataCache.clear()
        }

        detailViewDataCache["bp_details_view_data"] = data
    }

    override val cachedViewData: BuyingPowerDetailsViewData?
        get() = detailViewDataCache["bp_details_view_data"]

    override fun invalidate(cachedData: CachedData) {
        when (cachedData) {
            CachedData.CURRENCY_INPUTS -> currencyInputsCache.clear()
            CachedData.SINGLE_CHOICE_INPUTS -> singleChoiceInputsCache.clear()
            CachedData.OVERRIDE_INPUTS -> overrideInputsCache.clear()
            CachedData.BUFFERED_INPUTS -> {
                singleChoiceUserInputBuffer.clear()
                currencyUserInputBuffer.clear()
            }
            CachedData.VIEW_DATA -> detailViewDataCache.clear()
            // Clears every map except ingressViewCache, which no CachedData case touches.
            CachedData.ALL -> {
                currencyInputsCache.clear()
                singleChoiceInputsCache.clear()
                singleChoiceUserInputBuffer.clear()
                currencyUserInputBuffer.clear()
                detailViewDataCache.clear()
                overrideInputsCache.clear()
            }
        }
    }

    /**
     * Copies the committed payment values only when no override exists at all. If either override
     * is already present, a missing one is not filled.
     */
    override fun fillOverridenInputsIfEmpty() {
        if (overrideInputsCache.isEmpty()) {
            currencyInputsCache[BuyingPowerInputType.MONTHLY_PAYMENT]?.let {
                overrideInputsCache[BuyingPowerInputType.MONTHLY_PAYMENT] = it
            }

            currencyInputsCache[BuyingPowerInputType.DOWN_PAYMENT]?.let {
                overrideInputsCache[BuyingPowerInputType.DOWN_PAYMENT] = it
            }
        }
    }

    /**
     * DOWN_PAYMENT, MONTHLY_PAYMENT, ANNUAL_INCOME and MONTHLY_DEBTS go to the currency map.
     * CREDIT_SCORE, LOCATION, HOME_TYPE and TIMELINE_TO_BUY go to the single-choice map. An empty
     * value removes the entry, and any other type is ignored.
     */
    private fun cacheInputs(
        inputType: BuyingPowerInputType,
        value: String
    ) {
        when (inputType) {
            BuyingPowerInputType.DOWN_PAYMENT,
            BuyingPowerInputType.MONTHLY_PAYMENT,
            BuyingPowerInputType.ANNUAL_INCOME,
            BuyingPowerInputType.MONTHLY_DEBTS -> {
                if (value.isEmpty()) {
                    currencyInputsCache.remove(inputType)
                } else {
                    currencyInputsCache[inputType] = value
                }
            }

            BuyingPowerInputType.CREDIT_SCORE,
            BuyingPowerInputType.LOCATION,
            BuyingPowerInputType.HOME_TYPE,
            BuyingPowerInputType.TIMELINE_TO_BUY -> {
                if (value.isEmpty()) {
                    singleChoiceInputsCache.remove(inputType)
                } else {
                    singleChoiceInputsCache[inputType] = value
                }
            }

            else -> {
                // no op
            }
        }
    }
}
