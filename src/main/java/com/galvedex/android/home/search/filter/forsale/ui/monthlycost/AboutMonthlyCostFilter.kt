/*
 * Shows a button that opens a modal bottom sheet describing the parts of a monthly payment. The
 * sheet body is a single AnnotatedString: a bold intro, one bulleted paragraph per cost item, then
 * closing text with a bold middle part. Each bullet ends in an inline-content slot keyed by that
 * item's title. The same title-to-content map is passed to Text, so each slot draws an info icon
 * supplied by the optional provider. Whether the sheet is open is kept in a saveable flag, and the
 * close button animates the sheet away before clearing that flag.
 */
package com.galvedex.android.home.search.filter.forsale.ui.monthlycost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.forsale.R

import kotlinx.coroutines.launch

@Composable
fun AboutMonthlyCostFilter(commonFilterProvider: CommonFilterProvider? = null) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // rememberSaveable keeps the open flag across configuration changes, so an open sheet is shown
    // again after rotation; the sheet state is only remembered.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }

    // Keys are the localized bullet titles and also serve as the inline-content ids. mapOf keeps
    // insertion order, so bullets appear in the order declared here. If two titles resolved to the
    // same text, the later entry would replace the earlier one and only one bullet would appear.
    // Mortgage insurance takes its dialog title from a separate title string, and HOA fees from a
    // string in another module.
    val tooltipMap = mapOf(
        stringResource(id = R.string.homes_filter_tooltip_principal_and_interest) to getInlineContent(
            commonFilterProvider,
            R.string.homes_filter_tooltip_principal_and_interest,
            R.string.homes_filter_tooltip_principal_and_interest_description
        ),
        stringResource(id = R.string.homes_filter_tooltip_property_taxes) to getInlineContent(
            commonFilterProvider,
            R.string.homes_filter_tooltip_property_taxes,
            R.string.homes_filter_tooltip_property_taxes_description
        ),
        stringResource(id = R.string.homes_filter_tooltip_home_insurance) to getInlineContent(
            commonFilterProvider,
            R.string.homes_filter_tooltip_home_insurance,
            R.string.homes_filter_tooltip_home_insurance_description
        ),
        stringResource(id = R.string.homes_filter_tooltip_mortgage_insurance) to getInlineContent(
            commonFilterProvider,
            R.string.homes_filter_tooltip_mortgage_insurance_title,
            R.string.homes_filter_tooltip_mortgage_insurance_description
        ),
        stringResource(id = R.string.homes_filter_tooltip_hoa_fees) to getInlineContent(
            commonFilterProvider,
            com.galvedex.android.home.search.filter.forsale.pub.R.string.homes_filter_hoa_fees,
            R.string.homes_filter_tooltip_hoa_fees_description
        ),
    )

    // This is a format pattern, and the title is substituted into it at the bullet line below.
    val bulletPoint = stringResource(id = com.galvedex.android.re.ui.R.string.bullet_item)
    val aboutMonthlyPaymentDescription = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.homes_filter_monthly_about_description_1))
        }
        // ParagraphStyle forces each entry onto its own paragraph. The 2em line height with
        // proportional alignment and no trim leaves vertical room for the 1.5em-tall icon
        // placeholder.
        tooltipMap.forEach { (title, _) ->
            withStyle(
                ParagraphStyle(
                    textIndent = TextIndent(firstLine = 12.sp),
                    lineHeight = 2.em,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Proportional,
                        trim = LineHeightStyle.Trim.None
                    ),
                )
            ) {
                // String.format here uses the default locale.
                append(String.format(bulletPoint, title))
                // Uses the title as both the placeholder id and its alternate text. Text looks up
                // inlineContent by this exact string, so it must match the map key.
                appendInlineContent(title)
            }
        }
        // Appended after the last bullet paragraph, so this text starts a normal, unindented
        // paragraph.
        append(stringResource(id = R.string.homes_filter_monthly_about_description_2))
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(id = R.string.homes_filter_monthly_about_description_3))
        }
        append(stringResource(id = R.string.homes_filter_monthly_about_description_4))
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StyledBareButton(
            state = ButtonState(
                stringResource(id = R.string.homes_filter_about_monthly_payment),
                com.galvedex.android.constellation.lib.R.drawable.ic_cn_question_mark_circle_filled
            ),
            onClick = {
                showBottomSheet.value = true
            },
        )
        // The sheet is in composition only while the flag is true. Swipe or outside-tap dismissal
        // clears the flag through onDismissRequest.
        if (showBottomSheet.value) {
            StyledModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet.value = false
                },
                sheetState = sheetState,
            ) {
                // navigationBarsPadding keeps the sheet content above the system navigation bar.
                ModalBottomSheetContent(
                    title = stringResource(id = R.string.master_monthly_payment),
                    false,
                    modifier = Modifier.navigationBarsPadding(),
                    onDismiss = {
                        // Hide the sheet first, then drop it from composition
                        scope.launch {
                            // hide() suspends until the hide animation finishes. Clearing the flag
                            // first would remove the sheet from composition without animating it
                            // out.
                            sheetState.hide()
                            showBottomSheet.value = false
                        }
                    },
                ) {
                    // Each placeholder in the string is replaced by the icon from the matching
                    // tooltipMap entry.
                    Text(
                        aboutMonthlyPaymentDescription,
                        inlineContent = tooltipMap,
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}

/**
 * Builds the inline slot for one bullet: a placeholder 2em wide and 1.5em tall, centered on the
 * text line. Its content resolves both string resources inside composition, so this function must
 * be called from a composable.
 */
@Composable
private fun getInlineContent(
    commonFilterProvider: CommonFilterProvider?,
    dialogTitle: Int,
    dialogBody: Int
) = InlineTextContent(
    Placeholder(
        width = 2.em,
        height = 1.5.em,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    )
) {
    // With a null provider the slot still reserves its space but draws nothing. fillMaxSize makes
    // the icon fill the whole placeholder, and the body string is wrapped as an unstyled
    // AnnotatedString.
    commonFilterProvider?.BuildMoreInfoIcon(
        Modifier.fillMaxSize(),
        stringResource(dialogTitle),
        AnnotatedString(stringResource(dialogBody)),
        stringResource(dialogTitle),
        false,
        {},
    )
}
