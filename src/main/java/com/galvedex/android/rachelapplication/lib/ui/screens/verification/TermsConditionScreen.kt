/*
 * Shows the identity-verification terms step of a rental application and sends the user's choices
 * to a view model and to navigation callbacks. TermsConditionScreen reads two flows: uiState picks
 * between init, loading, error and content, and submitTermsEvent drives the retry dialog, the
 * error snackbar, exit or next. TermsConditionScreenContent holds no state of its own. It receives
 * the accepted term keys and a submitting flag, draws the list with Term and GroupedTerm rows, and
 * reports each click as a TermsConditionScreenContentAction. The outer screen turns each action
 * into acceptTerm, deselectTerm, submitTerms or a callback, so acceptance lives only in the view
 * model's terms set.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SubmitTermsEvents
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsConditionScreenState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTipCard
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.HtmlText
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.RetryAlertDialog
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.TermsConditionScreenViewModel
import com.galvedex.android.rentalsapplications.pub.R as RentalR
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Wires view-model state to the host's callbacks. listingAlias and applicationId go to load, both
 * on init and on error retry. onActiveAuthCheckCallback is passed to every load and submitTerms
 * call. onNext receives the needsSSN and isIDVUpdatedFlowEnabled values carried by a Next event,
 * in that order.
 */
