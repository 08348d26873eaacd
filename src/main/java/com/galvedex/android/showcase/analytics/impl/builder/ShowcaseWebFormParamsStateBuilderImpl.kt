/*
 * Builds the web-form parameter state that carries clickstream location and object names for the
 * contact and tour forms. For a contact form, the form location decides which trigger-info
 * provider supplies the two names. The tour form always reads the CTA provider's request-tour
 * trigger info. Both methods return an HdpWebFormParamsState with the same two keys, and Anvil
 * binds this class as the app-scope implementation of the builder interface.
 */
package com.galvedex.android.showcase.analytics.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.analytics.HdpWebFormParamsState
import com.galvedex.android.showcase.analytics.builder.ShowcaseWebFormParamsStateBuilder
import com.galvedex.android.showcase.module.cta.analytics.ShowcaseCtaTriggerInfoProvider
import com.galvedex.android.showcase.module.toolbar.analytics.ShowcaseToolbarTriggerInfoProvider
import com.galvedex.android.touring.models.ContactFormLocation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseWebFormParamsStateBuilderImpl @Inject constructor(
    private val showcaseCtaTriggerInfoProvider: ShowcaseCtaTriggerInfoProvider,
    private val showcaseToolbarTriggerInfoProvider: ShowcaseToolbarTriggerInfoProvider,
) : ShowcaseWebFormParamsStateBuilder {

    override fun createContactFormParamsState(contactFormLocation: ContactFormLocation): HdpWebFormParamsState {
        // Any location other than the main CTA or the overflow menu falls through to empty
        // strings, so the returned state still carries both keys.
        val (clickstreamLocation, clickstreamObject) = when (contactFormLocation) {
            ContactFormLocation.HDP_MAIN_CTA -> {
                val triggerInfo = showcaseCtaTriggerInfoProvider.getContactAgentStickyFooterTriggerInfo()
                Pair(triggerInfo.triggerLocationNm, triggerInfo.triggerObjectNm)
            }
            ContactFormLocation.OVERFLOW_MENU -> {
                val triggerInfo = showcaseToolbarTriggerInfoProvider.getContactAgentOverflowMenuTriggerInfo()
                Pair(triggerInfo.triggerLocationNm, triggerInfo.triggerObjectNm)
            }
            else -> Pair("", "")
        }
        return HdpWebFormParamsState(
            "clickstreamLocation" to clickstreamLocation,
            "clickstreamObject" to clickstreamObject,
        )
    }

    override fun createTourFormParamsState(): HdpWebFormParamsState {
        val tourTriggerInfo = showcaseCtaTriggerInfoProvider.getShowcaseRequestTourTriggerInfo()
        return HdpWebFormParamsState(
            "clickstreamLocation" to tourTriggerInfo.triggerLocationNm,
            "clickstreamObject" to tourTriggerInfo.triggerObjectNm,
        )
    }
}
