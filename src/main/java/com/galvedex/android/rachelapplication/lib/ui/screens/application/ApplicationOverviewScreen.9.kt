package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ApplicationOverviewBottomDialogType
import com.galvedex.android.rachelapplication.lib.data.model.enums.IncomeHistoryNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryEvent
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
@Suppress("LongMethod")
fun SetupBottomDialog(
    state: ApplicationOverviewState,
    propertyAddress: String,
    listingAlias: String,
    applicationId: String,
    onApplicationReviewAction: () -> Unit,
    onIncomeHistorySummaryAction: (String, String, IncomeHistoryNavigationType) -> Unit
) {
    // The sheet counts as open whenever it is heading anywhere but Hidden, so Back is caught even
    // mid-animation toward showing, and is released once a hide has started.
    val isSheetOpen = state.bottomSheetState.targetValue != SheetValue.Hidden
    BackHandler(enabled = isSheetOpen) {
        // The BackHandler callback is not a coroutine, so the collapse is launched in the state's
        // scope.
        state.scope.launch {
            state.collapseSheetAction()
        }
    }
    // Any other dialog type gets a 1dp placeholder, so the sheet content never has zero height.
    when (val dialogType = state.dialogType) {
        is ApplicationOverviewBottomDialogType.AddIncomeSource -> {
            // Both actions hide the sheet before handing control to the caller's navigation.
            AddIncomeSourceDialog(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small)
                    ),
                onReviewAction = {
                    state.hideBottomDialog()
                    onApplicationReviewAction()
                },
                onHistoryAction = {
                    state.hideBottomDialog()
                    onIncomeHistorySummaryAction(
                        listingAlias,
                        applicationId,
                        IncomeHistoryNavigationType.ADD_INCOME_SOURCE
                    )
                }
            )
        }

        is ApplicationOverviewBottomDialogType.WithdrawApplication -> {
            // Withdrawing does not hide the sheet here; only dismissing does.
            WithdrawApplicationDialog(
                propertyAddress = propertyAddress,
                onWithdrawApplicationDialogAction = {
                    state.withdrawApplication(applicationId)
                },
                onDismissDialogAction = {
                    state.hideBottomDialog()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .padding(
                        start = dimensionResource(ConstellationR.dimen.spacing_small),
                        end = dimensionResource(ConstellationR.dimen.spacing_small)
                    )
            )
        }

        else -> Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp))
    }
}

// Submits right away when some current income already has documents; otherwise asks for an income source first.
private fun submitApplicationReview(
    application: RentalApplication?,
    model: RentalApplicationViewModel,
    listener: ApplicationAnalyticsListener?,
    onReviewSubmit: () -> Unit,
    state: ApplicationOverviewState,
    analyticsModel: AnalyticsViewModel,
    financialDataState: State<BuyAbilityFinancialDataState?>
) {
    // True only if some non-null current income has at least one document. A null application,
    // answers or income list, or an empty list, gives false and leads to the income source dialog.
    val desiredDocumentsSubmitted = application?.answers?.currentIncomes?.any {
        it?.documents?.isNotEmpty() == true
    } == true
    // Telemetry and both analytics events fire before the branch, so they are recorded even when
    // the income source dialog is shown instead of submitting.
    model.handleTelemetryEvent(RentalApplicationTelemetryEvent.OnReviewSubmitApplication)
    listener?.onApplicationOverviewSubmit(
        analyticsModel.rentalApplicationBlock.copy(
            ctaContent = InteractionButtonText.REVIEW_SUBMIT_APPLICATION.rawValue,
            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
        )
    )

    // The lead block is null until financial data has loaded.
    listener?.onApplicationReviewSubmit(
        RentalApplicationTermBlock.APPLICATION_OVERVIEW_SUBMIT,
        financialDataState.value?.let { analyticsModel.getRentalsLeadBlock(it) }
    )

    if (desiredDocumentsSubmitted) {
        onReviewSubmit()
    } else {
        state.showIncomeSourceDialog()
    }
}

/**
 * onSendMessage defaults to a no-op for callers that don't need the listing and application.
 */
@Composable
fun NewConversationDialog(
    listingAlias: String,
    applicationId: String?,
    state: ReadOnlyBaseState,
    onSendMessage: (RentalListing, RentalApplication) -> Unit = { _, _ -> },
    onOpenMessageAction: () -> Unit,
    onDialogDismiss: () -> Unit,
    onCloseAction: () -> Unit
) {
    // Turning off the platform default width and system window fitting lets the dialog span the
    // whole screen, with insets left to its content.
    Dialog(
        onDismissRequest = onDialogDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false, decorFitsSystemWindows = false
        )
    ) {
        // imePadding keeps the conversation content above the soft keyboard.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
        ) {
            newConversationDialogContent(
                listingAlias,
                applicationId,
                onSendMessage,
                onOpenMessageAction,
                onCloseAction,
                state
            )
        }
    }
}

@Composable
private fun newConversationDialogContent(
    listingAlias: String,
    applicationId: String?,
    onSendMessage: (RentalListing, RentalApplication) -> Unit,
    onOpenMessageAction: () -> Unit,
    onCloseAction: () -> Unit,
    state: ReadOnlyBaseState,
) {
    NewConversationScreen(
        listingAlias = listingAlias,
        applicationId = applicationId,
        onOpenMessage = onSendMessage,
        onOpenMessageAction = onOpenMessageAction,
        onCloseAction = onCloseAction,
        onSendMessageSuccess = {
            onCloseAction()
            state.showSuccessSnackbar(R.string.send_new_message_success)
        },
    )
}

private fun sendMailTo(context: Context, email: String) {
    // The email is parsed as given, so it must already be a full mailto: URI. If no app handles
    // ACTION_SENDTO, startActivity throws ActivityNotFoundException.
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(email))
    context.startActivity(emailIntent)
}
