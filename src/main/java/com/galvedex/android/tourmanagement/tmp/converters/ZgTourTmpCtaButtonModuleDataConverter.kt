/*
 * Builds the page's button data from the call-to-action fragment's button union. Label, action and
 * metadata are each chosen separately: the prequalification button's value when it is non-null,
 * otherwise the home search button's. So the three values can come from different buttons.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpButtonActionData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the call-to-action module's prequalification button (or, without one, its home search
 * button): the label, an external navigation action when it has a url, and its clickstream events.
 */
class ZgTourTmpCtaButtonModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewCTAFragment, ZgTourTmpCtaButtonModuleData> {
    /**
     * The result always goes into prequalificationButtonData, even when every value came from the
     * home search button.
     */
    override fun convert(data: TourViewCTAFragment): ZgTourTmpCtaButtonModuleData {
        val buttons = data.ctaButton.onTourViewCTAButton
        val prequalification = buttons.onTourViewPrequalificationButton
        val homeSearch = buttons.onTourViewHomeSearchButton
        val label = prequalification?.label ?: homeSearch?.label
        val action = prequalification?.action ?: homeSearch?.action
        val metadata = prequalification?.metadata ?: homeSearch?.metadata
        // Only an external navigation action yields a url; any other action type leaves it null.
        val url = action?.tourViewActionFragment?.onTourViewExternalNavigationAction?.url
        // A null or blank url, for example " ", still produces a button action, but its action is
        // null. Clickstream data is null when the metadata lacks the events fragment.
        return ZgTourTmpCtaButtonModuleData(
            prequalificationButtonData = ZgTourTmpCtaButtonData(
                label = ZgTourTmpTextDataConverter().convert(label?.tmpTextModuleFragment),
                buttonAction = ZgTourTmpButtonActionData(
                    action = url?.takeIf { it.isNotBlank() }?.let { ZgTourTmpButtonAction.ExternalNavigationAction(it) }
                ),
                clickstreamData = metadata?.tourViewModuleMetadataEventsFragment?.events
                    ?.tourViewMetadataNewLaneEventsFragment
                    ?.let { ZgTourTmpClickstreamDataConverter().convert(it) },
            )
        )
    }
}
