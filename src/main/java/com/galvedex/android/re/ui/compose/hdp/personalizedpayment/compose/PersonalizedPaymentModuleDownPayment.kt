/*
 * Renders the down-payment and credit-score part of a personalized payment module in Compose. It
 * shows labelled headers with info icons that open tooltip bottom sheets, paired amount and
 * percentage fields with helper text, a credit range dropdown, and a privacy policy line with a
 * tappable link. Each displayed value comes from viewModelState once hasRecalculated is true, and
 * from the initial state before that. Tooltip visibility belongs to the caller: tapping the icon
 * and dismissing the sheet both call the same callback, so the caller flips the flag. When the
 * keyboard closes after having been opened, a keyboard watcher asks the view model to recalculate,
 * unless the done button handled that close.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState

/**
 * Emits its rows, inputs, dropdown and privacy text as sibling nodes with no wrapping column, so
 * their vertical stacking depends on the layout the caller places this in; the caller also owns
 * both tooltip flags and must toggle them in the click callbacks.
 */
@Composable
fun PersonalizedPaymentModuleDownPayment(
    onDownPaymentTooltipClick: () -> Unit,
    onCreditTooltipClick: () -> Unit,
    showDownPaymentTooltip: Boolean,
    showCreditTooltip: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    activity: FragmentActivity?,
) {
    // Header row for the down payment; DownPaymentTooltipSection places its label, icon and
    // optional sheet directly inside this row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownPaymentTooltipSection(
            showDownPaymentTooltip = showDownPaymentTooltip,
            state = state,
            viewModelState = viewModelState,
            viewModel = viewModel,
            activity = activity,
            onDownPaymentTooltipClick = onDownPaymentTooltipClick
        )
    }

    DownPaymentInputsSection(
        viewModel = viewModel,
        viewModelState = viewModelState,
        state = state
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingMedium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing creditState or labelCopy shows an empty label.
        Text(
            text = state.creditState?.labelCopy.orEmpty(),
            style = Constellation.textStyle.bodySmallBold,
            fontWeight = FontWeight.Bold
        )
        Icon(
            modifier = Modifier
                .testTag("PP_CREDIT_TOOLTIP_TEST_TAG")
                .padding(start = ConstellationTheme.dimen.spacingXSmall)
                .clickable {
                    // Only reports the tap; showCreditTooltip changes only if the caller updates
                    // it in response.
                    onCreditTooltipClick()
                },
            painter = painterResource(R.drawable.ic_cn_info_outline),
            contentDescription = null,
            tint = ConstellationTheme.colors.blue500
        )
        if (showCreditTooltip) {
            // Before any recalculation the tooltip copy comes from the initial state, and
            // afterwards from the view model's refreshed copy.
            val creditRangeTooltip = when (viewModelState.hasRecalculated) {
                true -> viewModelState.creditRangeTooltip
                false -> state.creditState?.tooltip
            }
            // onDismissTooltip calls the same callback as the icon, which lets the caller turn
            // showCreditTooltip back off when the sheet closes.
            TooltipBottomSheet(
                tooltipTitle = creditRangeTooltip?.title.orEmpty(),
                tooltipText = AnnotatedString(creditRangeTooltip?.bodyCopy.orEmpty()),
                onDismissTooltip = {
                    onCreditTooltipClick()
                }
            )
        }
    }

    // Before recalculation the five range copies are listed from highest to lowest, and any of
    // them may be null if creditStateRanges or a field is missing.
    val creditValueList = when (viewModelState.hasRecalculated) {
        true -> viewModelState.creditRanges
        false -> mutableListOf(
            state.creditStateRanges?.highestRangeCopy,
            state.creditStateRanges?.highRangeCopy,
            state.creditStateRanges?.middleRangeCopy,
            state.creditStateRanges?.lowRangeCopy,
            state.creditStateRanges?.lowestRangeCopy
        )
    }

    // The dropdown receives whichever list was chosen above, so its options switch to the view
    // model's ranges after the first recalculation.
    PersonalizedPaymentModuleDropdownMenu(
        viewModel = viewModel,
        viewModelState = viewModelState,
        creditRanges = creditValueList
    )

    PrivacyPolicySection(
        state = state,
        viewModel = viewModel,
        activity = activity
    )
}

