package com.galvedex.android.touring.myagent.agentcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Renders the card for the user's own agent from the tour contact form data.
 */
interface MyAgentCardUi {

    /**
     * The bound implementation reads only myAgentData from this form data. Other fields are
     * ignored.
     */
    @Composable
    fun MyAgentCardView(
        tourCfrd: TourContactFormRenderData,
        modifier: Modifier
    )
}
