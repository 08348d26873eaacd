/*
 * Renders a form where the user enters household size, household income and an income term, and
 * shows the result of the income check below it. The composables are stateless toward the form
 * data: every value shown comes from the passed state, and every edit goes to eventHandler as an
 * event. Each event carries the other current inputs and the carried-over map, so the handler can
 * recompute from the event alone. The only local state is showBottomSheet in the top composable.
 * The info icon sets it and the sheet's dismiss callback clears it. Link clicks in the fine print
 * and in the sheet both become OpenCustomTab navigation events.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.event.IncomeRestrictedSpeedbumpAnalyticsEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.event.IncomeRestrictedSpeedbumpNavigationEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.event.IncomeRestrictedSpeedbumpUserEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.event.IncomeRestrictedSpeedbumpViewEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.format.ThousandSeparatorVisualTransformation
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.state.IncomeRestrictedSpeedbumpState
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.state.IncomeStatus
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.state.IncomeTerm
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.util.filterToDigits

import java.util.Locale

/**
 * Main container for the Income-Restricted Speedbump screen.
 * Shows a qualification form. The income info icon opens a bottom sheet on click.
 */
@Composable
fun IncomeRestrictedSpeedbumpInput(
    state: IncomeRestrictedSpeedbumpState,
    eventHandler: (IncomeRestrictedSpeedbumpViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used by the household field's Next action to move focus down to the income field laid out
    // below it.
    val focusManager = LocalFocusManager.current
    // Tracks whether to show the bottom sheet(modal)
    var showBottomSheet by remember { mutableStateOf(false) }

    // Children stack in a fixed order: warning, household label, explainer and field, then the
    // income label, income row, fine print and status area. The bottom sheet is added last and
    // only while showBottomSheet is true.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The warning is shown whatever the state holds; it does not depend on incomeStatus.
        InlineAlert(
            message = stringResource(R.string.ir_alert_message),
            inlineAlertType = InlineAlertType.Warning,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.loose),
        )

        Text(
            text = stringResource(R.string.ir_total_in_household),
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tightest),
            style = Constellation.textStyle.bodySmallBold,
        )

        Text(
            text = stringResource(R.string.ir_total_in_household_explainer),
            modifier = Modifier
                .padding(bottom = Constellation.size.spacing.tight),
            style = Constellation.textStyle.bodyXS,
            color = Constellation.color.text.subtle,
        )

        // The field is controlled. It displays state.peopleInHousehold, and typed text is not kept
        // locally: it is passed through filterToDigits and sent to the handler. The visible value
        // only changes when the handler produces a new state with an updated peopleInHousehold.
        OutlinedInputField(
            value = state.peopleInHousehold?.toString() ?: "", // null becomes ""
            onValueChange = { newValue ->
                eventHandler(
                    IncomeRestrictedSpeedbumpUserEvent.NumberInHouseholdUpdated(
                        hhSizeStr = newValue.filterToDigits(),
                        hhIncome = state.householdIncome,
                        selectedTerm = state.incomeTerm,
                        hhIncomeCarryOver = state.householdToIncomeMap,
                    ),
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.looser),
            placeholder = {
                Text(
                    text = stringResource(R.string.ir_household_size),
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) },
            ),
        )

        /* Info icon click callback sets modal to appear */
        val iconSize = with(LocalDensity.current) {
            // Placeholder takes TextUnit sizes while the icon size is in Dp, so it is converted
            // with the current density. This lets the reserved text slot match the icon's own size
            // set below.
            Constellation.size.dimension.icon.sm.toSp()
        }
        // The key must match the id passed to appendInlineContent when the label is built. With no
        // matching entry, nothing is drawn in the reserved slot.
        val inlineContent = mapOf(
            "INFO_ICON" to
                InlineTextContent(
                    placeholder = Placeholder(
                        width = iconSize,
                        height = iconSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    ),
                ) {
                    // A click first sends the tooltip analytics event and then sets
                    // showBottomSheet. That state change recomposes the Column and brings in the
                    // bottom sheet.
                    Icon(
                        painter = painterResource(drawable.ic_cn_info_filled),
                        contentDescription = stringResource(R.string.ir_icon_content_description),
                        modifier = Modifier
                            .size(Constellation.size.dimension.icon.sm)
                            .clickable(onClick = {
                                eventHandler(IncomeRestrictedSpeedbumpAnalyticsEvent.IncomeTooltipClick("ir_prequal_check_income_qualification_form"))
                                showBottomSheet = true
                            },),
                        tint = Constellation.color.icon.link,
                    )
                },
        )
        // The label text is followed by a space and then the inline icon slot, so the icon sits at
        // the end of the label on the same line.
        val tooltipContent = buildAnnotatedString {
            append(stringResource(R.string.ir_household_income) + " ")
            appendInlineContent("INFO_ICON")
        }

        // inlineContent has to be passed here as well, or the icon slot in tooltipContent renders
        // without the icon.
        Text(
            text = tooltipContent,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            inlineContent = inlineContent,
            style = Constellation.textStyle.bodySmallBold,
        )

        // Holds the income field and the term dropdown. Both report their edits through the same
        // eventHandler.
        IncomeRow(
            state = state,
            eventHandler = eventHandler,
        )

        LegalFinePrint(
            eventHandler = eventHandler,
        )

        /**
         * Status alert based on state from basic validation of HH size/income numbers
         */
        IncomeStatusResult(state = state)
        /* Bottom sheet shown over the form */
        if (showBottomSheet) {
            // The sheet is composed only while the flag is true, and its dismiss callback resets
            // the flag. Its link clicks use the same OpenCustomTab event as the fine print.
            IncomeRestrictedBottomSheet(
                onLinkClick = { url -> eventHandler(IncomeRestrictedSpeedbumpNavigationEvent.OpenCustomTab(url)) },
                onDismiss = { showBottomSheet = false },
            )
        }
    }
}

