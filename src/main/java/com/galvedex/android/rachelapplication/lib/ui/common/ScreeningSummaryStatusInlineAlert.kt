/*
 * Shows at most one warning alert for a screening summary, checking for an error status first,
 * then a dispute, then a freeze, and tells the caller whether an alert was drawn. The section
 * behind the chosen status names the report inside the message through titleResId, and isSubmitted
 * switches the dispute and freeze wording. The error and freeze alerts carry an action that hands
 * a link string resource to onHyperlinkClicked. ApplicationCardInlineAlert draws the library
 * InlineAlert either in its default style or full width, borderless and rectangular.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSection
import com.galvedex.android.rachelapplication.lib.data.model.result.ScreeningSummaryStatuses
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The branch order sets precedence: if statuses reports both an error and a freeze, only the error
 * alert appears and the freeze is never mentioned.
 */
@Composable
fun ScreeningSummaryStatusInlineAlert(
    statuses: ScreeningSummaryStatuses,
    modifier: Modifier = Modifier,
    isSubmitted: Boolean = false,
    useInlineAlertStyle: Boolean = true,
    onVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null,
    onHyperlinkClicked: (url: String) -> Unit,
) {
    Box(modifier = modifier) {
        // All three lookups run on every composition, but only the first non-null result is used.
        val errorStatus = statuses.isError()
        val disputeStatus = statuses.isDispute()
        val frozenStatus = statuses.isFrozen()

        // The variable has no initial value, and each alert branch assigns it before use; the
        // no-alert branch never reads it.
        @Suppress("FoldInitializerAndIfToElvis") var description: String
        if (errorStatus != null) {
            // The link is resolved here because stringResource is composable and cannot be called
            // inside the non-composable onActionClick lambda.
            val zendeskLink = stringResource(R.string.zendesk_contact_us_link)
            description = stringResource(
                R.string.screening_report_error_alert_message,
                stringResource(errorStatus.titleResId()),
            )

            ApplicationCardInlineAlert(
                message = description,
                inlineAlertType = InlineAlertType.Warning,
                useInlineAlertStyle = useInlineAlertStyle,
                actionText = stringResource(R.string.contact_support),
                onActionClick = {
                    onHyperlinkClicked(zendeskLink)
                },
            )
            // This callback runs during composition, so it fires again on every recomposition and
            // callers may receive the same value many times.
            onVisibilityChanged?.invoke(true)
        } else if (disputeStatus != null) {
            // For example, a dispute on the Credit section formats the card title resource into
            // either the submitted or the pending dispute template.
            description = if (isSubmitted) {
                stringResource(
                    R.string.screening_report_dispute_alert_submitted,
                    stringResource(disputeStatus.titleResId()),
                )
            } else {
                stringResource(
                    R.string.screening_report_dispute_alert,
                    stringResource(disputeStatus.titleResId()),
                )
            }
            // Dispute alerts carry no action, so no link is resolved for this branch.
            ApplicationCardInlineAlert(
                message = description,
                inlineAlertType = InlineAlertType.Warning,
                useInlineAlertStyle = useInlineAlertStyle,
            )
            onVisibilityChanged?.invoke(true)
        } else if (frozenStatus != null) {
            // As in the error branch, the link is resolved outside the click lambda.
            val bureauLink = stringResource(R.string.contact_cic_link)
            description = if (isSubmitted) {
                stringResource(
                    R.string.screening_report_frozen_submitted_alert,
                    stringResource(frozenStatus.titleResId()),
                )
            } else {
                stringResource(
                    R.string.screening_report_frozen_alert,
                    stringResource(frozenStatus.titleResId()),
                )
            }

            ApplicationCardInlineAlert(
                message = description,
                inlineAlertType = InlineAlertType.Warning,
                useInlineAlertStyle = useInlineAlertStyle,
                actionText = stringResource(R.string.screening_reports_contact_cic_customer_assistance),
                onActionClick = {
                    onHyperlinkClicked(bureauLink)
                },
            )
            onVisibilityChanged?.invoke(true)
        } else {
            // Nothing is drawn inside the Box in this case, so the Box is still composed but holds
            // no alert.
            onVisibilityChanged?.invoke(false)
        }
    }
}

// Without the inline alert style, the alert is drawn full width with an invisible border and a rectangular shape
@Composable
fun ApplicationCardInlineAlert(
    message: String,
    inlineAlertType: InlineAlertType,
    modifier: Modifier = Modifier,
    useInlineAlertStyle: Boolean = true,
    title: String? = null,
    icon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    actionText: String? = null,
    isActionEnabled: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // The default style passes the plain message and leaves border and shape to the library.
    if (useInlineAlertStyle) {
        InlineAlert(
            message = message,
            inlineAlertType = inlineAlertType,
            modifier = modifier,
            primaryActionLabel = actionText,
            onPrimaryAction = onActionClick,
        )
    } else {
        // The plain message is wrapped without spans, so it renders as unstyled text.
        InlineAlert(
            annotatedMessage = AnnotatedString(message),
            inlineAlertType = inlineAlertType,
            modifier = modifier.fillMaxWidth(),
            borderColor = Constellation.color.border.invisible,
            shape = RectangleShape,
            primaryActionLabel = actionText,
            onPrimaryAction = onActionClick,
        )
    }
}

/**
 * Returns the title string resource id of the [ScreeningSection]
 */
@StringRes
private fun ScreeningSection.titleResId(): Int =
    when (this) {
        // Because this when is used as an expression with no else branch, it must cover every
        // section, so a new ScreeningSection will not compile until it gets a title here.
        ScreeningSection.BackgroundCredit -> R.string.credit_and_background_check_report
        ScreeningSection.Credit -> R.string.application_overview_credit_report_section_card_title
        ScreeningSection.Background -> R.string.application_overview_background_check_report
        ScreeningSection.Eviction -> R.string.application_overview_housing_court_record
        ScreeningSection.Criminal -> R.string.application_overview_criminal_record
    }