@Composable
fun TermsConditionScreen(
    model: TermsConditionScreenViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String,
    analyticsModel: AnalyticsViewModel = tangleViewModel(),
    onTermIDClick: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    onExit: () -> Unit,
    onBack: () -> Unit,
    onNext: (Boolean, Boolean) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onExperianCICAuthorization: (RentalApplicationBlock) -> Unit
) {
    // Remembered, so the host and any snackbar it shows survive recomposition; the Error branch
    // below shows snackbars on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // A plain local that is reset on every composition and handed to SetupApplicationSnackbar;
    // CRITICAL is the only value assigned in this file.
    var snackbarType = SnackbarType.CRITICAL
    // This scope lives as long as the screen itself, not as long as one branch of the when below.
    val scope = rememberCoroutineScope()

    // Set by an ExitWithError event. Both dialog actions clear it first, so the dialog is not
    // drawn again on the next composition.
    val showRetryDialog = remember { mutableStateOf(false) }

    if (showRetryDialog.value) {
        // Retry calls submitTerms with true, the same shouldExit value the Save & exit toolbar
        // action sends; dismissing leaves through onExit instead.
        RetryAlertDialog(
            onDismissRequest = {
                showRetryDialog.value = false
                onExit()
            },
            onRetryRequest = {
                showRetryDialog.value = false
                model.submitTerms(true, onActiveAuthCheckCallback)
            }
        )
    }

    // Yields null when there is no new event to handle. In that case no branch of the when below
    // runs and the submitting flag keeps its last value.
    val submitTermsEvent =
        model.submitTermsEvent.collectAsStateWithLifecycle().value.getContentIfNotHandled()
    // The submitting flag is remembered, so it outlives the one composition that reads the event.
    // Any later event ends it.
    val isSubmittingState = remember { mutableStateOf(false) }
    // Example: Loading sets the flag to true; Next, Error, ExitWithError or Exit set it to false,
    // which re-enables Next when all keys are accepted.
    if (submitTermsEvent != null) {
        isSubmittingState.value = submitTermsEvent == SubmitTermsEvents.Loading
    }
    when (submitTermsEvent) {
        is SubmitTermsEvents.ExitWithError -> showRetryDialog.value = true
        is SubmitTermsEvents.Error -> {
            // stringResource can only be read in composable scope, so the message is resolved
            // here, before the effect starts.
            val message = stringResource(RentalR.string.something_went_wrong)
            // Keyed on Unit, so the effect runs once while this branch stays in composition. A
            // later Error event shows the snackbar again only after the branch has left
            // composition.
            LaunchedEffect( Unit ) {
                snackbarType = SnackbarType.CRITICAL
                // showSnackbar suspends until the snackbar is dismissed. Launching it in the
                // screen scope keeps it running when the next composition reads a null event and
                // drops this branch, which cancels the LaunchedEffect.
                scope.launch {
                    snackbarHostState.showSnackbar(message)
                }
            }
        }
        // Leaves the flow when the view model reports an exit.
        SubmitTermsEvents.Exit -> onExit()
        is SubmitTermsEvents.Next -> {
            // The analytics block is reported before navigation so that it is sent while this
            // screen is still current.
            onExperianCICAuthorization(analyticsModel.rentalApplicationBlock)
            onNext(submitTermsEvent.needsSSN, submitTermsEvent.isIDVUpdatedFlowEnabled)
        }
        else -> {}
    }

    // The Scaffold only hosts the snackbar here; the content Column consumes its insets because
    // the inner content Scaffold pads itself.
    Scaffold(
        snackbarHost = { SetupApplicationSnackbar(snackbarHostState, snackbarType) }
    ) { contentPadding ->
        Column(
            modifier = Modifier.consumeWindowInsets(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (val uiState = model.uiState.collectAsStateWithLifecycle().value) {
                TermsConditionScreenState.Init -> {
                    // Starts loading from composition. Every composition that still sees Init
                    // calls load again with the same arguments.
                    model.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                }

                TermsConditionScreenState.Loading -> GenericLoadingScreen()
                is TermsConditionScreenState.Error -> {
                    // Retry repeats the same load call that Init makes.
                    GenericErrorScreen(
                        onRetryClick = {
                            model.load(
                                listingAlias,
                                applicationId,
                                onActiveAuthCheckCallback
                            )
                        },
                    )
                }
                is TermsConditionScreenState.Content -> {
                    // Holds the accepted term keys. It is read only in the Content branch and
                    // passed down, so the rows never keep their own checked state.
                    val selectedTerms = model.terms.collectAsStateWithLifecycle().value
                    val isSubmitting = isSubmittingState.value
                    TermsConditionScreenContent(
                        content = uiState,
                        selectedTerms = selectedTerms,
                        isSubmitting = isSubmitting
                    ) { action ->
                        when (action) {
                            is TermsConditionScreenContentAction.OnMoreClicked -> {
                                // For a grouped term, action.term is one of the group's linked
                                // documents, so its id is forwarded exactly as for a plain Link
                                // term.
                                onTermIDClick(action.term.id)
                            }
                            is TermsConditionScreenContentAction.TermIdClicked -> {
                                when (val term = action.term) {
                                    is IDVTermItem.TermItem -> {
                                        // A single term toggles: an accepted id is removed,
                                        // otherwise it is accepted.
                                        if (selectedTerms.contains(term.id)) {
                                            model.deselectTerm(term.id)
                                        } else {
                                            // Records the version of the term that was shown,
                                            // along with its id.
                                            model.acceptTerm(term.id, term.currentVersion)
                                        }
                                    }
                                    is IDVTermItem.GroupedTermItem -> {
                                        // Accept every key of the group unless all of them are already accepted
                                        if (term.keys.any { it !in selectedTerms }) {
                                            // Example: keys A and B with only A accepted; B is
                                            // missing, so both are accepted, each with its own
                                            // getVersion value.
                                            term.keys.forEach { key ->
                                                model.acceptTerm(key, term.getVersion(key))
                                            }
                                        } else {
                                            // Reached only when every key is already accepted; one
                                            // tap then clears the whole group.
                                            term.keys.forEach { key -> model.deselectTerm(key) }
                                        }
                                    }
                                }
                            }
                            is TermsConditionScreenContentAction.Save -> {
                                // shouldExit is true from the Save & exit toolbar action and false
                                // from Next; the auth-check callback is forwarded as in load.
                                model.submitTerms(action.shouldExit, onActiveAuthCheckCallback)
                            }
                            TermsConditionScreenContentAction.Exit -> onExit()
                            TermsConditionScreenContentAction.PopBack -> onBack()
                            is TermsConditionScreenContentAction.OnLinkClicked -> {
                                // Receives the notice link built in the footer below.
                                onLinkClicked(action.link)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a bullet glyph from a string resource, followed by the text in small body style. Top
 * alignment keeps wrapped lines next to the glyph.
 */
@Composable
internal fun BulletText(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = stringResource(RentalR.string.bullet_unicode_value))
        Text(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
            text = text,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * One row that stands for several keys. It has a single checkbox, a sentence with three document
 * links, and the renter confirmation text. isChecked comes from the caller, which sets it only
 * when every key is accepted.
 */
@Composable
private fun GroupedTerm(
    item: IDVTermItem.GroupedTermItem,
    onToggle: (IDVTermItem.GroupedTermItem) -> Unit,
    onLinkClick: (IDVTermItem.TermItem) -> Unit,
    isChecked: Boolean,
    modifier: Modifier = Modifier
) {
    // Shared by the row and the checkbox, so a press anywhere on the row is sent to the checkbox's
    // interaction source. The row itself draws no indication.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onToggle(item) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Turns off the minimum touch-target padding so the checkbox lines up with the first line
        // of text.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // Always enabled, unlike Term, which takes enabled from the item.
            StyledCheckbox(
                checked = isChecked,
                modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                enabled = true,
                interactionSource = interactionSource,
                onCheckedChange = { onToggle(item) }
            )
            // weight(1f) lets the sentence take the width left after the checkbox and wrap inside
            // it.
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    append(stringResource(RentalR.string.terms_condition_read_and_accept))
                    // Each link passes the group's TermItem for that document to onLinkClick,
                    // which the caller turns into OnMoreClicked.
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "EXPERIAN_TAC_TAG",
                            linkInteractionListener = {
                                onLinkClick(item.experianTac)
                            },
                            styles = constellationTextLinkStyles()
                        )
                    ) { append(stringResource(RentalR.string.experian_connect_terms_and_conditions)) }
                    append(stringResource(RentalR.string.comma_connection))
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "EXPERIAN_PRIVACY_POLICY_TAG",
                            linkInteractionListener = {
                                onLinkClick(item.experianPrivacyPolicy)
                            },
                            styles = constellationTextLinkStyles()
                        )
                    ) { append(stringResource(RentalR.string.experian_privacy_policy)) }
                    append(stringResource(RentalR.string.comma_and_connection))
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "CIC_TAC_TAG",
                            linkInteractionListener = {
                                onLinkClick(item.cicTac)
                            },
                            styles = constellationTextLinkStyles()
                        )
                    ) { append(stringResource(RentalR.string.cic_terms_and_conditions)) }
                    // A separator before the confirmation text, which is added as plain text with
                    // no link.
                    append("; ")
                    append(item.cicConfirmationRenter.text)
                },
                style = Constellation.textStyle.bodySmall
            )
        }
    }
}

