/*
 * Builds the CTA button bar state with a single button labelled from vow_cta_button_title. The
 * button state is wrapped in VowCtaButton (with the gate's analytics trigger source) and passed to
 * CtaButtonBarProviderFactory, and the provider that comes back is placed in CtaButtonBarState. Anvil binds this class as the
 * app-scoped VowCtaButtonBarStateBuilder.
 */
package com.galvedex.android.vow.impl.state.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.forsalehdp.vow.impl.R
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.vow.impl.cta.VowCtaButton
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEvent
import com.galvedex.android.vow.analytics.VowHdpAnalyticsEventTriggerSource
import com.galvedex.android.vow.state.builder.VowCtaButtonBarStateBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class VowCtaButtonBarStateBuilderImpl @Inject constructor(
    private val ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
    private val stringProvider: StringProvider
) : VowCtaButtonBarStateBuilder {
    /**
     * Every call asks the factory for a new provider and passes it a button list with exactly one
     * element.
     */
    override fun create(triggerSource: VowHdpAnalyticsEventTriggerSource): CtaButtonBarState {
        val ctaButtonBarProvider = ctaButtonBarProviderFactory.createCtaButtonBarProvider(
            listOf(createCtaButtonType(triggerSource))
        )
        return CtaButtonBarState(ctaButtonBarProvider)
    }

    /** The button opens the verification sheet; its click is reported as the gate's click. */
    override fun createCtaButtonType(triggerSource: VowHdpAnalyticsEventTriggerSource): CtaButtonType =
        VowCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.vow_cta_button_title),
                event = VowHdpAnalyticsEvent.OnAuthGateClick(triggerSource),
            ),
            triggerSource,
        )
}
