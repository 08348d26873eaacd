/*
 * Holds the Compose UI state for the application status screen: whether the bottom sheet is shown,
 * the withdraw progress, which bottom sheet variant is active and the chosen reminder option. A
 * withdrawal starts in withdrawApplication, which logs analytics, closes the sheet, marks LOADING
 * and calls the view model. The result comes back through view-model LiveData observed in init,
 * which sets SUCCESS or ERROR and shows a matching snackbar. Both observers follow the supplied
 * lifecycle owner.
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
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.result.WithdrawApplicationResult
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityBottomSheetState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * activeAuthCheckCallback is handed unchanged to the view model's withdraw call. A null analytics
 * listener only skips the withdraw event. isBuyAbilityEnrollment fixes both the starting sheet
 * variant and whether the reminder-option observer is registered.
 */
public class ApplicationStatusState(
    public val bottomSheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    public val viewModel: RentalApplicationViewModel,
    private val analyticsViewModel: AnalyticsViewModel,
    resources: Resources,
    private val activeAuthCheckCallback: (suspend () -> Boolean)?,
    public val actionListener: ApplicationActionListener?,
    private val analyticsListener: ApplicationAnalyticsListener?,
    public val isBuyAbilityEnrollment: Boolean,
) : ReadOnlyBaseState(snackbarHostState, scope, lifecycleOwner, viewModel, resources) {
    /**
     * Backed by Compose state, so composables that read it recompose when it changes. The shown
     * code sets it only from the coroutines in showBottomDialog and hideBottomDialog.
     */
    public var shouldShowBottomDialog: Boolean by mutableStateOf(false)

    /**
     * Starts at NOT_STARTED and becomes LOADING in withdrawApplication. It then becomes SUCCESS or
     * ERROR when the init observer receives a result.
     */
    public val currentWithdrawApplicationState: MutableState<WithdrawApplicationState> =
        mutableStateOf(WithdrawApplicationState.NOT_STARTED)

    /**
     * For example, with isBuyAbilityEnrollment true it starts at ENROLLMENT_INTERSTITIAL until
     * enableWithdrawApplication switches it. Otherwise it starts at WITHDRAW_APPLICATION.
     */
    public val activeBottomSheetState: MutableState<BuyAbilityBottomSheetState> =
        mutableStateOf(
            if (isBuyAbilityEnrollment)
                BuyAbilityBottomSheetState.ENROLLMENT_INTERSTITIAL
            else
                BuyAbilityBottomSheetState.WITHDRAW_APPLICATION
        )

    /**
     * Stays an empty string until a reminder result arrives, which can happen only when
     * isBuyAbilityEnrollment is true.
     */
    public val buyAbilityReminderOptionSelectedState: MutableState<String> =
        mutableStateOf("")

    init {
            ReaperInternal.logMethodEntry(-8388478127835871795)

        // getContentIfNotHandled yields the content at most once, so an event that was already
        // handled does nothing here.
        viewModel.withdrawApplicationResult.observe(lifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    // snackbarType is set before the show call in each branch, so the snackbar
                    // gets the style that matches the outcome.
                    WithdrawApplicationResult.SUCCESS -> {
                        snackbarType = SnackbarType.SUCCESS
                        currentWithdrawApplicationState.value =
                            WithdrawApplicationState.SUCCESS
                        showSuccessSnackbar(R.string.withdraw_application_success)
                    }

                    WithdrawApplicationResult.NETWORK_ERROR -> {
                        snackbarType = SnackbarType.CRITICAL
                        currentWithdrawApplicationState.value =
                            WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.network_connection_error)
                    }

                    else -> {
                        // Any result other than SUCCESS or NETWORK_ERROR counts as a generic
                        // failure and gets the withdraw-error text, not the network-error text.
                        snackbarType = SnackbarType.CRITICAL
                        currentWithdrawApplicationState.value =
                            WithdrawApplicationState.ERROR
                        showErrorSnackbar(R.string.withdraw_application_error)
                    }
                }

            }
        }
        // This observer is registered only for enrollment, and each unhandled result replaces the
        // selected option.
        if (isBuyAbilityEnrollment) {viewModel.buyAbilityReminderOptionSelectedResult.observe(lifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                buyAbilityReminderOptionSelectedState.value = result
            }
        }
    }
}

    public fun hideBottomDialog() {
            ReaperInternal.logMethodEntry(5851739650654861733)

        // The flag is cleared only after hide() returns. hide() suspends until the sheet has
        // finished hiding, so the sheet stays composed during its exit.
        scope.launch {
            bottomSheetState.hide()
            shouldShowBottomDialog = false
        }
    }

    public fun showBottomDialog() {
            ReaperInternal.logMethodEntry(-7720217884588275613)

        // The flag is set first so the sheet is in composition before show() brings it in.
        scope.launch {
            shouldShowBottomDialog = true
            bottomSheetState.show()
        }
    }

    public fun shouldBottomDialogBeShown(): Boolean = shouldShowBottomDialog

    /**
     * The order matters. Analytics first gets a copy of the block tagged as the withdraw button in
     * the rental-application section. The sheet is closed, and LOADING is set synchronously so the
     * UI shows it before any result. The request then goes to the view model along with the auth
     * callback.
     */
    public fun withdrawApplication(applicationId: String) {
        val rentalApplicationBlock = analyticsViewModel.rentalApplicationBlock

        analyticsListener?.onApplicationWithdraw(
            rentalApplicationBlock.copy(interactionButtonText = InteractionButtonText.WITHDRAW.rawValue, interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue))
        hideBottomDialog()
        currentWithdrawApplicationState.value =
            WithdrawApplicationState.LOADING
        viewModel.withdrawApplication(applicationId, activeAuthCheckCallback)
    }

    /**
     * Tells the view model that the interstitial was closed, then switches to the withdraw
     * variant. It leaves sheet visibility unchanged.
     */
    public fun enableWithdrawApplication() {
        viewModel.onBuyAbilityInterstitialClosed()
        activeBottomSheetState.value =
            BuyAbilityBottomSheetState.WITHDRAW_APPLICATION
    }

    public companion object {
        init {
            ReaperInternal.logMethodEntry(-8388478127835871795)
        }
    }
}
