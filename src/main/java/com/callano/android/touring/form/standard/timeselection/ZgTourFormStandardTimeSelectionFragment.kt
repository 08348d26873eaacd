/*
 * Shows the standard tour-form step where the user chooses an in-person or video-chat tour and a
 * time, then passes that choice to the view model and moves to the contact step. onViewCreated
 * hands the displayed form data to the hosting activity, sets the default toggle, wires the Next
 * button, attaches the picker adapter and finally sends a page-view intent. The view model is
 * built from the navigation args and the same displayed form data. A PreparedState fills in the
 * image, header and disclaimer, and a NextPageAction navigates on with the chosen values.
 */
package com.callano.android.touring.form.standard.timeselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.callano.android.touring.R
import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupData
import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupOption
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.databinding.ZgTourFormStandardTimeSelectionFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import com.callano.android.touring.navigation.safeNavigate

class ZgTourFormStandardTimeSelectionFragment :
    ZgTourFormFragment<
        ZgTourFormStandardTimeSelectionState,
        ZgTourFormStandardTimeSelectionAction,
        ZgTourFormStandardTimeSelectionIntent,
        ZgTourFormStandardTimeSelectionFragmentBinding
    >(ZgTourFormStandardTimeSelectionFragmentBinding::inflate), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    private val args: ZgTourFormStandardTimeSelectionFragmentArgs by navArgs()

    // Computed once on first access and shared by onViewCreated and the view-model factory, so the
    // activity and the view model see the same toolbar state and labels.
    private val displayedFormData by lazy {
        getDisplayedFormData(ZgTourFormToolbarState.STANDARD_TIME_SELECTION, displayedButtons = FORM_BUTTONS, displayedFields = FORM_FIELDS)
    }

    // The factory reads the navigation args and the hosting activity's tracker, and runs only when
    // viewModel is first read.
    override val viewModel: ZgTourFormStandardTimeSelectionViewModel by viewModels {
        ZgTourFormStandardTimeSelectionViewModel.Factory(
            args.contactFormData,
            displayedFormData,
            tourFormActivity.defaultAnalyticsTracker,
            tourFormData.contactFormLocation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tourFormActivity.setDisplayedFormData(displayedFormData)

        setupButtonGroup()
        setupNextButton()
        setupDateTimePicker()
        submitPageViewIntent(ZgTourFormStandardTimeSelectionIntent.PageViewIntent)
    }

    override fun onState(state: ZgTourFormStandardTimeSelectionState) {
        // LoadingState changes nothing, so the view keeps whatever the last PreparedState set.
        when (state) {
            is ZgTourFormStandardTimeSelectionState.PreparedState -> {
                setHomeImage(state.homeImageUrl)
                setHeaderText(state.address)
                setupBuyerAgentDisclaimer(state.hasNewYorkBuyersAgentDisclaimer, state.hasCaliforniaBuyersAgentDisclaimer)
            }
            is ZgTourFormStandardTimeSelectionState.LoadingState -> { }
        }
    }

    override fun onAction(action: ZgTourFormStandardTimeSelectionAction) {
        when (action) {
            is ZgTourFormStandardTimeSelectionAction.NavigateToNextPageAction -> {
                // Builds the contact-step arguments from a fixed true plus the virtual-tour flag,
                // time and contact data carried by the action.
                val zgTourFormStandardTimeSelectionAction =
                    ZgTourFormStandardTimeSelectionFragmentDirections.zgTourFormTimeSelectionFragmentToContactFragmentAction(
                        true,
                        action.isWantingVirtualTour,
                        action.tourTime,
                        action.contactFormData
                    )

                findNavController().safeNavigate(zgTourFormStandardTimeSelectionAction)
            }
        }
    }

    private fun setupBuyerAgentDisclaimer(hasNewYorkBuyersAgentDisclaimer: Boolean, hasCaliforniaBuyersAgentDisclaimer: Boolean) = with(viewBinding) {
        // The disclaimer is shown when either state flag is set and hidden when neither is.
        val showDisclaimer = hasNewYorkBuyersAgentDisclaimer || hasCaliforniaBuyersAgentDisclaimer

        zgTourStandardTimeSelectionBuyersAgentDisclaimerText.visibility = if (showDisclaimer) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // New York text wins when both flags are true. When neither is true, the California text
        // is still set, but the view is GONE.
        if (hasNewYorkBuyersAgentDisclaimer) {
            val disclaimer = getString(R.string.zg_tour_form_time_selection_new_york_disclaimer_text)
            zgTourStandardTimeSelectionBuyersAgentDisclaimerText.setBodyText(disclaimer)
        } else {
            val disclaimer = getString(R.string.zg_tour_form_time_selection_california_disclaimer_text)
            zgTourStandardTimeSelectionBuyersAgentDisclaimerText.setBodyText(disclaimer)
        }
    }

    private fun setupButtonGroup() = with(viewBinding) {
        // Selects the LEFT option ("In-person") by default. The Next handler treats only RIGHT
        // ("Video chat") as a virtual tour.
        val initialState = ZgTourButtonGroupData(
            ZgTourButtonGroupOption.LEFT,
            "in-person",
            "In-person",
            "video-chat",
            "Video chat"
        )

        zgTourStandardTimeSelectionButtonGroup.setValue(initialState)
    }

    // region click handler functions

    private fun setupNextButton() = with(viewBinding) {
        zgTourStandardTimeSelectionNextButton.setOnClickListener {
            // Reads the toggle at click time rather than caching it, so the latest selection is
            // always sent.
            val isWantingVirtualTour = zgTourStandardTimeSelectionButtonGroup.getValue().value.selectedOption == ZgTourButtonGroupOption.RIGHT

            // Takes whatever time the picker holds when Next is tapped.
            val tourTime = zgTourStandardTimeSelectionDateTimePicker.getValue().value

            viewModel.submitIntent(
                ZgTourFormStandardTimeSelectionIntent.NextPageIntent(
                    isWantingVirtualTour,
                    tourTime
                )
            )
        }
    }

    // endregion

    // region state handler functions

    private fun setHomeImage(homeImageUrl: String) = with(viewBinding) {
        // An empty URL hides the image instead of trying to load it.
        if (homeImageUrl.isEmpty()) {
            zgTourStandardTimeSelectionHomeImage.visibility = View.GONE
        } else {
            zgTourStandardTimeSelectionHomeImage.visibility = View.VISIBLE
            loadImage(
                url = homeImageUrl,
                view = zgTourStandardTimeSelectionHomeImage
            )
        }
    }

    private fun setHeaderText(address: String) = with(viewBinding) {
        zgTourStandardTimeSelectionHeader.setBody(address)
    }

    private fun setupDateTimePicker() = with(viewBinding) {
        // Returns early when the picker already has an adapter, so repeated calls keep the
        // existing one.
        if (zgTourStandardTimeSelectionDateTimePicker.adapter != null) { return@with }

        // Requires the contact form data to carry property data with eligibility data; if either
        // is null, the non-null assertions throw.
        val propertyData = args.contactFormData.propertyData!!
        val eligibilityData = propertyData.eligibilityData!!
        val gtaCoreAvailabilityList = eligibilityData.availabilityList

        val datePickerAdapter = ZgTourFormTimeSelectionPickerAdapter(gtaCoreAvailabilityList)

        zgTourStandardTimeSelectionDateTimePicker.adapter = datePickerAdapter
    }

    // endregion
}
