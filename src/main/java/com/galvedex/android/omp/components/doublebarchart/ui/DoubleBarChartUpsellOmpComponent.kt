/*
 * Shows a card built from an OmpV2Message. The message is converted and handed to a view model
 * once, the view model's state is collected with lifecycle awareness, and
 * DoubleBarChartUpsellContent draws it. The message is needed at construction, so instances come
 * from Factory.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponent
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tangle.viewmodel.compose.tangleViewModel

class DoubleBarChartUpsellOmpComponent @AssistedInject constructor(
    @Assisted private val data: OmpV2Message,
) : OmpComponent {

    @Composable
    override fun Content(
        modifier: Modifier,
        isExpanded: Boolean,
        ompAction: OmpAction,
    ) {
        // Only single-CTA actions are accepted; any other action throws during composition, before
        // the view model is created.
        if (ompAction !is OmpAction.SingleCTAAction) {
            throw IllegalStateException("This component only supports OmpAction.SingleCTAAction")
        }

        val viewModel = tangleViewModel<DoubleBarChartUpsellViewModel>()

        // Keyed on Unit, so the message is set and visibility reported once per entry into
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.setMessage(data.toDoubleBarChartUpsellCardResponse())
            viewModel.onCardVisible()
        }

        val uiState by viewModel.state.collectAsStateWithLifecycle()

        DoubleBarChartUpsellContent(
            viewData = uiState,
            action = OmpAction.SingleCTAAction(
                ctaOnClick = { ctaLink ->
                    viewModel.onCardClicked()
                    ompAction.ctaOnClick(ctaLink)
                },
            ),
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(chartUpsellData: OmpV2Message): DoubleBarChartUpsellOmpComponent
    }
}