/** Status result area showing a loading indicator or a result alert. */
@Composable
private fun IncomeStatusResult(
    state: IncomeRestrictedSpeedbumpState,
) {
    // No top padding while unchecked to avoid empty space
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = if (state.incomeStatus == IncomeStatus.UNCHECKED) {
                    // No top padding while unchecked, so the empty Box adds no gap under the fine
                    // print.
                    Constellation.size.spacing.none
                } else {
                    Constellation.size.spacing.loose
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each status maps to one view: a spinner while checking, an alert for the three results,
        // and nothing for UNCHECKED.
        when (state.incomeStatus) {
            // Check in progress shows spinner
            IncomeStatus.CHECK_IN_PROGRESS -> CheckInProgressIndicator()

            IncomeStatus.MEETS_REQUIREMENTS -> {
                // The income goes through "%,d" in the default locale, which adds digit grouping.
                // For example, 52000 becomes "52,000" in an English US locale and is inserted into
                // the success message.
                IncomeStatusAlert(
                    message = stringResource(
                        R.string.ir_speedbump_meets_requirements,
                        String.format(Locale.getDefault(), "%,d", state.householdIncome),
                    ),
                    type = InlineAlertType.Success,
                )
            }

            // Same formatting as the success case, but shown with the Critical alert type.
            IncomeStatus.EXCEEDS_REQUIREMENTS -> {
                IncomeStatusAlert(
                    message = stringResource(
                        R.string.ir_speedbump_exceeds_requirements,
                        String.format(Locale.getDefault(), "%,d", state.householdIncome),
                    ),
                    type = InlineAlertType.Critical,
                )
            }

            // This message takes no format arguments, so no income is shown in it.
            IncomeStatus.MISMATCH -> {
                IncomeStatusAlert(
                    message = stringResource(R.string.ir_speedbump_mismatch),
                    type = InlineAlertType.Info,
                )
            }

            IncomeStatus.UNCHECKED -> {
                // Do nothing
            }
        }
    }
}

/**
 * Row containing income input field and term selector dropdown.
 */
