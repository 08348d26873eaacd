package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.ViewAllApplicationBottomDialogType
import com.galvedex.android.rachelapplication.lib.data.model.enums.WithdrawApplicationState
import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.getDollarAmount
import unnamed.getNumberFormatted

// Withdraws the application chosen in the bottom dialog.
@Suppress("unused")
private fun withdrawApplicationFromDialog(
    state: ViewAllApplicationState,
    dialogType: ViewAllApplicationBottomDialogType,
) {
    // Precondition: dialogType must be WithdrawApplication; any other subtype makes this cast
    // throw ClassCastException.
    val type = dialogType as ViewAllApplicationBottomDialogType.WithdrawApplication
    state.withdrawApplication(type.applicationId, type.withdrawApplicationState)
}

/**
 * Info alert whose call-to-action hands control to onShareApplication and does nothing else.
 */
@Composable
@Suppress("unused")
fun ShareApplicationUpsell(
    modifier: Modifier,
    onShareApplication: () -> Unit,
) {
    InlineAlert(
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.application_card_share_application_title))
            }
            // The newline keeps the bold title and the body in one annotated text, on separate
            // lines.
            append("\n")
            append(
                stringResource(id = R.string.application_card_share_application_body),
            )
        },
        alertType = InlineAlertType.Info,
        modifier = modifier,
        ctaText = stringResource(id = R.string.application_card_share_application),
        onCtaClick = onShareApplication,
    )
}

@Composable
fun ApplicationCard(
    application: RentalApplication,
    updatedStatusMessage: String,
    isPalsCenterNewDesignEnabled: Boolean,
    onClick: (() -> Unit)? = null,
    isSelected: Boolean = false,
    withdrawApplicationState: MutableState<WithdrawApplicationState>? = null,
    onWithdraw: (() -> Unit)? = null,
) {
    // A shared application shows only the property address from its share information. Image and
    // price are left blank, and the card is never shown as deactivated.
    if (application.applicationShareInformation != null) {
        ApplicationCard(
            imageUrl = "",
            price = "",
            address = Address(
                application.applicationShareInformation?.propertyAddress?.city,
                application.applicationShareInformation?.propertyAddress?.state,
                application.applicationShareInformation?.propertyAddress?.zip,
                application.applicationShareInformation?.propertyAddress?.street,
            ).toSummaryText(),
            updatedStatusMessage = updatedStatusMessage,
            isPalsCenterNewDesignEnabled = isPalsCenterNewDesignEnabled,
            onClick = onClick,
            isDeactivated = false,
            isSelected = isSelected,
            withdrawApplicationState = withdrawApplicationState,
            onWithdraw = onWithdraw,
        )
    } else {
        // With no listing, the image and address fall back to empty strings and the card is not
        // deactivated. Only an explicit isDeactivated == true deactivates it.
        ApplicationCard(
            imageUrl = application.rentalListing?.photos?.firstOrNull()?.imageUrl.orEmpty(),
            price = stringResource(
                id = R.string.amount_per_month,
                application.rentalListing?.monthlyPayment?.let {
                    // A missing monthly payment puts the placeholder string into the per-month
                    // format, so the price line still renders.
                    getNumberFormatted(
                        getDollarAmount(it),
                    )
                } ?: stringResource(id = R.string.empty_data_placeholder),
            ),
            address = application.rentalListing?.address?.toSummaryText().orEmpty(),
            updatedStatusMessage = updatedStatusMessage,
            isPalsCenterNewDesignEnabled = isPalsCenterNewDesignEnabled,
            onClick = onClick,
            isDeactivated = application.rentalListing?.isDeactivated == true,
            withdrawApplicationState = withdrawApplicationState,
            onWithdraw = onWithdraw,
        )
    }
}
