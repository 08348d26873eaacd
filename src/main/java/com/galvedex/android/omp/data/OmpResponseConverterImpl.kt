/*
 * Turns a property message into a typed card response by inspecting the component of the first
 * placement decision's selected message. The first non-null Android card variant, checked in a
 * fixed order, picks the converter, and the implementation is bound into the app scope.
 */
package com.galvedex.android.omp.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.components.doublebarchart.ui.toDoubleBarChartUpsellCardResponse
import com.galvedex.android.omp.components.emphasized.toEmphasizedUpsellCardResponse
import com.galvedex.android.omp.components.upsellcard.toUpsellCardResponse
import com.galvedex.android.omp.data.model.OmpResponse
import com.galvedex.android.omp.data.model.OmpResponseConverter
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
public class OmpResponseConverterImpl @Inject constructor() : OmpResponseConverter {

    override fun convertMessage(message: OmpPropertyFragmentV2.OmpV2Message): OmpResponse? {
        // A missing link anywhere in this chain, including an empty decision list, yields null, so
        // every branch fails and the result is null.
        val component = message.placementGroupDecision.placementDecisions.firstOrNull()?.selectedMessage?.component
        return when {
            component?.onOMPV2AndroidUpsellCard != null -> message.toUpsellCardResponse()
            component?.onOmpV2AndroidEmphasizedUpsell != null -> message.toEmphasizedUpsellCardResponse()
            component?.onOmpV2AndroidDoubleBarChartUpsell != null -> message.toDoubleBarChartUpsellCardResponse()
            else -> null
        }
    }
}
