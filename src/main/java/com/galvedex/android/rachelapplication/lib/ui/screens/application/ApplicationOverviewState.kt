/*
 * Holds the UI state of an application overview screen: which bottom sheet is shown, how far a
 * withdrawal has got, and the analytics sent from the screen's links. Dialog methods set
 * dialogType first and then show or hide the shared SheetState in the given coroutine scope. A
 * withdrawal runs in order: an analytics event, hiding the sheet, marking LOADING, then the view
 * model call. The result comes back through the LiveData observed in init. The analytics methods
 * copy the view model's rental application block with a button text and the rental application
 * section category.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ApplicationOverviewBottomDialogType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * activeAuthCheckCallback is only passed on, unchanged and possibly null, to
 * viewModel.withdrawApplication.
 */
class ApplicationOverviewState(
    val bottomSheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: RentalApplicationViewModel,
    val analyticsViewModel: AnalyticsViewModel,
    resources: Resources,
    private val activeAuthCheckCallback: (suspend () -> Boolean)?,
    val actionListener: ApplicationActionListener?,
    val analyticsListener: ApplicationAnalyticsListener?,
) : ReadOnlyBaseState(
    snackbarHostState = snackbarHostState,
    scope = scope,
    lifecycleOwner = lifecycleOwner,
    baseViewModel = viewModel,
    resources = resources,
) {

    /**
     * Backed by Compose state, so the sheet content recomposes whenever this changes; None means
     * no sheet content is chosen.
     */
    var dialogType by mutableStateOf<ApplicationOverviewBottomDialogType>(ApplicationOverviewBottomDialogType.None)
    /**
     * The MutableState holder itself is exposed, so readers use .value; private set only stops the
     * holder from being replaced, not its value from being written.
     */
    var currentWithdrawApplicationState = mutableStateOf(WithdrawApplicationState.NOT_STARTED)
        private set

    init {
        // Updates arrive only while lifecycleOwner is active; a null from getContentIfNotHandled
        // changes nothing.
        viewModel.withdrawApplicationResult.observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result) {
                    WithdrawApplicationResult.SUCCESS -> {
                        // snackbarType is set before the snackbar is shown so the message gets the
                        // matching style.
                        snackbarType = SnackbarType.SUCCESS
                        currentWithdrawApplicationState.value = WithdrawApplicationState.SUCCESS
                        showSuccessSnackbar(R.string.withdraw_application_success)
                    }

                    WithdrawApplicationResult.NETWORK_ERROR -> {
                        snackbarType = SnackbarType.CRITICAL
                        currentWithdrawApplicationState.value = WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.network_connection_error)
                    }

                    else -> {
                        snackbarType = SnackbarType.CRITICAL
                        currentWithdrawApplicationState.value = WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.withdraw_application_error)
                    }
                }
            }
        }
    }

    fun hideBottomDialog(onDismiss: (() -> Unit)? = null) {
        // The steps run in order in one coroutine: dialogType is cleared, hide() suspends until
        // the sheet is hidden, and only then does onDismiss run; if the coroutine is cancelled
        // during hide(), onDismiss does not run.
        scope.launch {
            dialogType = ApplicationOverviewBottomDialogType.None
            bottomSheetState.hide()
            onDismiss?.invoke()
        }
    }

    fun showWithdrawDialog() {
        // dialogType is set before the sheet opens so its content is already chosen when show()
        // starts.
        dialogType = ApplicationOverviewBottomDialogType.WithdrawApplication
        showBottomDialog()
    }

    fun showIncomeSourceDialog() {
        dialogType = ApplicationOverviewBottomDialogType.AddIncomeSource
        showBottomDialog()
    }

    private fun showBottomDialog() {
        // show() is a suspending call, so it is launched in the scope rather than called directly.
        scope.launch { bottomSheetState.show() }
    }

    fun withdrawApplication(applicationId: String) {
        val rentalApplicationBlock = analyticsViewModel.rentalApplicationBlock
        // The event is sent before the sheet is hidden, so it is reported even if the withdrawal
        // later fails.
        analyticsListener?.onApplicationWithdraw(
            rentalApplicationBlock = rentalApplicationBlock.copy(
                interactionButtonText = InteractionButtonText.WITHDRAW.rawValue,
                interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
            )
        )
        // LOADING and the view model call wait until the sheet is hidden; the observer in init
        // later replaces LOADING with SUCCESS or ERROR.
        hideBottomDialog(onDismiss = {
            currentWithdrawApplicationState.value = WithdrawApplicationState.LOADING
            viewModel.withdrawApplication(applicationId, activeAuthCheckCallback)
        })
    }

    /**
     * Reports that one of the general sections (personal, household, residence) was opened from
     * the overview, with the section's button text on the application block.
     */
    fun sendInProgressPageViewAnalytic(interactionButtonText: InteractionButtonText) {
        val block = sectionBlock(interactionButtonText)
        // Only these three button texts send an event; any other text is ignored silently, though
        // the block is still built.
        when (interactionButtonText) {
            InteractionButtonText.PERSONAL_INFO -> analyticsListener?.onPersonalInfoSectionOpened(block)
            InteractionButtonText.HOUSEHOLD_INFO -> analyticsListener?.onHouseholdInfoSectionOpened(block)
            InteractionButtonText.RESIDENCE_HISTORY -> analyticsListener?.onResidenceHistorySectionOpened(block)
            else -> Unit
        }
    }

    /** Reports the contact link of an approved-with-qualifications screening card. */
    fun sendApplicationApprovedWithQualificationsAnalytics(interactionButtonText: InteractionButtonText) {
        analyticsListener?.onScreeningReportSectionOpened(sectionBlock(interactionButtonText))
    }

    /**
     * Reports a link of the screening card (the declined card's full report or contact link,
     * named by screeningReportNavigationType); the block carries the card's button text.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendScreeningReportsSectionActionAnalytics(
        screeningReportNavigationType: String,
        interactionButtonText: InteractionButtonText,
    ) {
        // screeningReportNavigationType is not read, so this sends the same event as the
        // approved-with-qualifications method, told apart only by the button text.
        analyticsListener?.onScreeningReportSectionOpened(sectionBlock(interactionButtonText))
    }

    /**
     * copy keeps every other field of the view model's block and replaces only these two; for
     * example, PERSONAL_INFO puts its rawValue into interactionButtonText.
     */
    private fun sectionBlock(interactionButtonText: InteractionButtonText) =
        analyticsViewModel.rentalApplicationBlock.copy(
            interactionButtonText = interactionButtonText.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
}