/**
 * One checkbox row for a single term. Taps on the row and on the checkbox both call onToggle with
 * the same item.
 */
@Composable
private fun Term(
    item: IDVTermItem.TermItem,
    onToggle: (IDVTermItem.TermItem) -> Unit,
    onMoreClick: (IDVTermItem.TermItem) -> Unit,
    isChecked: Boolean,
    modifier: Modifier = Modifier
) {
    // Shared with the checkbox, and with the HTML text below, so every tap target reports through
    // one source.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onToggle(item) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // The checkbox's enabled state comes from item.isEnabled, while isChecked comes from
            // the caller's selected set.
            StyledCheckbox(
                checked = isChecked,
                modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                interactionSource = interactionSource,
                enabled = item.isEnabled,
                onCheckedChange = { onToggle(item) }
            )

            // A Link term shows a title and a chevron that calls onMoreClick. A Text term shows
            // HTML and has no more action.
            when(item) {
                is IDVTermItem.TermItem.Link -> {
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        style = Constellation.textStyle.bodySmall
                    )
                    StyledBareIconButton(
                        state = IconButtonState(iconResId = R.drawable.ic_cn_chevron_right_outline),
                        onClick = { onMoreClick(item) }
                    )
                }
                is IDVTermItem.TermItem.Text -> {
                    // Has its own clickable with the same interaction source, so taps on the text
                    // also toggle the term.
                    HtmlText(
                        html = item.text,
                        textAppearance = R.style.TextAppearanceSmallBody,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onToggle(item) }
                            )
                    )
                }
            }
        }
    }
}

/**
 * Builds the stateless content: a top bar, a list of terms, and a bottom bar. All enablement comes
 * from selectedTerms and isSubmitting, and every user action goes out through onAction.
 */
