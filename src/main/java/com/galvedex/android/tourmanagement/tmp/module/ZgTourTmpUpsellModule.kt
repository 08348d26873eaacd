/*
 * Displays an upsell card in a module, using the same compose layout inflation as the other
 * modules. A tap on the card logs a telemetry event and then opens a web view at the URL the card
 * passes back. Both steps run inside the block passed to applyOnTmpDetailFragment on the module's
 * fragment.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpUpsellCard
import com.galvedex.android.tourmanagement.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.module.ZgTourBaseModule
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

class ZgTourTmpUpsellModule(
    private val moduleData: ZgTourTmpUpsellModuleData,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
    ): ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>({
            inflater ->
        ZgTourTmpComposeModuleViewBinding.inflate(inflater)
    }) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) =

        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpUpsellCard(moduleData) { url ->
                fragment.applyOnTmpDetailFragment {
                    // The module label is needed here because inside this block this refers to the
                    // receiver supplied by applyOnTmpDetailFragment. The event is logged before
                    // navigation starts.
                    this@ZgTourTmpUpsellModule.tourTelemetry.logEvent("tappedZhlUpsell")
                    navigateToWebView(url)
                }
            }
        }
}