/**
 * Owns the two input fields, their helper line and the keyboard-close trigger that recalculates
 * the payment from whichever input is active.
 */
@Composable
private fun DownPaymentInputsSection(
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    state: PersonalizedPaymentModuleState
) {
    var helperText: String?
    val showPercentageHelper =
        remember(viewModelState.isPercentageSelected) { mutableStateOf(viewModelState.isPercentageSelected) }
    // Tracks whether the keyboard opened since the last close, so an initial Closed state on first
    // composition does not start a recalculation.
    val wasKeyboardShown =
        remember { mutableStateOf(false) }

    val isKeyboardOpen by keyboardAsState()
    // Recalculate once the keyboard closes, unless it was closed through the done button
    LaunchedEffect(isKeyboardOpen) {
        // Opening only records the fact; all work happens on the following close.
        if (isKeyboardOpen == KeyboardState.Opened) wasKeyboardShown.value = true
        else {
            // Recalculates only for a close that followed an open and was not caused by the done
            // button, which is handled through the view model's flag.
            if (wasKeyboardShown.value && !viewModelState.isKeyboardDismissedFromDoneButton()) {
                // The inactive input is always sent as "0", and an empty active input also becomes
                // "0"; for example, with percentage selected and activePercentageAmount "" the
                // call sends amount "0", percentage "0" and true.
                viewModel.recalculatePayment(
                    creditScoreRange = viewModelState.creditScoreRange,
                    downPaymentAmount = if (!viewModelState.isPercentageSelected) viewModelState.activeDownPaymentAmount.orEmpty().ifEmpty { "0" } else "0",
                    downPaymentPercent = if (viewModelState.isPercentageSelected) viewModelState.activePercentageAmount.orEmpty().ifEmpty { "0" } else "0",
                    isPercentage = viewModelState.isPercentageSelected
                )
            }
            // Both flags reset on every close, so the next open and close cycle is judged on its
            // own.
            wasKeyboardShown.value = false
            viewModel.setIsKeyboardDoneButtonClicked(false)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingXXSmall,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The amount and percentage fields split the row equally through weight 0.5, and
        // isPercentage tells each which value it edits.
        PersonalizedPaymentModuleTextField(
            modifier = Modifier.weight(.5f),
            viewModel = viewModel,
            viewModelState = viewModelState,
            state = state,
            isPercentage = false,
        )

        PersonalizedPaymentModuleTextField(
            modifier = Modifier
                .weight(.5f)
                .padding(start = ConstellationTheme.dimen.spacingSmall),
            viewModel = viewModel,
            viewModelState = viewModelState,
            state = state,
            isPercentage = true,
        )
    }

    // Uses the same hasRecalculated switch as the tooltips, so helper text and the other copy
    // change source together.
    helperText = if (viewModelState.hasRecalculated) {
        if (showPercentageHelper.value) viewModelState.percentageHelperText
        else viewModelState.dpHelperText.orEmpty()
    } else {
        if (showPercentageHelper.value) state.downPaymentState?.percentageHelperText
        else state.downPaymentState?.currencyHelperText
    }
    // The helper line is hidden while the view model reports a loading state.
    if (viewModelState.isLoadingState.not()) {
        Text(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingXXSmall
            ),
            text = helperText.orEmpty(),
            style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * @param wholeString - The entire string to be made "clickable", in our case it is the entire privacyPolicyText
 * @param substringToClick - String that is used to get the indices for "clickable" section, in our case it is copy
 * returns an AnnotatedString
 */
@Composable
private fun getClickableString(wholeString: String, substringToClick: String): AnnotatedString {
    val annotatedString = buildAnnotatedString {
        // indexOf finds only the first occurrence and returns -1 when it is absent, and in that
        // case the whole string is appended unstyled with no annotation.
        val clickMeStart = wholeString.indexOf(substringToClick)
        val clickMeEnd = clickMeStart + substringToClick.length
        // Example: for "Read our Privacy Policy" with "Privacy Policy", the start is 9 and the end
        // is 23, so "Read our " is plain, the link is styled, and substring(23) appends "".
        if (clickMeStart >= 0) {
            append(wholeString.substring(0, clickMeStart))

            withStyle(
                style = SpanStyle(
                    color = ConstellationTheme.colors.textLink,
                    fontWeight = FontWeight.Normal
                )
            ) {
                // The tag and value are the link copy itself, and PrivacyPolicySection looks up
                // this annotation at the tapped offset to decide whether a tap hits the link.
                pushStringAnnotation(
                    tag = substringToClick,
                    annotation = substringToClick
                )
                append(substringToClick)
            }

            append(wholeString.substring(clickMeEnd))
        } else append(wholeString)
    }
    return annotatedString
}

/**
 * Emits its label, icon and sheet into the caller's Row; the sheet is built through a provider
 * carried on state instead of TooltipBottomSheet directly, which allows it to carry a link.
 */
@Composable
private fun DownPaymentTooltipSection(
    showDownPaymentTooltip: Boolean,
    state: PersonalizedPaymentModuleState,
    viewModelState: PersonalizedPaymentViewModelState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?,
    onDownPaymentTooltipClick: () -> Unit
) {
    Text(
        text = state.downPaymentState?.downPaymentCopy.orEmpty(),
        style = Constellation.textStyle.bodySmallBold,
        fontWeight = FontWeight.Bold
    )
    Icon(
        modifier = Modifier
            .testTag("PP_DOWN_PAYMENT_TOOLTIP_TEST_TAG")
            .padding(start = ConstellationTheme.dimen.spacingXSmall)
            .clickable {
                onDownPaymentTooltipClick()
            },
        painter = painterResource(R.drawable.ic_cn_info_outline),
        contentDescription = null,
        tint = ConstellationTheme.colors.blue500
    )

    if (showDownPaymentTooltip) {
        // As with the credit tooltip, the copy comes from the view model only after a
        // recalculation.
        val downPaymentTooltip = when (viewModelState.hasRecalculated) {
            true -> viewModelState.downPaymentTooltip
            false -> state.downPaymentState?.tooltip
        }
        // The provider is optional, so when it is null nothing is shown even when
        // showDownPaymentTooltip is true.
        state.personalizedPaymentTooltipBottomSheetProvider?.BuildTooltipBottomSheet(
            downPaymentTooltip?.title.orEmpty(),
            downPaymentTooltip?.bodyCopy.orEmpty(),
            null,
            onClick = { },
            onDismissTooltip = {
                onDownPaymentTooltipClick()
            },
            onSecondaryClick = {
                viewModel.navigateToUrlLink(activity, downPaymentTooltip?.link?.link)
            },
            state = downPaymentTooltip?.link
        )
    }
}

/**
 * Renders only when both the full policy text and the link copy are non-null; otherwise nothing is
 * emitted.
 */
@Composable
private fun PrivacyPolicySection(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    activity: FragmentActivity?
) {
    state.privacyPolicyState?.privacyPolicyText?.let { wholeString ->
        state.privacyPolicyState?.privacyPolicyLink?.copy?.let { substringToClick ->
            val annotatedString = getClickableString(wholeString, substringToClick)
            // ClickableText reports a character offset, and a tap navigates only when an
            // annotation covers that offset.
            ClickableText(
                modifier = Modifier.padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                ),
                text = annotatedString,
                style = Constellation.textStyle.bodySmall,
                onClick = { offset ->
                    annotatedString.getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()?.let {
                            // Every matching annotation leads to the same privacy policy URL,
                            // whatever the annotation holds.
                            viewModel.navigateToUrlLink(
                                activity,
                                state.privacyPolicyState?.privacyPolicyLink?.link
                            )
                        }
                }
            )
        }
    }
}
