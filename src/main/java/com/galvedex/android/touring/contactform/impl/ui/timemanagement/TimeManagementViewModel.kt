/*
 * Drives the screen where the user picks up to three tour date-times for a property, turning
 * intents into state updates and one-off navigation actions. Initial state is read once from the
 * repo's property data, while the selections themselves live in a processor delegate whose results
 * are copied into state after every selection or clear. Chosen data is written back to the shared
 * repo, either as the slot being edited or, on submit, as the list of non-blank tour times.
 * Analytics session data is set at construction, before any intent can be tracked.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import androidx.lifecycle.viewModelScope

import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.impl.ui.DateTimeSelectionData
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.isNewYorkState

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class TimeManagementViewModel @AssistedInject constructor(
    @Assisted private val contactFormRepo: ContactFormRepo,
    private val analyticsTracker: ContactFormAnalyticsTracker,
    private val tourFeatureFlags: TourFeatureFlags,
) : GtaCoreMviViewModel<TimeManagementState, TimeManagementAction, TimeManagementIntent>(
    initialState = TimeManagementState(
        contactFormRepo.contactFormData.propertyData?.highResImageUrl,
        contactFormRepo.contactFormData.propertyData?.streetAddress,
        contactFormRepo.contactFormData.propertyData?.eligibilityData?.availabilityList,
        timeSelection = null,
        isTimeSelectionValid = false,
        isNewYorkState(contactFormRepo.contactFormData),
        isCaliforniaState(contactFormRepo.contactFormData)
    )
) {
    /**
     * Holds the three selection slots, and state only matches it because each selection and clear
     * path copies the delegate's result into state.
     */
    private val processorDelegate = ZgTourTimeManagerProcessorDelegateImpl()

    /**
     * Read on first access and not re-read afterwards; a null list makes AddDateTimeIntent do
     * nothing and leaves setDefaultTime without effect.
     */
    private val availabilityList = lazy {
        contactFormRepo.contactFormData.propertyData?.eligibilityData?.availabilityList
    }

    init {
        analyticsTracker.setSessionData(
            tourType = contactFormRepo.tourType,
            contactFormStartData = contactFormRepo.contactFormStartData,
            contactFormData = contactFormRepo.contactFormData,
        )

        // Preselection is launched on viewModelScope, so it runs after the initial state exists
        // and is cancelled with the ViewModel; with the flag off the state starts with no
        // selection.
        viewModelScope.launch {
            if (tourFeatureFlags.isTourCfuWithPreselectedTimeEnabled()) {
                setDefaultTime()
            }
        }
    }

    override fun submitIntent(intent: TimeManagementIntent) {
        when (intent) {
            is TimeManagementIntent.CloseIntent -> {
                analyticsTracker.trackCloseEvent()
                internalActionData.tryEmit(TimeManagementAction.CancelAction)
            }

            is TimeManagementIntent.SubmitButtonClickIntent -> {
                analyticsTracker.trackDateTimeSubmittedEvent()
                navigateToContactForm()
            }

            is TimeManagementIntent.PageViewIntent -> {
                analyticsTracker.trackTimeManagementPageView()
            }

            is TimeManagementIntent.LearnMoreIntent -> {
                analyticsTracker.trackLearnMoreEvent()
                internalActionData.tryEmit(TimeManagementAction.NavigateToLearnMoreAction)
            }

            is TimeManagementIntent.AddDateTimeIntent -> {
                // Without an availability list the intent is ignored, so no slot data is stored
                // and no navigation happens.
                if (availabilityList.value != null) {
                    val timeSelectionPrepData = getTimeSelectionPrepData(intent.selectionIndex)
                    // The repo carries the slot index, that slot's date and its times to offer,
                    // for the date-time picker to read after navigation.
                    contactFormRepo.dateTimeSelectionData =
                        DateTimeSelectionData(
                            selectionNumber = intent.selectionIndex,
                            selectionDate = timeSelectionPrepData.first,
                            selectionTimes = timeSelectionPrepData.second
                        )
                    internalActionData.tryEmit(TimeManagementAction.NavigateToDateTimeSelectionAction(intent.selectionIndex))
                }
            }

            is TimeManagementIntent.DateTimeSelectedIntent -> {
                // Arguments run in written order, so processTimeSelection updates the delegate
                // before isTimeSelectionValid checks it.
                internalStateData.tryEmit(
                    internalStateData.value.copy(
                        timeSelection = processTimeSelection(intent.timeSelection),
                        isTimeSelectionValid = isTimeSelectionValid()
                    )
                )
            }

            is TimeManagementIntent.ClearTimeIntent -> {
                // As with selection, the clear is applied to the delegate before validity is read,
                // so the flag reflects the cleared slot.
                internalStateData.tryEmit(
                    internalStateData.value.copy(
                        timeSelection = processClearTime(intent.clearIndex),
                        isTimeSelectionValid = isTimeSelectionValid()
                    )
                )
            }
        }
    }

    private fun navigateToContactForm() {
        // Slot one must hold a time before submitting; otherwise nothing is saved and no action is
        // emitted.
        if (getIso8601DateTimeSelectionOne().isNotBlank()) {
            val tourTimes = mutableListOf(
                getIso8601DateTimeSelectionOne(),
                getIso8601DateTimeSelectionTwo(),
                getIso8601DateTimeSelectionThree()
            )

            // Blank later slots are dropped while order is kept, so slots one and three filled
            // give a two-item list.
            tourTimes.removeAll { it.isBlank() }

            contactFormRepo.tourTimes = tourTimes
            internalActionData.tryEmit(TimeManagementAction.NavigateToContactFormAction)
        }
    }

    fun setDefaultTime() {
        // Picks the first AVAILABLE date with at least one service time and preselects its first
        // time into slot one, dropping the time's last three characters (a time like 10:00:00
        // becomes 10:00); if no date matches, nothing changes.
        availabilityList.value?.firstOrNull { it.status == ZgFormPropertyTourStatusEnum.AVAILABLE && it.serviceTimes.isNotEmpty() }?.let { defaultDate ->
            val iso8601DateTime = "${defaultDate.serviceDate}T${defaultDate.serviceTimes.first().dropLast(3)}"
            // Stored with no offered times, unlike AddDateTimeIntent, which fills them from the
            // delegate.
            contactFormRepo.dateTimeSelectionData =
                DateTimeSelectionData(
                    selectionNumber = 1,
                    selectionDate = iso8601DateTime,
                    selectionTimes = emptyList()
                )
            // Validity is set to true directly here rather than asked of the delegate.
            internalStateData.tryEmit(
                internalStateData.value.copy(
                    timeSelection = processTimeSelection(ZgTourTimeManagementSelectionData(1, iso8601DateTime)),
                    isTimeSelectionValid = true
                )
            )
        }
    }

    /**
     * Submission reads these three slot values straight from the delegate, where a blank string
     * means the slot is empty.
     */
    fun getIso8601DateTimeSelectionOne(): String = processorDelegate.iso8601DateTimeSelectionOne

    fun getIso8601DateTimeSelectionThree(): String = processorDelegate.iso8601DateTimeSelectionThree

    fun getIso8601DateTimeSelectionTwo(): String = processorDelegate.iso8601DateTimeSelectionTwo

    fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>> = processorDelegate.getTimeSelectionPrepData(selectionIndex)

    fun isTimeSelectionValid(): Boolean = processorDelegate.isTimeSelectionValid()

    fun processClearTime(clearIndex: Int): ZgTourTimeManagerData = processorDelegate.processClearTime(clearIndex)

    fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData = processorDelegate.processTimeSelection(timeSelection)
}
