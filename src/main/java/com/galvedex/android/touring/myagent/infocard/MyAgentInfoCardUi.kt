package com.galvedex.android.touring.myagent.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData

/**
 * Renders the card for the user's own agent: a clickable card driven by the form data, or a
 * static neutral card from the render data.
 */
interface MyAgentInfoCardUi {

    @Composable
    fun MyAgentClickableCardView(
        formData: ZgTourFormData,
        key: String,
        modifier: Modifier,
        onRemoveAgent: () -> Unit,
        onShowInfoSnackbar: (Int) -> Unit,
        onShowErrorSnackbar: (Int) -> Unit
    )

    @Composable
    fun MyAgentNeutralCardView(
        tourCfrd: TourContactFormRenderData,
        modifier: Modifier
    )
}
