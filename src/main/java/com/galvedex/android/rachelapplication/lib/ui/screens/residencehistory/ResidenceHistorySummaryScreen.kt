/*
 * Draws the residence history summary from the residence history view model's UI state, which it
 * asks to load once on entry. A loading, error or brownout state replaces the content; a success
 * state draws the completeness alert, then the current home and each past home through small
 * private helpers. SummaryHeading carries an optional Edit action, and SummaryLine and
 * LabeledValue decide between a value, a red prompt or nothing. Two pieces of local state choose
 * which editor is open: the current home details dialog or the past-home builder. Both close back
 * to this screen, and a save reloads the history through the same call used on entry.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.Answers
import com.galvedex.android.rachelapplication.lib.data.model.response.PastResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationUtil
import com.galvedex.android.rachelapplication.lib.utils.getDateRangeDisplayableText
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.formatE164ToDisplayPhoneNumber

/**
 * The residence section's summary: the current home (type, address, move-in date, monthly
 * payment, landlord or description, reason for moving) and each past home, with a critical alert
 * while the section is incomplete. A missing city, state or ZIP shows its "enter" prompt in the
 * error colour. Unless read-only, the current home and each past home can be edited in place (the
 * details step in its edit mode, the past-home builder in its edit mode); the summary reloads
 * after an edit. Exit and Done leave through onBack.
 */
@Composable
fun ResidenceHistorySummaryScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String,
    isGroup3Enabled: Boolean,
    isReadOnly: Boolean,
    onBack: () -> Unit,
) {
    // The snackbar host and type come from this state, and the past-home builder dialog gets the
    // same object, so its messages show in this screen's snackbar.
    val state = rememberCurrentResidenceTypeState(viewModel = viewModel)

    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getResidenceHistory(listingAlias, applicationId)
    }
    // Collection runs only while the lifecycle is at least STARTED, so a hidden screen does not
    // redraw from updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Plain remember does not survive activity recreation, so an open editor closes after a
    // configuration change.
    var isEditingCurrentHome by remember { mutableStateOf(false) }
    // A non-null value opens the past-home builder on that home; null means no builder is shown.
    var editedPastHome by remember { mutableStateOf<PastResidence?>(null) }
    // This is the same request the LaunchedEffect makes; retry, a saved current-home edit and a
    // finished past-home edit all share it.
    val reload = { viewModel.getResidenceHistory(listingAlias, applicationId) }

    // The editor dialogs are drawn after this Scaffold, so they sit on top of it.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.residence_history_toolbar_title),
                actions = listOf(TopAppBarActionItem(stringResource(R.string.toolbar_exit), null, onClick = onBack)),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(text = stringResource(R.string.done)),
                buttonAction = onBack,
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The Box fills the whole Scaffold, so the snackbar is placed against the full
                // screen rather than a zero-size slot.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        },
    ) { padding ->
        when (val current = uiState) {
            ApplicationUIState.Loading -> GenericLoadingScreen()
            // Retry sends the load request again; the brownout screen offers no retry.
            ApplicationUIState.GenericError -> GenericErrorScreen(onRetryClick = reload)
            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(description = current.brownoutMessage)
            is ApplicationUIState.Success -> {
                // The application can be null. Then answers is null too, and only the alert and
                // the section title are drawn.
                val application = current.rentalApplicationData.rentalApplication
                val answers = application?.answers
                // The background comes before every padding, so it also fills the insets. Because
                // the Scaffold padding is applied inside verticalScroll, the content scrolls under
                // the top bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(padding)
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                            bottom = ConstellationTheme.dimen.spacingXLarge,
                        ),
                ) {
                    // The check is given the listing, the possibly null application and the group
                    // 3 flag, so it can differ from what the summary lines show as missing.
                    val isComplete = ApplicationUtil.isResidenceHistorySectionComplete(
                        current.rentalApplicationData.rentalListing,
                        application,
                        isGroup3Enabled,
                    )
                    if (!isComplete) {
                        InlineAlert(
                            message = stringResource(R.string.summary_missing_information_alert),
                            inlineAlertType = InlineAlertType.Critical,
                            modifier = Modifier
                                .padding(top = ConstellationTheme.dimen.spacingLarge)
                                .fillMaxWidth(),
                        )
                    }
                    Text(
                        text = stringResource(R.string.residence_history_section_title),
                        style = Constellation.textStyle.headingXS,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.residence_history_section_title_padding_top)),
                    )
                    // With no answers the screen shows no homes at all, not even placeholders.
                    if (answers != null) {
                        // A null onEdit removes the Edit button, because SummaryHeading draws it
                        // only for a non-null action.
                        CurrentHomeSummary(
                            answers = answers,
                            isGroup3Enabled = isGroup3Enabled,
                            onEdit = if (isReadOnly) null else ({ isEditingCurrentHome = true }),
                        )
                        // Null entries are dropped before indexing, so numbers count only real
                        // homes: for [A, null, B], A is "1" and B is "2", and the copy handed to
                        // the builder carries that same number.
                        answers.pastResidences?.filterNotNull()?.forEachIndexed { index, residence ->
                            PastHomeSummary(
                                number = index + 1,
                                residence = residence,
                                onEdit = if (isReadOnly) {
                                    // In read-only mode no Edit button is shown for past homes.
                                    null
                                } else {
                                    { editedPastHome = residence.copy(pastResidenceNumber = index + 1) }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // The dialog ignores the platform's default width and does not fit system windows, so it
    // covers the whole screen.
    if (isEditingCurrentHome) {
        Dialog(
            onDismissRequest = { isEditingCurrentHome = false },
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        ) {
            // imePadding keeps the editor's fields above the keyboard, since the dialog window
            // does not inset for it.
            Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                // The editor shares this screen's view model. Back only closes it, while a saved
                // edit closes it and reloads, so the summary shows the new answers.
                CurrentResidenceDetailsScreen(
                    viewModel = viewModel,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    isEditMode = true,
                    onBackAction = { isEditingCurrentHome = false },
                    onEditSaved = {
                        isEditingCurrentHome = false
                        reload()
                    },
                )
            }
        }
    }
    // Only onDialogDismiss clears editedPastHome; onComplete only reloads the history.
    editedPastHome?.let { residence ->
        PastResidenceBuilderDialog(
            applicationId = applicationId,
            builderMode = PastResidenceBuilderMode.Edit(residence, isIndividualEdit = false, isFinalScreen = false),
            onDialogDismiss = { editedPastHome = null },
            onComplete = reload,
            state = state,
        )
    }
}

/**
 * Draws a home's title row, with an Edit button at the right when an action is given.
 */
@Composable
private fun SummaryHeading(title: String, onEdit: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.residence_history_past_home_section_title_padding_top))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Giving the title the leftover width lets a long title wrap instead of pushing the Edit
        // button off the row.
        Box(modifier = Modifier.weight(1f)) {
            Text(text = title, style = Constellation.textStyle.bodyBold)
        }
        onEdit?.let {
            StyledBareButton(state = ButtonState(text = stringResource(R.string.edit)), onClick = it)
        }
    }
}

