/*
 * Builds a refinance info banner module from a refinance info state and draws it. The banner's
 * click and load callbacks become events sent to the host's event handler. The brand flag mirrors
 * the state's visual refresh setting. Each composition reads one deeplink URI and attaches it as
 * the referral URL to both kinds of event.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.BannerModuleType
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiClickEvent
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefinanceLoadedEvent
import com.galvedex.android.hdp.refiestimate.ui.impl.ForSaleRefiInfo
import com.galvedex.android.re.ui.compose.hdp.utils.getDeeplinkUri

data class RefiInfoBannerModule(
    val refiInfoState: RefiInfoState
) : BannerModuleType {
    /**
     * Read from the state on each access instead of being stored in a field.
     */
    override val shouldUseVRBrand: Boolean
        get() = refiInfoState.isVisualRefreshEnabled

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        callback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Read during composition before the callbacks are built, so both lambdas capture this
        // value instead of looking it up when they fire.
        val deeplinkUri = getDeeplinkUri()

        // The clicked link text becomes the event's link text; the banner flag is always true for
        // this banner.
        ForSaleRefiInfo(
            state = refiInfoState,
            modifier = modifier,
            onRefiClick = { linkText ->
                eventHandler(
                    OnRefiClickEvent(
                        linkText = linkText,
                        isFromBanner = true,
                        referralUrl = deeplinkUri
                    )
                )
            },
            onRefinanceLoaded = {
                eventHandler(
                    OnRefinanceLoadedEvent(
                        referralUrl = deeplinkUri
                    )
                )
            }
        )
    }
}
