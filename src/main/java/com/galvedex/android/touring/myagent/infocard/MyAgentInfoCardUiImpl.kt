/*
 * Renders the agent info card in two forms. The clickable card is driven by a view model built
 * from the form data and key within the hosting activity, and it passes the removal and snackbar
 * callbacks on to the card view. The neutral card is static, built straight from the render data,
 * and needs no activity.
 */
package com.galvedex.android.touring.myagent.infocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.infocard.view.MyAgentClickableCardViewImpl
import com.galvedex.android.touring.myagent.infocard.view.MyAgentNeutralCardViewImpl
import com.galvedex.android.touring.myagent.infocard.viewmodel.injectMyAgentInfoCardViewModel
import com.callano.android.touring.compose.mvi.getActivity
import javax.inject.Inject

/**
 * Anvil binds this class as the MyAgentInfoCardUi implementation in the app scope.
 */
@ContributesBinding(AppScope::class)
class MyAgentInfoCardUiImpl @Inject constructor() : MyAgentInfoCardUi {
  @Composable
  override fun MyAgentClickableCardView(
    formData: ZgTourFormData,
    key: String,
    modifier: Modifier,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit
  ) {
    // Nothing is shown when the composition is not hosted by an activity
    val activity = getActivity() ?: return
    val myAgentViewModel = injectMyAgentInfoCardViewModel(activity, formData, key)
    MyAgentClickableCardViewImpl(myAgentViewModel, modifier, onRemoveAgent, onShowInfoSnackbar,
      onShowErrorSnackbar
    )
  }

  @Composable
  override fun MyAgentNeutralCardView(
    tourCfrd: TourContactFormRenderData,
    modifier: Modifier
  ) {
    // Missing agent data turns every field into an empty string, so the neutral card never
    // receives null values.
    MyAgentNeutralCardViewImpl(
      MyAgentInfoData(
        tourCfrd.myAgentData?.displayName ?: "",
        tourCfrd.myAgentData?.businessName ?: "",
        tourCfrd.myAgentData?.imageUrl ?: ""
      ),
      modifier
    )
  }
}
