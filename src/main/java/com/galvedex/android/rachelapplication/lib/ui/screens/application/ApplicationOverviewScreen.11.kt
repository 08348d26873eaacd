package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.enums.ApplicationOverviewCardStatus
import com.galvedex.android.rachelapplication.lib.data.model.enums.IncomeHistoryNavigationType
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rentalsapplications.pub.R

// Reports the personal information tap, then opens the section when an id is present.
private fun onPersonalInfoSectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditPersonalInfoClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    // copy sets this tap's button text and section category on top of the shared block.
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    // Reporting comes before the id check, so a tap is logged even when nothing opens. A null
    // listener skips reporting but never blocks navigation.
    state.analyticsListener?.onPersonalInfoSectionOpened(
        rentalApplicationBlock.copy(
            buttonText = InteractionButtonText.PERSONAL_INFORMATION.rawValue,
            sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    if (applicationId != null) {
        // The second argument marks a card that has not been started. The third says whether the
        // application is still in progress.
        onEditPersonalInfoClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}

// Reports the household information tap, then opens the section when an id is present.
private fun onHouseholdInfoSectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditHouseholdInfoClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onHouseholdInfoSectionOpened(
        rentalApplicationBlock.copy(
            buttonText = InteractionButtonText.HOUSEHOLD_INFORMATION.rawValue,
            sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    if (applicationId != null) {
        onEditHouseholdInfoClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}

// Reports the residence history tap, then opens the section when an id is present.
private fun onResidenceHistorySectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    onEditResidenceHistoryClick: (String, Boolean, Boolean) -> Unit,
    status: ApplicationOverviewCardStatus,
    application: RentalApplication,
) {
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onResidenceHistorySectionOpened(
        rentalApplicationBlock.copy(
            buttonText = InteractionButtonText.RESIDENCE_HISTORY.rawValue,
            sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    if (applicationId != null) {
        onEditResidenceHistoryClick(
            applicationId,
            status == ApplicationOverviewCardStatus.NOT_STARTED,
            ApplicationUtil.isInProgressApplication(application),
        )
    }
}

// Reports the income history tap; a not yet started section opens the wizard flow.
private fun onIncomeHistorySectionClick(
    state: ApplicationOverviewState,
    applicationId: String?,
    applicantId: String?,
    incomeStatus: ApplicationOverviewCardStatus,
    application: RentalApplication,
    onEditIncomeSummaryClick: (String, String, IncomeHistoryNavigationType) -> Unit,
) {
    val rentalApplicationBlock = state.analyticsViewModel.rentalApplicationBlock
    state.analyticsListener?.onIncomeHistorySectionOpened(
        rentalApplicationBlock.copy(
            buttonText = InteractionButtonText.INCOME_HISTORY.rawValue,
            sectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
        )
    )
    // Both ids are required. If either is null, the tap is still reported above but no screen
    // opens.
    if (applicationId != null && applicantId != null) {
        onEditIncomeSummaryClick(
            applicationId,
            applicantId,
            if (incomeStatus == ApplicationOverviewCardStatus.NOT_STARTED) {
                // A card that has not been started opens the step by step wizard.
                IncomeHistoryNavigationType.WizardFlow
            } else {
                // Started cards skip the wizard, and the flag tells the income screen whether the
                // application is still in progress.
                IncomeHistoryNavigationType.NotWizardFlow(ApplicationUtil.isInProgressApplication(application))
            }
        )
    }
}

// Hides the bottom dialog, then runs the dismiss action.
private fun onBottomDialogDismiss(state: ApplicationOverviewState, onDismiss: () -> Unit) {
    // The dismiss action runs as the hideBottomDialog callback, not before hiding is requested.
    state.hideBottomDialog {
        onDismiss()
    }
}

// Hides the bottom dialog, then opens the income history outside the wizard flow.
private fun onBottomDialogConfirm(
    state: ApplicationOverviewState,
    onEditIncomeSummaryClick: (String, String, IncomeHistoryNavigationType) -> Unit,
    applicationId: String,
    applicantId: String,
) {
    // Navigation is handed to hideBottomDialog as its callback instead of being called directly,
    // so it follows the hide.
    state.hideBottomDialog {
        // Confirming always passes true as the in-progress flag, whatever the application's
        // current state.
        onEditIncomeSummaryClick(applicationId, applicantId, IncomeHistoryNavigationType.NotWizardFlow(true))
    }
}

/**
 * This must be composable because stringResource reads resources from the composition.
 */
@Composable
private fun alertMessage(status: ApplicationOverviewCardStatus): String? {
    // Only the frozen credit and temporary lock statuses carry an alert. Every other status
    // returns null, meaning no message.
    return when (status) {
        ApplicationOverviewCardStatus.FROZEN_CREDIT ->
            stringResource(R.string.idv_frozen_credit_alert_message)

        ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_24H ->
            stringResource(R.string.idv_temporarily_locked_24_hours)

        ApplicationOverviewCardStatus.TEMPORARILY_LOCKED_30M ->
            stringResource(R.string.idv_temporarily_locked_30_minutes)

        else -> null
    }
}
