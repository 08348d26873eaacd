/*
 * Drives the instant-book tour form screen where the user fills up to three tour time slots before
 * moving on to the contact form. Buttons only submit intents to the view model. The view model
 * answers with a PreparedState, which onState renders, or with one-shot actions, which onAction
 * turns into navigation or an error snackbar. Each slot is picked on a separate time selection
 * page. Its result comes back through the current back stack entry's saved state handle, is
 * forwarded as a TimeSelectedIntent, and is then cleared. onViewCreated registers that observer
 * and all listeners before it submits the page view intent.
 */
package com.callano.android.touring.form.instantbook.timemanagement

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.gtacore.R as GtaCoreR
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.touring.R
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.databinding.ZgTourFormTimeManagementFragmentBinding
import com.callano.android.touring.form.ZgTourFormFragment
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.standard.timeselection.ZgTourFormStandardTimeSelectionFragmentArgs
import com.callano.android.touring.navigation.safeNavigate

internal class ZgTourFormInstantBookTimeManagementFragment :
    ZgTourFormFragment<
            ZgTourFormInstantBookTimeManagementState,
            ZgTourFormInstantBookTimeManagementAction,
            ZgTourFormInstantBookTimeManagementIntent,
            ZgTourFormTimeManagementFragmentBinding
            >(ZgTourFormTimeManagementFragmentBinding::inflate),
    ZgTourImageLoader by ZgTourImageLoaderImpl() {

    // Stays null until setupTimeSelectionFragmentSavedStateHandle runs. The observer reuses it to
    // reset the returned value after handling it.
    private var savedStateHandleLiveData: MutableLiveData<ZgTourTimeManagementSelectionData>? = null

    // Only contactFormData is read from these arguments, for the view model factory, the header,
    // the image, the slot availability and the contact form navigation.
    private val args by navArgs<ZgTourFormStandardTimeSelectionFragmentArgs>()

    // Lazy, so one instance is built on first use and the same object is shared by the activity,
    // the page view intent and every NextPageIntent.
    private val displayedFormData by lazy {
        getDisplayedFormData(
            ZgTourFormToolbarState.INSTANT_BOOK_TIME_MANAGEMENT,
            FORM_BUTTONS,
            FORM_FIELDS
        )
    }

    // The factory lambda runs on first access to viewModel and feeds the view model the contact
    // form data, the activity's default analytics tracker and the form's contact location.
    override val viewModel: ZgTourFormInstantBookTimeManagementViewModel by viewModels {
        val contactFormData = args.contactFormData

        ZgTourFormInstantBookTimeManagementViewModel.Factory(
            contactFormData,
            tourFormActivity.defaultAnalyticsTracker,
            tourFormData.contactFormLocation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Publishes the screen's form metadata to the host activity before any of the view is set
        // up.
        tourFormActivity.setDisplayedFormData(displayedFormData)
        setupTimeSelectionFragmentSavedStateHandle()

        // A missing property or image URL becomes an empty string, which setupHomeImageView treats
        // as blank and hides the image.
        setupHomeImageView(args.contactFormData.propertyData?.highResImageUrl ?: "")
        // A missing address becomes an empty string, which setupHeader skips, so the header body
        // keeps its layout default.
        setupHeader(args.contactFormData.propertyData?.streetAddress ?: "")
        setupLearnMoreButton()
        setupTimeManagerView()
        setupNextButton()

        // This runs on every view creation, so the page view intent is sent again when the user
        // comes back from a page pushed on top of this one.
        submitPageViewIntent(ZgTourFormInstantBookTimeManagementIntent.PageViewIntent(displayedFormData))
    }

    override fun onDestroyView() {
        // Stops the time manager's running animations while the view still exists, before super
        // tears the view down.
        viewBinding.zgTourTimeManagementTimeManagerView.cancelAnimations()
        super.onDestroyView()
    }

    override fun onState(state: ZgTourFormInstantBookTimeManagementState) {
        // Every PreparedState emission re-renders the next button, all three slots and the
        // disclaimer from scratch.
        when (state) {
            is ZgTourFormInstantBookTimeManagementState.PreparedState -> {
                setNextButtonState(state)
                setTimeManagementSelections(state)
                setupBuyersAgentDisclaimer(
                    state.hasNewYorkBuyersAgentDisclaimer,
                    state.hasCaliforniaBuyersAgentDisclaimer
                )
            }
        }
    }

    // Actions are one-shot events. Each one maps to exactly one navigation call or one error
    // snackbar.
    override fun onAction(action: ZgTourFormInstantBookTimeManagementAction) {
        when (action) {
            is ZgTourFormInstantBookTimeManagementAction.NavigateToLearnMoreAction ->
                navigateToLearnMorePage()
            is ZgTourFormInstantBookTimeManagementAction.NavigateToTimeSelectionPageAction ->
                navigateToTimeSelectionPage(
                    action.availabilityList,
                    action.selectionIndex,
                    action.selectedDateTime,
                    action.excludedDateTimes
                )
            is ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction ->
                navigateToContactFormPage(action)
            is ZgTourFormInstantBookTimeManagementAction.TimeSelectionErrorAction ->
                showSnackbar(
                    GtaCoreR.string.gta_core_error_generic_message,
                    GtaCoreMessagePresentationStyle.ERROR
                )
        }
    }

    private fun navigateToContactFormPage(action: ZgTourFormInstantBookTimeManagementAction.NavigateToContactFormPageAction) {
        // The chosen date-time selections become an array for the navigation argument, and the
        // incoming contact form data is passed on unchanged.
        findNavController().safeNavigate(
            ZgTourFormInstantBookTimeManagementFragmentDirections.zgTourInstantBookTimeManagementToContactFormFragmentAction(
                action.timeDateSelections.toTypedArray(),
                args.contactFormData
            )
        )
    }

    private fun navigateToTimeSelectionPage(
        availabilityList: List<ZgFormPropertyTourAvailabilityData>,
        selectionIndex: Int,
        selectedDateTime: String?,
        excludedDateTimes: List<String>
    ) {
        // The availability and excluded date-time lists are converted to arrays because that is
        // what the generated direction takes.
        val action = ZgTourFormInstantBookTimeManagementFragmentDirections.zgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
            availabilityList.toTypedArray(),
            selectionIndex,
            selectedDateTime,
            excludedDateTimes.toTypedArray()
        )
        findNavController().safeNavigate(action)
    }

    private fun setupTimeSelectionFragmentSavedStateHandle() {
        val currentNavBackStackEntry = findNavController().currentBackStackEntry
        // getLiveData creates the entry if it is absent. The time selection page's result is read
        // under this key on this fragment's own back stack entry.
        savedStateHandleLiveData = currentNavBackStackEntry?.savedStateHandle?.getLiveData("TIME_SELECTION_FRAGMENT_BACK_STACK_KEY")

        // Consume the selection returned by the time selection page once, then clear it
        savedStateHandleLiveData!!.observe(viewLifecycleOwner) {
            // Null values are skipped, which covers both the empty initial entry and the reset
            // made just below.
            if (it != null) {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.TimeSelectedIntent(it))
                // Clearing the entry keeps a recreated view from re-submitting the same selection.
                // The resulting null emission is ignored by the check above.
                savedStateHandleLiveData?.value = null
            }
        }
    }

    private fun setupHomeImageView(imageUrl: String) {
        val gtaCoreImageView = viewBinding.zgTourTimeManagementHomeImage
        // A blank URL hides the image entirely, so no empty placeholder is shown.
        if (imageUrl.isBlank()) {
            gtaCoreImageView.visibility = View.GONE
        } else {
            gtaCoreImageView.visibility = View.VISIBLE
            loadImage(imageUrl, gtaCoreImageView)
        }
    }

    private fun setupBuyersAgentDisclaimer(hasNewYorkBuyersAgentDisclaimer: Boolean, hasCaliforniaBuyersAgentDisclaimer: Boolean) {
        if (hasNewYorkBuyersAgentDisclaimer || hasCaliforniaBuyersAgentDisclaimer) {
            viewBinding.zgTourTimeManagementBuyersAgentDisclaimerText.apply {
                visibility = View.VISIBLE
                // When both flags are true, the New York text wins. For example, (true, true)
                // shows the New York text, and (false, true) shows the California text.
                val disclaimerBodyText = if (hasNewYorkBuyersAgentDisclaimer) {
                    R.string.zg_tour_form_time_selection_new_york_disclaimer_text
                } else {
                    R.string.zg_tour_form_time_selection_california_disclaimer_text
                }
                val disclaimerBody = getString(disclaimerBodyText)

                setBodyText(disclaimerBody)
            }
        } else {
            // With neither flag set, the disclaimer is removed from the layout.
            viewBinding.zgTourTimeManagementBuyersAgentDisclaimerText.visibility = View.GONE
        }
    }

    private fun setupHeader(formattedAddress: String) {
        // A blank address skips the update, leaving whatever body the header already has.
        if (formattedAddress.isBlank().not()) {
            val body = resources.getString(
                R.string.zg_tour_contact_form_welcome_header_address_body,
                formattedAddress
            )

            viewBinding.zgTourTimeManagementHeader.setBody(body)
        }
    }

    private fun setupLearnMoreButton() {
        viewBinding.zgTourLearnMoreButton.setOnClickListener {
            viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.LearnMoreIntent)
        }
    }

    private fun setupTimeManagerView() {
        // Throws if property or eligibility data is missing. The list is captured once here and
        // shared by all three add buttons.
        val availabilityList = args.contactFormData.propertyData!!.eligibilityData!!.availabilityList
        with(viewBinding.zgTourTimeManagementTimeManagerView) {
            // Slots are numbered from 1 to 3, and the same number is used by the matching add and
            // clear buttons.
            setAddButtonOneClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(availabilityList, 1))
            }
            setAddButtonTwoClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(availabilityList, 2))
            }
            setAddButtonThreeClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.SelectTimeIntent(availabilityList, 3))
            }
            setClearButtonOneClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(1))
            }
            setClearButtonTwoClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(2))
            }
            setClearButtonThreeClickListener {
                viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.ClearTimeIntent(3))
            }
        }
    }

    private fun setupNextButton() {
        viewBinding.zgTourTimeManagementNextButton.setOnClickListener {
            viewModel.submitIntent(ZgTourFormInstantBookTimeManagementIntent.NextPageIntent(displayedFormData))
        }
    }

    private fun setNextButtonState(state: ZgTourFormInstantBookTimeManagementState.PreparedState) {
        // The button becomes clickable only when the view model reports the current input as
        // valid.
        viewBinding.zgTourTimeManagementNextButton.isEnabled = state.isValidInput
    }

    private fun setTimeManagementSelections(state: ZgTourFormInstantBookTimeManagementState.PreparedState) {
        // The animation flag is set before the selections so that this update uses the current
        // setting.
        viewBinding.zgTourTimeManagementTimeManagerView.setEnableAnimations(state.timeManagerData.isAnimated)
        viewBinding.zgTourTimeManagementTimeManagerView.setTimeSelections(state.timeManagerData.selectionData)
    }

    private fun navigateToLearnMorePage() {
        // This navigation takes no arguments.
        findNavController().safeNavigate(
            ZgTourFormInstantBookTimeManagementFragmentDirections.zgTourInstantBookTimeManagementToLearnMoreFragmentAction()
        )
    }
}
