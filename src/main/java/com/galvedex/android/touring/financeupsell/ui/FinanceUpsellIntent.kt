/*
 * Each intent is a sealed subtype, so a when over FinanceUpsellIntent can be exhaustive; the data
 * objects carry nothing, while the data classes carry the module data being viewed or the tapped
 * call-to-action button.
 */
package com.galvedex.android.touring.financeupsell.ui

import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the finance upsell screen sends to its view model.
 */
sealed class FinanceUpsellIntent : GtaCoreMviIntent {
    data object PageLoadIntent : FinanceUpsellIntent()

    data class PageViewIntent(val moduleData: FinanceUpsellModuleData) : FinanceUpsellIntent()

    data class ClickButtonIntent(val data: SubmitFlowCtaButtonData) : FinanceUpsellIntent()

    data object PageDismissIntent : FinanceUpsellIntent()
}