@Composable
private fun IncomeRow(
    state: IncomeRestrictedSpeedbumpState,
    eventHandler: (IncomeRestrictedSpeedbumpViewEvent) -> Unit,
) {
    // Cleared on the income field's Done action and after a term is chosen, which takes focus off
    // the field.
    val focusManager = LocalFocusManager.current
    // The dropdown is sized to 40% of the row width. Because the income field is weighted, it is
    // measured after the dropdown and gets the remaining width minus the spacing. The dropdown
    // lists every IncomeTerm entry's label, shows the label of state.incomeTerm, and on selection
    // sends the new term with the current income, size and carry-over map, then clears focus.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Constellation.size.spacing.loose),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        // Income field
        OutlinedInputField(
            value = state.householdIncome?.toString() ?: "", // null becomes ""
            onValueChange = { newValue ->
                eventHandler(
                    IncomeRestrictedSpeedbumpUserEvent.HouseholdIncomeUpdated(
                        hhIncome = newValue.filterToDigits(),
                        hhSize = state.peopleInHousehold,
                        selectedTerm = state.incomeTerm,
                        hhIncomeCarryOver = state.householdToIncomeMap,
                    ),
                )
            },
            modifier = Modifier.weight(1f),
            visualTransformation = ThousandSeparatorVisualTransformation(),
            prefix = {
                Text(
                    text = "$",
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
        )
        // Term selector
        ExposedDropdown(
            values = IncomeTerm.entries.map { stringResource(it.resId) },
            value = stringResource(state.incomeTerm.resId),
            limits = TextFieldLineLimits.MultiLine(maxHeightInLines = 2),
            modifier = Modifier.fillMaxWidth(0.4f),
            onSelectionChange = { _, term ->
                eventHandler(
                    IncomeRestrictedSpeedbumpUserEvent.IncomeTermFilterSelected(
                        newTerm = term,
                        hhIncome = state.householdIncome,
                        hhSize = state.peopleInHousehold,
                        hhIncomeCarryOver = state.householdToIncomeMap,
                    ),
                )
                focusManager.clearFocus()
            },
        )
    }
}

/**
 * Loading indicator shown during requirement checks.
 */
@Composable
private fun CheckInProgressIndicator() {
    // The spinner is sized like a small icon and the checking text sits next to it, both
    // top-aligned.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top,
    ) {
        IndeterminateCircularProgressIndicator(
            modifier = Modifier.size(Constellation.size.dimension.icon.sm),
        )
        Text(
            stringResource(R.string.ir_checking_requirements),
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Alert showing the result of the income check.
 */
@Composable
private fun IncomeStatusAlert(
    message: String,
    type: InlineAlertType,
) {
    // Stretches the alert to full width so success, critical and info results take the same space.
    InlineAlert(
        message = message,
        modifier = Modifier.fillMaxWidth(),
        inlineAlertType = type,
    )
}

/**
 * Legal fine print with terms of use and privacy notice links.
 */
@Composable
private fun LegalFinePrint(
    eventHandler: (IncomeRestrictedSpeedbumpViewEvent) -> Unit,
) {
    // Both links share these styles, because the privacy link is copied from the terms link.
    val buttonLinkStyles = constellationTextLinkStyles()
    // With a listener set, Compose calls it instead of opening the URL itself. The listener casts
    // the clicked link to Url, reads its address and forwards it as an OpenCustomTab event.
    val termsLink = LinkAnnotation.Url(
        url = "https://www.homes.example/terms/?fromApp=true",
        styles = buttonLinkStyles,
        linkInteractionListener = { link ->
            eventHandler(IncomeRestrictedSpeedbumpNavigationEvent.OpenCustomTab((link as LinkAnnotation.Url).url))
        },
    )
    // copy keeps the styles and the listener and changes only the URL. Because the listener reads
    // the URL from the link it receives, a click here forwards the privacy address, not the terms
    // address.
    val privacyPolicyLink = termsLink.copy(url = "https://www.homesgroup.example/privacy-policy/?fromApp=true")

    // Builds one sentence from three legal fragments with the two link texts between them. Spaces
    // are added by hand around each link, since the string resources are joined directly.
    val legal = buildAnnotatedString {
        append(stringResource(R.string.ir_speedbump_legal_1) + " ")
        withLink(termsLink) {
            append(stringResource(R.string.ir_terms_of_use))
        }
        append(" " + stringResource(R.string.ir_speedbump_legal_2) + " ")
        withLink(privacyPolicyLink) {
            append(stringResource(R.string.ir_privacy_notice))
        }
        append(" " + stringResource(R.string.ir_speedbump_legal_3))
    }
    // Shown as a single Text, so the two links wrap inline with the rest of the fine print.
    Text(
        text = legal,
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.finePrint,
    )
}