/**
 * Draws one value line. A null or blank text falls back to missingText in the error colour, and
 * with no missingText nothing is drawn at all, padding included.
 */
@Composable
private fun SummaryLine(text: String?, missingText: String? = null) {
    when {
        // Blank counts as missing, so a street of "  " is treated like null.
        !text.isNullOrBlank() -> Text(
            text = text,
            style = Constellation.textStyle.body,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        )
        missingText != null -> Text(
            text = missingText,
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textError,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
        )
    }
}

/**
 * The label is always drawn. A missing value shows the empty-data placeholder in the error colour,
 * because the placeholder is passed as missingText.
 */
@Composable
private fun LabeledValue(label: String, value: String?) {
    Text(
        text = label,
        style = Constellation.textStyle.bodyBold,
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
    )
    SummaryLine(value, stringResource(R.string.empty_data_placeholder))
}

@Composable
private fun CurrentHomeSummary(answers: Answers, isGroup3Enabled: Boolean, onEdit: (() -> Unit)?) {
    // A null current residence leaves type null, and a null type takes the rental wording and
    // fields in every when below.
    val home = answers.currentResidence
    val type = home?.type
    SummaryHeading(stringResource(R.string.residence_history_current_home_title), onEdit)
    // Picks the address title by type: OWN and OTHER have their own titles, and everything else,
    // null included, uses the rental one.
    Text(
        text = stringResource(
            when (type) {
                ResidenceType.OWN -> R.string.residence_history_owned_home_address_title
                ResidenceType.OTHER -> R.string.residence_history_other_home_address_title
                else -> R.string.residence_history_rental_home_address_title
            },
        ),
        style = Constellation.textStyle.bodyBold,
        modifier = Modifier.padding(top = dimensionResource(R.dimen.residence_history_past_home_address_title_padding_top)),
    )
    val address = home?.address
    // An OTHER home may have no address; the other types show a prompt for each missing part.
    val isAddressRequired = type != ResidenceType.OTHER
    // The street has no prompt, so a missing street leaves no line for any type.
    SummaryLine(address?.street)
    // takeIf turns the prompt into null for OTHER, so a missing city, state or ZIP then shows
    // nothing; for other types it shows an "enter" prompt in red.
    SummaryLine(address?.city, stringResource(R.string.residence_history_summary_enter_city).takeIf { isAddressRequired })
    SummaryLine(address?.state, stringResource(R.string.residence_history_summary_enter_state).takeIf { isAddressRequired })
    SummaryLine(address?.zip, stringResource(R.string.residence_history_summary_enter_zip).takeIf { isAddressRequired })

    LabeledValue(stringResource(R.string.residence_history_move_in_title), home?.startDate?.toSummaryText())
    // The payment is shown with a dollar sign and no other formatting, so 1500 becomes "$1500"; a
    // null payment shows the placeholder.
    LabeledValue(
        stringResource(
            when (type) {
                ResidenceType.OWN -> R.string.residence_history_monthly_mortgage_title
                ResidenceType.OTHER -> R.string.residence_history_monthly_amount_title
                else -> R.string.residence_history_monthly_rent_title
            },
        ),
        home?.monthlyPayment?.let { "$$it" },
    )
    // OTHER shows a description and OWN shows nothing more here. RENT and a null type show the
    // manager's name, phone and email.
    when (type) {
        ResidenceType.OTHER -> LabeledValue(stringResource(R.string.residence_history_description_title), home.description)
        ResidenceType.OWN -> Unit
        else -> {
            val manager = home?.manager
            LabeledValue(stringResource(R.string.residence_history_rental_manager_title), manager?.name)
            // Only the manager's name falls back to the placeholder; a missing phone or email
            // leaves no line.
            SummaryLine(manager?.phone?.let { formatE164ToDisplayPhoneNumber(it) })
            SummaryLine(manager?.email)
        }
    }
    // Every type except OTHER shows the reason for moving, including a null type.
    if (type != ResidenceType.OTHER) {
        LabeledValue(stringResource(R.string.residence_history_reason_for_moving_title), answers.reasonForMoving)
    }
    // Without group 3 the move-in date of the new home is asked in this section.
    if (!isGroup3Enabled) {
        LabeledValue(stringResource(R.string.residence_history_move_in_date_section_title), answers.moveInDate?.toSummaryText())
    }
}

