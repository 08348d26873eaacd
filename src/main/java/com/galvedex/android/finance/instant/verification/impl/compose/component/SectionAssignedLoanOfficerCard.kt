package com.galvedex.android.finance.instant.verification.impl.compose.component

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.TextAvatar
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.impl.R

/**
 * Displays loan officer contact info card
 *
 * @param imageUrl decides whether the image avatar is shown instead of the text avatar
 * @param linkText the text of the link
 * @param avatarText the text in the avatar
 * @param linkUrl the url for the loan officer page
 * @param title the loan officer's mortgage loan officer nmls number
 * @param subtitle the loan officer's zillow home loans nmls number
 * @param email the loan officer's email
 * @param onLoPageAction a lambda to be invoked when the user clicks on the link to the loan
 * officer's website
 * @param onEmailClickAction a lambda to be invoked when the user clicks on the email address
 */
@Composable
internal fun SectionAssignedLoanOfficerCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    linkText: String?,
    avatarText: String?,
    linkUrl: String?,
    title: String,
    subtitle: String,
    email: String,
    onLoPageAction: (Uri) -> Unit,
    onEmailClickAction: (String) -> Unit
) {
    // Dark theme uses the lighter blue375 and light theme blue500, so the clickable email address
    // changes shade with the system theme.
    val emailColor = if (isSystemInDarkTheme()) {
        ConstellationTheme.colors.blue375
    } else {
        ConstellationTheme.colors.blue500
    }

    NeutralCard(
        modifier = modifier,
        border = BorderStroke(width = 1.dp, color = Constellation.color.border.muted)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingMedium),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall)
        ) {
            // The image avatar is used only when imageUrl is neither null nor empty. If there is
            // no image and avatarText is null, no avatar is drawn and the text column starts at
            // the card's left padding.
            if (imageUrl.isNullOrEmpty()) {
                if (avatarText != null) {
                    TextAvatar(
                        size = AvatarSize.M,
                        text = avatarText,
                        borderColor = Constellation.color.border.invisible
                    )
                }
            } else {
                ImageAvatar(
                    avatarSize = AvatarSize.M,
                    imageContent = {},
                    borderColor = Constellation.color.border.invisible,
                    backgroundColor = Constellation.color.bg.invisible
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                horizontalAlignment = Alignment.Start
            ) {
                // Background comes before padding in the modifier chain, so the blue200 fill also
                // covers the XXSmall padding around the label.
                Text(
                    text = stringResource(
                        id = R.string.instant_verification_your_loan_officer
                    ),
                    modifier = Modifier
                        .background(ConstellationTheme.colors.blue200)
                        .padding(ConstellationTheme.dimen.spacingXXSmall),
                    color = ConstellationTheme.colors.blue600,
                    style = Constellation.textStyle.finePrintBold
                )

                // The link is shown only when linkUrl is non-null. A null linkText falls back to
                // the generic loan officer string, and onLoPageAction is passed to LinkText
                // unchanged.
                linkUrl?.let {
                    LinkText(
                        linkText = linkText ?: stringResource(
                            id = R.string.instant_verification_loan_officer
                        ),
                        url = linkUrl,
                        color = ConstellationTheme.colors.blue500,
                        onUriAction = onLoPageAction
                    )
                }

                // title and subtitle are only format arguments. The surrounding label text comes
                // from the string resources.
                Text(
                    text = stringResource(
                        id = R.string.instant_verification_mortgage_loan_officer_nmls,
                        title
                    ),
                    style = Constellation.textStyle.bodySmall
                )
                Text(
                    text = stringResource(
                        id = R.string.instant_verification_zillow_home_loans_nmls,
                        subtitle
                    ),
                    style = Constellation.textStyle.bodySmall
                )
                // The column's spacedBy also applies on both sides of this spacer. The gap above
                // the email is therefore three XSmall units: XSmall, then the spacer, then XSmall.
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                // The whole text is clickable, and the callback receives exactly the email string
                // that is displayed.
                Text(
                    text = email,
                    modifier = Modifier.clickable { onEmailClickAction(email) },
                    color = emailColor,
                    style = Constellation.textStyle.bodySmallBold
                )
            }
        }
    }
}
