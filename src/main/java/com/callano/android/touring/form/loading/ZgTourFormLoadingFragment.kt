/*
 * Shows a shimmer placeholder while the view model fetches tour form data, then routes to one of
 * three tour screens or returns to the calling activity. Each resume and each retry tap submits a
 * FetchDataIntent carrying the activity's current standard time selection data. The view model
 * replies with states, drawn by onState as either shimmer or error, and with one-off actions
 * handled by onAction. Every action stops the shimmer first. The contact-form and instant-book
 * branches configure the activity through setupViewModel before navigating, while the
 * time-selection branch only stores the tour type on the activity.
 */
package com.callano.android.touring.form.loading

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.ZgTour
import com.callano.android.touring.components.loading.ZgTourDefaultLoadingDrawable
import com.callano.android.touring.databinding.ZgTourFormLoadingFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.navigation.safeNavigate

@StabilityInferred(parameters = 0)
internal class ZgTourFormLoadingFragment :
    ZgTourFormFragment<ZgTourFormLoadingState, ZgTourFormLoadingAction, ZgTourFormLoadingIntent, ZgTourFormLoadingFragmentBinding>(ZgTourFormLoadingFragmentBinding::inflate) {

    /**
     * The factory runs lazily on the first access to viewModel and reads tourFormData, the
     * analytics tracker and the connectivity manager at that moment.
     */
    override val viewModel: ZgTourFormLoadingViewModel by viewModels {
        ZgTourFormLoadingViewModel.Factory(
            tourFormData = tourFormData,
            analyticsTracker = defaultAnalyticsTracker,
            connectivityManager = connectivityManager,
            financeCheckboxClickstreamDataConverter = ZgTour.financeCheckboxClickstreamDataConverter
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupShimmer()
        setupRetryButton()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once after creation, so coming back to this fragment
        // starts a new fetch with whatever time selection data the activity holds then.
        viewModel.submitIntent(
            ZgTourFormLoadingIntent.FetchDataIntent(
                standardTimeSelectionData = tourFormActivity.standardTimeSelectionData
            )
        )
    }

    override fun onState(state: ZgTourFormLoadingState) {
        // Only two states exist, and each one switches visibility between the shimmer and the
        // error container.
        when (state) {
            is ZgTourFormLoadingState.LoadingState -> showLoading()
            is ZgTourFormLoadingState.ErrorState -> showError(state.isReloadAllowed)
        }
    }

    override fun onAction(action: ZgTourFormLoadingAction) {
        when (action) {
            is ZgTourFormLoadingAction.NavigateToStandardTourTimeSelectionAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // Unlike the other navigation branches, this one sets the tour type directly on
                // the activity and does not call setupViewModel.
                tourFormActivity.tourType = action.tourType
                handleNavigateToStandardTourTimeSelection(action)
            }

            is ZgTourFormLoadingAction.NavigateToStandardTourContactFormAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // HDP_INLINE_CTA maps to INLINE_TOUR_FORM, and every other location maps to
                // TOUR_FORM_LIGHTBOX. The instant-book branch below repeats the same mapping.
                val triggerObject =
                    when (tourFormData.contactFormLocation) {
                        ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_TOUR_FORM
                        else -> TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
                    }
                setupViewModel(action.tourType, triggerObject)
                handleNavigateToStandardTourContactForm(action)
            }

            is ZgTourFormLoadingAction.NavigateToInstantBookTourFormAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                val triggerObject =
                    when (tourFormData.contactFormLocation) {
                        ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_TOUR_FORM
                        else -> TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
                    }
                // The instant-book branch always passes INSTANT_BOOK and ignores any tour type on
                // the action.
                setupViewModel(ZgTourType.INSTANT_BOOK, triggerObject)
                handleNavigateToIbTourForm(action)
            }

            is ZgTourFormLoadingAction.NavigateToFallbackAction -> {
                viewBinding.zgTourFormLoadingShimmerView.stopAnimation()
                // Hand the backup web view data back so the caller can fall back to it
                requireActivity().apply {
                    // The activity result uses code 88, with the backup web view data under the
                    // "backup_webview_data" extra. The activity then finishes, so this flow ends
                    // instead of navigating inside the graph.
                    setResult(88, Intent().apply {
                        putExtra(
                            "backup_webview_data",
                            tourFormData.backupWebViewData
                        )
                    })
                    finish()
                }
            }
        }
    }

    private fun setupViewModel(tourType: ZgTourType, triggerObject: TourClickstreamTriggerObject) {
        // Sets the tour type and trigger object on the activity before the navigation call that
        // follows it in onAction.
        tourFormActivity.setupViewModel(
            tourType = tourType,
            triggerObject = triggerObject
        )
    }

    private fun handleNavigateToStandardTourTimeSelection(action: ZgTourFormLoadingAction.NavigateToStandardTourTimeSelectionAction) {
        findNavController().safeNavigate(
            ZgTourFormLoadingFragmentDirections.zgTourFormLoadingFragmentToStandardTimeSelectionFragmentAction(
                action.contactFormData
            )
        )
    }

    private fun handleNavigateToStandardTourContactForm(action: ZgTourFormLoadingAction.NavigateToStandardTourContactFormAction) {
        // The first argument is a fixed false. The virtual-tour flag, selected date-time and
        // contact form data all come from the action's timeSelectionData.
        findNavController().safeNavigate(
            ZgTourFormLoadingFragmentDirections.zgTourFormLoadingFragmentToStandardContactFormFragmentAction(
                false,
                action.timeSelectionData.isWantingVirtualTour,
                action.timeSelectionData.selectedDateTime,
                action.timeSelectionData.contactFormData
            )
        )
    }

    private fun handleNavigateToIbTourForm(action: ZgTourFormLoadingAction.NavigateToInstantBookTourFormAction) {
        findNavController().safeNavigate(
            ZgTourFormLoadingFragmentDirections.zgTourFormLoadingFragmentToInstantBookTimeManagementFragmentAction(
                action.contactFormData
            )
        )
    }

    private fun setupShimmer() {
        // The drawable is set once when the view is created. showLoading and showError only start,
        // stop, show or hide the view.
        viewBinding.zgTourFormLoadingShimmerView.setDrawable(
            ZgTourDefaultLoadingDrawable(
                context = requireContext()
            )
        )
    }

    private fun setupRetryButton() {
        viewBinding.zgTourFormLoadingErrorContainer.zgTourErrorReloadButton.setOnClickListener {
            // Sends the same intent as onResume and reads the activity's time selection data when
            // the button is clicked.
            viewModel.submitIntent(
                ZgTourFormLoadingIntent.FetchDataIntent(
                    standardTimeSelectionData = tourFormActivity.standardTimeSelectionData
                )
            )
        }
    }

    private fun showLoading() {
        viewBinding.apply {
            // Starts the shimmer animation, shows the shimmer and hides the whole error container.
            zgTourFormLoadingShimmerView.startAnimation()
            zgTourFormLoadingShimmerView.visibility = View.VISIBLE
            zgTourFormLoadingErrorContainer.zgTourErrorLinearLayout.visibility = View.GONE
        }
    }

    private fun showError(isReloadAllowed: Boolean) {
        viewBinding.apply {
            zgTourFormLoadingShimmerView.stopAnimation()
            zgTourFormLoadingShimmerView.visibility = View.GONE
            zgTourFormLoadingErrorContainer.zgTourErrorLinearLayout.visibility = View.VISIBLE
            // When reload is not allowed, the error stays on screen and this screen offers no
            // retry path.
            zgTourFormLoadingErrorContainer.zgTourErrorReloadButton.visibility =
                if (isReloadAllowed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
