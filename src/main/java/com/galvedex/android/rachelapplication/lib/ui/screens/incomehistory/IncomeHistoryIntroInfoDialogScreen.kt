/*
 * Renders a full-screen Compose page about income-history privacy, with a top app bar whose close
 * icon reports back through onCloseAction. Below the bar, a column shows an icon and then one of
 * two bodies chosen by isUpdate. When isUpdate is false (the default), it shows a heading with one
 * bullet, then a second heading with three bullets. When isUpdate is true, it shows a bold heading
 * with two bullets. Each bullet is a Row holding a shared bullet glyph and a text whose
 * AnnotatedString comes from the private builders at the end of the file. Those builders mark one
 * middle phrase in bold.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rentalsapplications.pub.R

/**
 * A full screen "dialog" for disclaimers and education related to income history.
 */
@Composable
fun IncomeHistoryIntroInfoDialogScreen(
    isUpdate: Boolean = false,
    onCloseAction: () -> Unit
) {
    // Only width is filled here. The Column inside fills the rest of the size, so the content area
    // is sized by the Column.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                onNavigationClick = { onCloseAction() },
                title = stringResource(R.string.income_history_intro_dialog_title),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ConstellationTheme.colors.backgroundPrimary)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon's side padding is spacingSmall, while the texts below use spacingMedium, so
            // the icon sits closer to the edges than the text. It has no bottom padding; the gap
            // below it comes from the next heading's top padding.
            Image(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_privacy),
                contentDescription = stringResource(id = R.string.info_icon_content_desc),
                modifier = Modifier
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        top = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall
                    )
                    .size(dimensionResource(R.dimen.application_wizard_flow_intro_screen_icon_size))
            )
            // Both branches draw below the same icon. Only the heading style and the bullet set
            // change, so edits to the shared icon or top bar affect both variants.
            if (!isUpdate) {
                // This heading has no bottom padding, so the first bullet row follows it directly.
                // The update heading instead adds spacingMedium below itself.
                Text(
                    text = stringResource(id = R.string.income_history_intro_dialog_privacy_heading),
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    style = Constellation.textStyle.body
                )
                // Every bullet row follows the same layout. The Row is inset by spacingMedium on
                // both sides, and each child adds spacingXSmall at its start. The body text
                // therefore begins spacingMedium + 2 × spacingXSmall from the column edge. Top
                // alignment keeps the glyph level with the first line when the body wraps.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This is the shared bullet glyph from a wizard string resource. It is reused
                    // unchanged by every bullet row in both branches.
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    // This bullet uses an AnnotatedString that carries no styling, unlike the
                    // other builders.
                    Text(
                        text = buildPrivacyProtectionDescriptionBulletPoint(),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                }
                // The top padding of spacingMedium, rather than spacingSmall, separates this
                // second section from the first bullet.
                Text(
                    text = stringResource(id = R.string.income_history_intro_dialog_additional_heading),
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            top = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    style = Constellation.textStyle.body
                )
                // First of three rows under the additional heading. Each row's body comes from its
                // own builder, which bolds that row's middle phrase.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    Text(
                        text = buildAdditionalPrivacyFirstBulletPoint(),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                }
                // Second bullet under the additional heading. Its body is built from the three
                // income-verification strings.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    Text(
                        text = buildAdditionalPrivacySecondBulletPoint(),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                }
                // Third bullet under the additional heading. Its body is built from the three
                // withdraw strings.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    Text(
                        text = buildAdditionalPrivacyThirdBulletPoint(),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                }
            } else {
                // In the update variant the heading uses bodyBold and carries its own bottom
                // spacingMedium, giving a wider gap before the bullets than the non-update
                // heading.
                Text(
                    text = stringResource(id = R.string.income_history_intro_dialog_privacy_heading_update),
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            top = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingMedium,
                            bottom = ConstellationTheme.dimen.spacingMedium
                        ),
                    style = Constellation.textStyle.bodyBold
                )
                // First bullet of the update variant, with the same row layout as the others.
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    // This body is a plain string, so no part of this bullet is bold.
                    Text(
                        text = stringResource(R.string.income_history_intro_dialog_privacy_bullet_1),
                        modifier = Modifier
                            .padding(start = ConstellationTheme.dimen.spacingXSmall),
                        style = Constellation.textStyle.body
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            end = ConstellationTheme.dimen.spacingMedium
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.application_wizard_bullet_item
                        ),
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                    // The AnnotatedString is built inline here rather than through a helper.
                    // Unlike the helpers below, it appends no separating spaces between the parts.
                    Text(
                        text = buildAnnotatedString {
                            append(stringResource(R.string.income_history_intro_dialog_privacy_bullet_part1))
                            // Only the part2 span is bold; the text before and after it keeps the
                            // body style's weight.
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.income_history_intro_dialog_privacy_bullet_part2))
                            }
                            // Because no " " is appended before or after the bold span, any
                            // spacing around part2 must come from the string resources themselves.
                            append(stringResource(R.string.income_history_intro_dialog_privacy_bullet_part3))
                        },
                        modifier = Modifier
                            .padding(
                                start = ConstellationTheme.dimen.spacingXSmall
                            ),
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}

@Composable
private fun buildPrivacyProtectionDescriptionBulletPoint() = buildAnnotatedString {
    // The whole bullet is this one string, so the AnnotatedString holds the same text as a plain
    // stringResource call.
    append(stringResource(id = R.string.income_history_intro_dialog_privacy))
}

/**
 * Joins three resource strings as part1, space, bold part2, space, part3. For example, parts "A",
 * "B" and "C" give "A B C" with only "B" bold.
 */
@Composable
private fun buildAdditionalPrivacyFirstBulletPoint() = run {
    buildAnnotatedString {
        append(stringResource(id = R.string.income_history_intro_dialog_redacting_part1))
        // The separating spaces are appended outside withStyle, so they stay in normal weight and
        // only the part2 text is bold.
        append(" ")
        // The SpanStyle sets only fontWeight, so the bold span keeps the size and color from the
        // Text's body style.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.income_history_intro_dialog_redacting_part2))
        }
        append(" ")
        append(stringResource(R.string.income_history_intro_dialog_redacting_part3))
    }
}

/**
 * Same three-part pattern as the first additional bullet: part one, space, bold part two, space,
 * part three. It reads the income-verification strings instead.
 */
@Composable
private fun buildAdditionalPrivacySecondBulletPoint() = run {
    buildAnnotatedString {
        append(stringResource(id = R.string.income_history_intro_dialog_income_verification1))
        append(" ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.income_history_intro_dialog_income_verification2))
        }
        append(" ")
        append(stringResource(R.string.income_history_intro_dialog_income_verification3))
    }
}

/**
 * Same three-part pattern, reading the withdraw strings. The spaces are appended here as well, so
 * the resources should not begin or end with their own spaces, or the result would show double
 * spaces.
 */
@Composable
private fun buildAdditionalPrivacyThirdBulletPoint() = run {
    buildAnnotatedString {
        append(stringResource(R.string.income_history_intro_dialog_withdraw1))
        append(" ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(stringResource(R.string.income_history_intro_dialog_withdraw2))
        }
        append(" ")
        append(stringResource(R.string.income_history_intro_dialog_withdraw3))
    }
}
