/*
 * Picks the tour widget's title and description strings by tour form variant and resolves both
 * through the string provider.
 */
package com.galvedex.android.newcon.tourform.ui.impl.builders

import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The tour widget's title and description for whom the tour is requested from.
 */
class TourFormTitleDescriptionProvider @Inject constructor(
    private val stringProvider: StringProvider,
) {
    /**
     * The when is exhaustive over the enum, so a new variant does not compile until it gets its
     * pair; the result is (title, description) in that order, with VERTICAL using the sales
     * representative strings.
     */
    fun getHdpWidgetData(tourFormVariant: TourFormVariant): Pair<String, String> =
        when (tourFormVariant) {
            TourFormVariant.BUILDER -> R.string.tour_form_widget_title_builder to R.string.tour_form_widget_description_builder
            TourFormVariant.AGENT -> R.string.tour_form_widget_title_agent to R.string.tour_form_widget_description_agent
            TourFormVariant.VERTICAL -> R.string.tour_form_widget_title_sales_representative to R.string.tour_form_widget_description_sales_representative
        }.let { (titleResId, descriptionResId) ->
            stringProvider.getString(titleResId) to stringProvider.getString(descriptionResId)
        }
}
