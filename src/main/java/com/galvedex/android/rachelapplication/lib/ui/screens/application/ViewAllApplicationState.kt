/*
 * Holds the Compose UI state for the screen that lists all rental applications. It copies
 * AllRentalApplicationsViewModel LiveData into Compose state and drives a bottom sheet for
 * withdrawing an application. A withdrawal runs from showWithdrawApplicationBottomDialog, which
 * stores the dialog data, to withdrawApplication, which hides the sheet, marks the caller's state
 * LOADING and asks the view model to withdraw. The observer in init then moves that same state to
 * SUCCESS or ERROR and shows a snackbar, and on success it reloads the list. scope, resources and
 * the snackbar helpers come from ReadOnlyBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ViewAllApplicationBottomDialogType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewAllApplicationState(
    snackbarHostState: SnackbarHostState,
    val bottomSheetState: SheetState,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: AllRentalApplicationsViewModel,
    resources: Resources,
    private val activeAuthCheckCallback: (suspend () -> Boolean)?,
    val actionListener: AllApplicationsActionListener?,
    val analyticsListener: AllApplicationsAnalyticsListener?
) : ReadOnlyBaseState(
    snackbarHostState,
    scope,
    lifecycleOwner,
    viewModel,
    resources
) {

    /**
     * These are Compose snapshot state, so composables that read them recompose when they change.
     */
    var dialogType: ViewAllApplicationBottomDialogType by mutableStateOf(ViewAllApplicationBottomDialogType.None)
    var isAllApplicationLoading: Boolean by mutableStateOf(false)
    var bottomDialogShown: Boolean by mutableStateOf(false)

    /**
     * Points at the per-item state passed to the latest withdrawApplication call, so the result
     * observer writes to that item. Until the first call it is a private placeholder at
     * NOT_STARTED.
     */
    private var currentWithdrawApplicationState: MutableState<WithdrawApplicationState> =
        mutableStateOf(WithdrawApplicationState.NOT_STARTED)

    init {
        // The observer is bound to lifecycleOwner, so it is delivered only while that owner is
        // active. When getContentIfNotHandled returns null, ?.let skips the branch.
        viewModel.withdrawApplicationResult.observe(lifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    WithdrawApplicationResult.SUCCESS -> {
                        currentWithdrawApplicationState.value = WithdrawApplicationState.SUCCESS
                        viewModel.getAllRentalApplications()
                        showSuccessSnackbar(R.string.withdraw_application_success)
                    }
                    // Any result other than SUCCESS or NETWORK_ERROR falls through to else and
                    // shows the generic withdrawal error.
                    WithdrawApplicationResult.NETWORK_ERROR -> {
                        currentWithdrawApplicationState.value = WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.network_connection_error)
                    }
                    else -> {
                        currentWithdrawApplicationState.value = WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.withdraw_application_error)
                    }
                }
            }
        }

        viewModel.isFetchingAllApplications.observe(lifecycleOwner) {
            isAllApplicationLoading = it
        }
    }

    /**
     * hide() suspends until the sheet is hidden, so bottomDialogShown turns false only afterwards.
     * If the coroutine is cancelled first, the flag stays true.
     */
    fun hideBottomDialog() {
        scope.launch {
            bottomSheetState.hide()
            bottomDialogShown = false
        }
    }

    fun isBottomDialogVisible(): Boolean {
        return bottomDialogShown
    }

    /**
     * expiryTime is divided directly, so it is used as a remaining duration in milliseconds.
     * Integer division truncates toward zero, so the largest non-zero whole unit wins. For
     * example, 90,000,000 gives 1 day, 7,200,000 gives 0 days and 2 hours, and 1,800,000 or any
     * negative value gives the short message.
     */
    fun getCreditReportExpirationMessage(expiryTime: Long): String {
        val oneDayMillis = 24 * 60 * 60 * 1000L
        val oneHourMillis = 60 * 60 * 1000L

        val daysLeft = expiryTime / oneDayMillis
        val hoursLeft = expiryTime / oneHourMillis

        return when {
            daysLeft > 0 -> {
                resources.getQuantityString(
                    R.plurals.credit_inline_report_expiring_alert_day,
                    daysLeft.toInt(),
                    daysLeft
                )
            }
            hoursLeft > 0 -> {
                resources.getQuantityString(
                    R.plurals.credit_inline_report_expiring_alert_hour,
                    hoursLeft.toInt(),
                    hoursLeft
                )
            }
            else -> {
                resources.getString(R.string.credit_inline_report_expiring_alert_short)
            }
        }
    }

    /**
     * Only sets the dialog content and the visibility flag. It does not call
     * bottomSheetState.show.
     */
    fun showWithdrawApplicationBottomDialog(
        propertyAddress: String,
        applicationId: String,
        withdrawApplicationState: MutableState<WithdrawApplicationState>
    ) {
        dialogType = ViewAllApplicationBottomDialogType.WithdrawApplication(
            propertyAddress,
            applicationId,
            withdrawApplicationState
        )
        bottomDialogShown = true
    }

    /**
     * The state reference is swapped and set to LOADING before the view model call, so the result
     * lands on this item's state. hideBottomDialog returns at once because it hides in a launched
     * coroutine.
     */
    fun withdrawApplication(
        applicationId: String,
        withdrawApplicationState: MutableState<WithdrawApplicationState>
    ) {
        hideBottomDialog()
        analyticsListener?.withdrawApplicationEvent()
        currentWithdrawApplicationState = withdrawApplicationState
        currentWithdrawApplicationState.value = WithdrawApplicationState.LOADING
        viewModel.withdrawApplication(applicationId, activeAuthCheckCallback)
    }
}
