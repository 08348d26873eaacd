/*
 * Chooses and builds the UI component for a V2 property message. It looks only at the first
 * placement decision and checks its selected component's fragments in a fixed order. The first
 * non-null fragment picks a factory. Whenever there is no decision, no matching fragment or no
 * created component, the result is a fresh UnknownOmpComponent.
 */
package com.galvedex.android.omp

import com.galvedex.android.omp.components.UnknownOmpComponent
import com.galvedex.android.omp.components.doublebarchart.ui.DoubleBarChartUpsellOmpComponent
import com.galvedex.android.omp.components.emphasized.EmphasizedUpsellOmpComponent
import com.galvedex.android.omp.components.upsellcard.UpsellCardOmpComponent
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import javax.inject.Inject
import javax.inject.Provider

/**
 * The unknown component comes through a Provider, so each fallback calls get() on it rather than
 * reusing one instance held by this class.
 */
class OmpV2ComponentFactory @Inject constructor(
    private val upsellCardFactory: UpsellCardOmpComponent.Factory,
    private val emphasizedUpsellFactory: EmphasizedUpsellOmpComponent.Factory,
    private val doubleBarChartFactory: DoubleBarChartUpsellOmpComponent.Factory,
    private val unknownOmpComponentFactory: Provider<UnknownOmpComponent>,
) {
    fun buildComponent(message: OmpPropertyFragmentV2.OmpV2Message): OmpComponent {
        // Only the first decision counts, and an empty list gives null, which falls through to the
        // empty component.
        val decision = message.placementGroupDecision.placementDecisions.firstOrNull()
        // Order matters: if both the upsell-card and emphasized fragments are non-null, the upsell
        // card is built because it is checked first.
        return when {
            decision?.selectedMessage?.component?.onOMPV2AndroidUpsellCard != null -> {
                buildInternal(message, upsellCardFactory::create)
            }
            decision?.selectedMessage?.component?.onOmpV2AndroidEmphasizedUpsell != null -> {
                buildInternal(message, emphasizedUpsellFactory::create)
            }
            decision?.selectedMessage?.component?.onOmpV2AndroidDoubleBarChartUpsell != null -> {
                buildInternal(message, doubleBarChartFactory::create)
            }
            else -> buildEmptyComponent()
        }
    }

    // serves as the return whenever no meaningful component could be produced
    private fun buildEmptyComponent(): OmpComponent = unknownOmpComponentFactory.get()

    // takes care of null-checks around the data and the produced component
    private fun <D : Any, C : OmpComponent> buildInternal(
        data: D?,
        createComponent: (data: D) -> C?,
    ): OmpComponent {
        // A null input short-circuits, so the creator is only ever called with non-null data.
        if (data == null) {
            return buildEmptyComponent()
        }
        // A creator that returns null also degrades to the empty component, so callers never
        // receive null.
        return createComponent(data) ?: buildEmptyComponent()
    }
}