@Composable
internal fun TermsConditionScreenContent(
    content: TermsConditionScreenState.Content,
    selectedTerms: Set<String>,
    isSubmitting: Boolean,
    modifier: Modifier = Modifier,
    onAction: (TermsConditionScreenContentAction) -> Unit
) {
    // Example: getAllKeys is {a, b, c} and selectedTerms is {a, b}, so the result is false. An
    // empty getAllKeys gives true, because all on an empty collection is true.
    val isMandatoryTermsChecked = content.getAllKeys.all {
        it in selectedTerms
    }
    // Controls both Next and which toolbar action appears, so both stay disabled while a
    // submission is running.
    val isButtonEnabled = isMandatoryTermsChecked && !isSubmitting
    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(RentalR.string.identity_verification),
                actions = listOf(
                    if (isButtonEnabled) {
                        // Save & exit builds a snapshot of the items in which each single term's
                        // isSelected mirrors selectedTerms.
                        TopAppBarActionItem(
                            text = stringResource(RentalR.string.toolbar_save_exit),
                            null,
                            onClick = {
                                val items = content.terms.map { term ->
                                    when(term) {
                                        is IDVTermItem.GroupedTermItem -> {
                                            // The grouped term is passed through unchanged here,
                                            // while the Next path below applies checkAll to it.
                                            term
                                        }
                                        is IDVTermItem.TermItem.Link -> {
                                            term.copy(isSelected = term.id in selectedTerms)
                                        }
                                        is IDVTermItem.TermItem.Text -> {
                                            term.copy(isSelected = term.id in selectedTerms)
                                        }
                                    }
                                }
                                onAction(
                                    TermsConditionScreenContentAction.Save(
                                        items,
                                        true
                                    )
                                )
                            }
                        )
                    } else {
                        // Shown whenever saving is not allowed; it leaves without submitting.
                        TopAppBarActionItem(
                            text = stringResource(RentalR.string.toolbar_exit),
                            null,
                            onClick = { onAction(TermsConditionScreenContentAction.Exit) }
                        )
                    }
                ),
                containerColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(text = stringResource(RentalR.string.back)),
                filledButtonState = ButtonState(
                    text = stringResource(RentalR.string.next),
                    enabled = isButtonEnabled,
                    inProgress = isSubmitting,
                ),
                outlinedButtonAction = { onAction(TermsConditionScreenContentAction.PopBack)  },
                filledButtonAction = {
                    val items = content.terms.map { term ->
                        when(term) {
                            is IDVTermItem.GroupedTermItem -> {
                                // checkAll receives true only when every key of the group is in
                                // selectedTerms.
                                term.checkAll(term.keys.all {
                                    it in selectedTerms
                                })
                            }
                            is IDVTermItem.TermItem.Link -> {
                                term.copy(isSelected = term.id in selectedTerms)
                            }
                            is IDVTermItem.TermItem.Text -> {
                                term.copy(isSelected = term.id in selectedTerms)
                            }
                        }
                    }
                    onAction(
                        TermsConditionScreenContentAction.Save(
                            items,
                            false
                        )
                    )
                },
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall)
            ) {
                // A single header item holding the progress meter and three static headings,
                // placed above the term rows.
                item {
                    RentalApplicationProgressMeter(
                        sectionProgressState = content.sectionProgressStatus,
                        currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingSmall)
                    )
                    Text(
                        text = stringResource(RentalR.string.verify_your_identity),
                        style = Constellation.textStyle.headingXS,
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.looser
                        )
                    )
                    Text(
                        text = stringResource(RentalR.string.terms_conditions_subtitle),
                        style = Constellation.textStyle.bodySmall,
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.default
                        )
                    )
                    Text(
                        text = stringResource(RentalR.string.terms_condition_terms_policy_header),
                        style = Constellation.textStyle.bodySmallBold,
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.loose
                        )
                    )
                }

                // The index is ignored; each term becomes one row. onToggle wraps a term in
                // TermIdClicked so the outer screen decides between accept and deselect.
                itemsIndexed(content.terms) { _, term ->
                    val onToggle: (term: IDVTermItem) -> Unit = {
                        onAction(TermsConditionScreenContentAction.TermIdClicked(it))
                    }
                    when (term) {
                        is IDVTermItem.TermItem.Link -> {
                            Term(
                                item = term,
                                isChecked = term.id in selectedTerms,
                                onToggle = onToggle,
                                onMoreClick = { onAction(TermsConditionScreenContentAction.OnMoreClicked(term)) }
                            )
                        }
                        is IDVTermItem.TermItem.Text -> {
                            // A Text term has nothing more to open, so its more-action does
                            // nothing.
                            Term(
                                item = term,
                                isChecked = term.id in selectedTerms,
                                onToggle = onToggle,
                                onMoreClick = { /* No-op */ }
                            )
                        }
                        is IDVTermItem.GroupedTermItem -> {
                            // Shown as checked only when every key is accepted, which matches the
                            // rule the outer screen uses when toggling.
                            GroupedTerm(
                                item = term,
                                isChecked = term.keys.all { it in selectedTerms },
                                onToggle = { onToggle(term) },
                                onLinkClick = { onAction(TermsConditionScreenContentAction.OnMoreClicked(it)) }
                            )
                        }
                    }
                }

                // The footer holds the user-notice link and the tip card below the terms.
                item {
                    Text(
                        text = buildAnnotatedString {
                            // The link sends a fixed notice address through OnLinkClicked, which
                            // reaches the host's onLinkClicked; the underline is removed.
                            withLink(
                                LinkAnnotation.Clickable(
                                    tag = "notice_to_user_tag",
                                    linkInteractionListener = {
                                        onAction(TermsConditionScreenContentAction.OnLinkClicked("https://www.rentals.example/renter-hub/applications/terms/Experian-Notice-to-Users"))
                                    },
                                    styles = constellationTextLinkStyles(
                                        decoration = TextDecoration.None
                                    )
                                )
                            ) {
                                append(stringResource(RentalR.string.notice_to_user))
                            }
                        },
                        style = Constellation.textStyle.bodyBold

                    )
                    // A full-width tip card with a megaphone icon, whose body is supplied by
                    // termsBulletsPreview.
                    ConstellationTipCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Constellation.size.spacing.looser),
                        iconId = R.drawable.ic_cn_megaphone_filled,
                        iconColor = Constellation.color.icon.subtle,
                        headerText = stringResource(RentalR.string.terms_condition_tip_header)
                    ) {
                        termsBulletsPreview()
                    }
                }
            }
        }
    )
}
