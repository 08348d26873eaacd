/*
 * Provides an OMP component that shows an emphasized upsell card built from an OmpV2Message
 * supplied through assisted injection. When first composed, it gets a view model, hands it the
 * converted message and reports the card as visible. It then renders EmphasizedUpsellContent from
 * the view model's lifecycle-aware state, and routes clicks through the view model before they
 * reach the caller's action.
 */
package com.galvedex.android.omp.components.emphasized

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponent
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2.OmpV2Message
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tangle.viewmodel.compose.tangleViewModel

class EmphasizedUpsellOmpComponent @AssistedInject constructor(
    @Assisted private val data: OmpV2Message
) : OmpComponent {
    init {
        ReaperInternal.logMethodEntry(1962958728252191000L)
    }

    @AssistedFactory
    fun interface Factory {
        fun create(data: OmpV2Message): EmphasizedUpsellOmpComponent
    }

    @Composable
    override fun Content(modifier: Modifier, isEmphasized: Boolean, ompAction: OmpAction) {
        // Any other action type throws IllegalStateException, so callers must pass a
        // SingleCTAAction.
        if (ompAction !is OmpAction.SingleCTAAction) {
            error("This component only supports OmpAction.SingleCTAAction")
        }

        val viewModel: EmphasizedUpsellViewModel = tangleViewModel()

        // Keyed on Unit, so this runs once per entry into composition rather than on each
        // recomposition, and the message is set before visibility is reported.
        LaunchedEffect(Unit) {
            viewModel.setMessage(data.toEmphasizedUpsellCardResponse())
            viewModel.onCardVisible()
        }

        val state: EmphasizedUpsellViewData by viewModel.state.collectAsStateWithLifecycle()

        // OmpAction calls the provided onClick() function with a specific link
        val clickOmpAction = OmpAction.SingleCTAAction(
            ctaOnClick = { link ->
                viewModel.onCardClicked()
                ompAction.ctaOnClick(link)
            }
        )

        // Receives the wrapping action, so each click records onCardClicked before passing the
        // link on.
        EmphasizedUpsellContent(
            state,
            isEmphasized,
            clickOmpAction
        )
    }
}