/**
 * Draws one past home under its 1-based number. Unlike the current home, it shows no red prompts
 * for missing address parts.
 */
@Composable
private fun PastHomeSummary(number: Int, residence: PastResidence, onEdit: (() -> Unit)?) {
    SummaryHeading(stringResource(R.string.residence_history_past_home_no_title, number), onEdit)
    // The range is shown only when both dates are set; if either is missing, the whole line falls
    // back to the placeholder.
    val dates = if (residence.startDate != null && residence.endDate != null) {
        stringResource(
            R.string.from_to_date_range,
            residence.startDate.toSummaryText(),
            residence.endDate.toSummaryText(),
            getDateRangeDisplayableText(residence.startDate, residence.endDate, true),
        )
    } else {
        null
    }
    LabeledValue(stringResource(R.string.residence_history_move_in_out_title), dates)
    SummaryLine(residence.address?.street)
    // The city, state and ZIP that are present and non-blank are joined with ", ". A city
    // "Austin", a null state and ZIP "78701" give "Austin, 78701"; if none are present, the empty
    // string draws nothing.
    SummaryLine(
        listOfNotNull(residence.address?.city, residence.address?.state, residence.address?.zip)
            .filter { it.isNotBlank() }
            .joinToString(", "),
    )
    // OTHER shows notes, and RENT shows the manager's name and phone but no email. OWN or a null
    // type show nothing past the address.
    if (residence.type == ResidenceType.OTHER) {
        LabeledValue(stringResource(R.string.residence_history_notes_title), residence.description)
    } else if (residence.type == ResidenceType.RENT) {
        LabeledValue(stringResource(R.string.residence_history_rental_manager_title), residence.manager?.name)
        SummaryLine(residence.manager?.phone?.let { formatE164ToDisplayPhoneNumber(it) })
    }
}
