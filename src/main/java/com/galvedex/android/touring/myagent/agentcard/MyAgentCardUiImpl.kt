/*
 * Maps the tour contact form data into a MyAgentCardData and hands it, with the caller's modifier,
 * to MyAgentCardViewImpl for drawing. The Anvil binding in AppScope lets callers depend only on
 * the MyAgentCardUi interface.
 */
package com.galvedex.android.touring.myagent.agentcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.agentcard.view.MyAgentCardViewImpl
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MyAgentCardUiImpl @Inject constructor() : MyAgentCardUi {
    @Composable
    override fun MyAgentCardView(tourCfrd: TourContactFormRenderData, modifier: Modifier) {
        // Each field falls back to an empty string when either myAgentData or that field is null,
        // so the view never receives null text.
        MyAgentCardViewImpl(
            MyAgentCardData(
                displayName = tourCfrd.myAgentData?.displayName ?: "",
                businessName = tourCfrd.myAgentData?.businessName ?: "",
                imageUrl = tourCfrd.myAgentData?.imageUrl ?: ""
            ),
            modifier
        )
    }
}
