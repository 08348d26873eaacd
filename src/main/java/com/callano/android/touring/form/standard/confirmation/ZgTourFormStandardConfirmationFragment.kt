/*
 * Drives the tour confirmation screen. Once the view exists it fills the address and home image
 * from the navigation arguments, marks the host activity result as OK and sets up the continue
 * button. Each resume asks the view model to prepare the page. Emitted states switch a view
 * flipper between loading and the tour details. The one action navigates on to the post-lead
 * screen. The host activity must implement ZgTourActivityTrackingContract.
 */
package com.callano.android.touring.form.standard.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.databinding.ZgTourFormStandardConfirmationFragmentBinding
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.navigation.safeNavigate

class ZgTourFormStandardConfirmationFragment :
  ZgTourFormFragment<
    ZgTourFormStandardConfirmationState,
    ZgTourFormStandardConfirmationAction,
    ZgTourFormStandardConfirmationIntent,
    ZgTourFormStandardConfirmationFragmentBinding,
    >(
  ZgTourFormStandardConfirmationFragmentBinding::inflate,
), ZgTourImageLoader by ZgTourImageLoaderImpl(
) {

  private val args: ZgTourFormStandardConfirmationFragmentArgs by navArgs()

  /**
   * Lazy, so it is resolved on first use in onViewCreated, after the fragment is attached, rather
   * than at construction.
   */
  private val displayedFormData by lazy {
    getDisplayedFormData(toolbarState = ZgTourFormToolbarState.STANDARD_CONFIRMATION)
  }

  private val isAbcFormShown: Boolean by lazy { args.isTourAbcFormShown }

  /**
   * The factory reads the navigation args and casts the host activity, so the view model must not
   * be first touched before the fragment is attached.
   */
  override val viewModel: ZgTourFormStandardConfirmationViewModel by viewModels {
    ZgTourFormStandardConfirmationViewModel.Factory(
      confirmationData = args.confirmationData,
      parentAnalyticsTracker = getActivityTrackingContract().defaultAnalyticsTracker
    )
  }

  private fun getActivityTrackingContract(): ZgTourActivityTrackingContract {
    // The cast throws ClassCastException when the host activity does not implement the tracking
    // contract.
    return requireActivity() as ZgTourActivityTrackingContract
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Hands the confirmation toolbar form data to the activity before any view setup, so the
    // activity reflects this screen.
    getActivityTrackingContract().setDisplayedFormData(displayedFormData)
    setAddress()
    setHomeImage()
    setupAbcModule()
    setActivityResult()
    setupFinishFlowOnBackPressed()
    // Sent once per view creation, while PreparePageIntent in onResume is sent on every resume.
    submitPageViewIntent(intent = ZgTourFormStandardConfirmationIntent.PageViewIntent)
  }

  override fun onResume() {
    super.onResume()
    // The error text is resolved here because the view model receives only a plain string, not a
    // Context.
    viewModel.submitIntent(
      intent = ZgTourFormStandardConfirmationIntent.PreparePageIntent(
        errorText = requireContext().resources.getString(
          com.callano.android.gtacore.R.string.gta_core_error_generic_message
        )
      )
    )
  }

  // region override
  override fun onState(state: ZgTourFormStandardConfirmationState) {
    when (state) {
      is ZgTourFormStandardConfirmationState.LoadingState -> {
        // Child index 0 is the loading view, and index 1 holds the prepared content.
        viewBinding.zgTourTmpViewFlipper.displayedChild = 0
      }
      is ZgTourFormStandardConfirmationState.PreparedState -> {
        with(viewBinding) {
          zgTourTmpViewFlipper.displayedChild = 1
          // The state carries a string resource id for the tour type, resolved into text here.
          zgTourStandardConfirmationTourType.setText(getString(state.tourTypeStrId))
          zgTourStandardConfirmationTime.text = state.tourTime
        }
      }
    }
  }

  override fun onAction(action: ZgTourFormStandardConfirmationAction) {
    when (action) {
      is ZgTourFormStandardConfirmationAction.NavigateToMortgageQuestionnaireScreenAction -> {
        navigateToPostLeadFragment(postLeadData = action.postLeadData)
      }
    }
  }
  // endregion

  //region private functions
  private fun setActivityResult() {
    // The result is set as soon as the view is created, whatever the user does next.
    requireActivity().setResult(Activity.RESULT_OK)
  }

  private fun navigateToPostLeadFragment(postLeadData: ZgTourFormStandardPostLeadData) {
    val action =
      ZgTourFormStandardConfirmationFragmentDirections
        .zgTourFormConfirmationFragmentToPostLeadFragmentAction(
          postLeadData
        )
    findNavController().safeNavigate(action)
  }

  // region contactAbcModule
  private fun setupAbcModule() {
    // ContinueIntent is only ever sent when the ABC form is shown; otherwise the more-details
    // group is hidden and no click listener is set.
    if (isAbcFormShown) {
      viewBinding.zgTourStandardConfirmationNextButton.setOnClickListener {
        viewModel.submitIntent(ZgTourFormStandardConfirmationIntent.ContinueIntent)
      }
    } else {
      viewBinding.zgTourStandardConfirmationMoreDetailsGroup.isGone = true
    }
  }
  // end region

  // region showAddress
  private fun setAddress() {
    viewBinding.zgTourStandardConfirmationAddressText.text = args.confirmationData.address
  }
  // end region

  //region setHomeImage
  private fun setHomeImage() {
    // A null URL returns before the view's visibility is touched, leaving it as laid out; only an
    // empty URL hides it explicitly.
    val homeImageUrl = args.confirmationData.homeImageUrl ?: return

    val targetView = viewBinding.zgTourStandardConfirmationHomeImage

    if (homeImageUrl.isEmpty()) {
      targetView.isGone = true
      return
    }
    // Made visible again explicitly, so a view hidden earlier reappears when a non-empty URL is
    // present.
    targetView.isGone = false
    loadImage(homeImageUrl, targetView)
  }
  //endregion
  //endregion
}
