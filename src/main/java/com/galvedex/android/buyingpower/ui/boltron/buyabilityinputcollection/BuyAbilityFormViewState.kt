/*
 * Lists the screen's states as a sealed hierarchy, so an exhaustive when covers each case.
 * FormViewContent carries the form, an optional footer and a loading flag. The two negative
 * outcomes each wrap a different error view type, and the other states hold no data.
 */
package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import com.galvedex.android.buyingpower.data.ActionableErrorView
import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.local.boltron.FooterData
import com.galvedex.android.zhl.boltron.formview.FormView

sealed class BuyAbilityFormViewState {
    /**
     * Only FormViewContent overrides this, so every other state reports a null title.
     */
    open val navigationTitle: String? = null

    data class FormViewContent(
        override val navigationTitle: String? = null,
        val formView: FormView,
        val footerData: FooterData? = null,
        val loading: Boolean = false,
    ) : BuyAbilityFormViewState()
    data object Idle : BuyAbilityFormViewState()
    data object FullScreenFakeLoadingShimmer : BuyAbilityFormViewState()
    data object Exception : BuyAbilityFormViewState()
    data class NegativeOutcome(val buyingPowerErrorView: BuyingPowerDetailsGeneralErrorView) : BuyAbilityFormViewState()
    data class NegativeOutcomeV2(val actionableErrorView: ActionableErrorView) : BuyAbilityFormViewState()
}
