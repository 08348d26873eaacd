package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.galvedex.android.constellation.lib.R as CN_R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.SummarySection
import com.galvedex.android.rachelapplication.lib.data.model.result.GetConversationInfoResult
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningStatusResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rentalsapplications.pub.R

@Composable
private fun SectionSummaryGrid(itemList: List<SummarySection>) {
  // Half the screen width minus small spacing, so FlowRow fits two items per row. For example, a
  // 360dp screen with 8dp spacing gives 172dp per item.
  val itemWidth = LocalConfiguration.current.screenWidthDp.dp / 2 -
    ConstellationTheme.dimen.spacingSmall
  FlowRow {
    for (i in itemList.indices) {
      Column(
        modifier = Modifier
          .width(itemWidth)
          .padding(top = ConstellationTheme.dimen.spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = itemList[i].sectionTitle,
          modifier = Modifier.padding(
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          color = ConstellationTheme.colors.textSecondary,
          style = Constellation.textStyle.bodySmall,
        )
        Row(
          modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.spacingXXSmall),
            start = ConstellationTheme.dimen.spacingXSmall
          ),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The warning icon appears only for warning sections and sits before the value in the
          // same row.
          if (itemList[i].isWarning) {
            Icon(
              painterResource(id = CN_R.drawable.ic_cn_warning_filled),
              contentDescription = stringResource(id = R.string.warning_icon_desc),
              modifier = Modifier
                .padding(end = ConstellationTheme.dimen.spacingXSmall)
                .size(dimensionResource(id = R.dimen.application_summary_icon_size)),
              tint = ConstellationTheme.colors.orange400
            )
          }
          Text(
            text = itemList[i].sectionValue,
            style = Constellation.textStyle.bodyBold,
          )
        }
      }
    }
  }
}

// Screen content for a loaded application: runs its effects, shows the new-conversation
// dialog when needed and the submit bar for an in-progress application.
@Composable
private fun applicationOverviewScreenContent(
  applicationOverviewScreenUIState: ApplicationUIState,
  analyticsViewModel: AnalyticsViewModel,
  isFixesB2AEnabled: Boolean,
  applicationAnalyticsListener: ApplicationAnalyticsListener,
  shouldLoadBestFinancialData: Boolean,
  rentalApplicationViewModel: RentalApplicationViewModel,
  locationCode: String,
  getConversationInfoResult: GetConversationInfoResult?,
  conversationId: String?,
  scaffoldState: ApplicationOverviewState,
  applicationActionListener: ApplicationActionListener?,
  screeningStatus: ScreeningStatusResult,
  isCoApplicantEnabled: Boolean,
  lifecycle: State<Lifecycle.State>,
  submitPrivacy: () -> Unit,
  showCoApplicantInviteDlg: MutableState<Boolean>,
  isSendingCoApplicantInvite: MutableState<Boolean>,
) {
  // Only a Success state renders anything; every other UI state leaves this content empty.
  if (applicationOverviewScreenUIState is ApplicationUIState.Success) {
    val rentalApplication = applicationOverviewScreenUIState.rentalApplicationData.rentalApplication
    val rentalListing = applicationOverviewScreenUIState.rentalApplicationData.rentalListing
    // This runs on every recomposition of a Success state, keeping click-stream blocks in step
    // with the latest listing and application.
    analyticsViewModel.updateClickStreamBlocks(rentalListing,
      rentalApplication,
      isFixesB2AEnabled)

    // Keyed on Unit, the view event fires once while this content stays in composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
      applicationAnalyticsListener.onViewApplicationDetail(analyticsViewModel)
    }

    if (shouldLoadBestFinancialData &&
      ApplicationUtil.isInProgressApplication(rentalApplication)
    ) {
      // Checked on every recomposition, but the fetch launches only once, when this first enters
      // composition with a true result.
      val shouldLoadBFD = rentalApplicationViewModel.shouldLoadBestFinancialData()
      if (shouldLoadBFD) {
        LaunchedEffect(Unit) {
          rentalApplicationViewModel.getBestFinancialData(locationCode)
        }
      }
    }

    var showNoConversation by remember { mutableStateOf(false) }
    val lifecycleState = LocalConfiguration.current
    // Keyed on the current configuration, so a change such as rotation resets the flag and hides
    // the no-conversation dialog. It also runs on first composition, where the flag is already
    // false.
    LaunchedEffect(lifecycleState) {
      showNoConversation = false
    }

    // A null result means no lookup has finished, so nothing is shown.
    getConversationInfoResult?.let {
      // The result is cleared before it is handled, so the same result is not acted on again once
      // the view model's value resets.
      rentalApplicationViewModel.clearGetConversationInfoResult()
      when (it) {
        GetConversationInfoResult.Error -> {
          scaffoldState.showErrorSnackbar(R.string.something_went_wrong)
        }
        is GetConversationInfoResult.Success -> {
          scaffoldState.actionListener?.openConversation(it.conservationId)
        }
        GetConversationInfoResult.NoResult -> {
          // show popup requesting user to text landlord to create a conservation
          showNoConversation = true
        }
      }
    }

    // Both close and done reset the flag, so the dialog leaves composition either way.
    if (showNoConversation) {
      NewConversationDialog(
        locationCode,
        conversationId,
        scaffoldState,
        onStartSatelliteSms = { listing, application ->
          // click stream assuming user clicked on Start text message CTA
          analyticsViewModel.updateClickStreamBlocks(listing, application, isFixesB2AEnabled)
        },
        onOpenMessages = { applicationActionListener?.openSatelliteMessages() },
        onClose = { showNoConversation = false },
        onDone = { showNoConversation = false })
    }

    // show submit button if it is an in progress application
    if (ApplicationUtil.isInProgressApplication(rentalApplication)) {
      val buttonLabel = stringResource(R.string.review_submit_application)
      // The button is enabled only when the application is complete. With co-applicants enabled,
      // the invite-dialog flag must also be true. With co-applicants disabled, that flag is
      // ignored.
      val isButtonEnabled =
        ApplicationUtil.isApplicationComplete(rentalListing,
          rentalApplication,
          screeningStatus,
          isFixesB2AEnabled) &&
          (showCoApplicantInviteDlg.value && isCoApplicantEnabled ||
            !isCoApplicantEnabled)
      // The button shows loading only while an invite is being sent, and only when co-applicants
      // are enabled.
      val isLoading = isCoApplicantEnabled && isSendingCoApplicantInvite.value
      val buttonState = ButtonState(buttonLabel,
        isLoading = isLoading,
        isEnabled = isButtonEnabled)
      SingleButtonBar(buttonState = buttonState, clickAction = {
        applicationOverviewScreenSubmit(rentalApplication,
          rentalApplicationViewModel,
          applicationAnalyticsListener,
          submitPrivacy,
          scaffoldState,
          analyticsViewModel,
          lifecycle)
      })
    }
  }
}
