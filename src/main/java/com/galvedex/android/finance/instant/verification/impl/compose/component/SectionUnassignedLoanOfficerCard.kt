/*
 * Renders a card for when no loan officer is assigned. The card has a left column with the title,
 * the description, an optional availability line and a tappable call row, and a medium avatar on
 * the right that shows the vector resource of the given icon. The call row is the only interactive
 * part, and it passes a fixed tel: string to onPhoneClickAction. The phone tint is chosen once per
 * composition from the system dark-theme setting, and both the phone icon and the call text use it
 * so they always match.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.impl.R
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon

/**
 * Represents the card view with unassigned loan officer information.
 *
 * @param title Title of the unassigned loan officer card.
 * @param description More info.
 * @param availability lo's availability.
 * @param icon image shown in the avatar.
 * @param ctaText text of the call action.
 * @param onPhoneClickAction action to perform when user clicks phone with phone number.
 */
@Composable
fun SectionUnassignedLoanOfficerCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    availability: String,
    icon: Icon = Icon.UnAssignedLo,
    ctaText: String,
    onPhoneClickAction: (String) -> Unit,
) {
    // This reads the system setting rather than any app-level theme choice, giving blue375 in dark
    // mode and blue500 in light mode.
    val phoneColor = if (isSystemInDarkTheme()) {
        ConstellationTheme.colors.blue375
    } else {
        ConstellationTheme.colors.blue500
    }
    // The caller's modifier is applied only to the card, and the inner layouts start from fresh
    // Modifiers, so caller sizing never reaches them.
    NeutralCard(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingMedium),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        ) {
            // Weight 1f gives this column all the row width the avatar leaves, so long text wraps
            // instead of squeezing the avatar.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = Constellation.textStyle.bodyBold,
                )

                Text(
                    text = description,
                    style = Constellation.textStyle.body,
                )

                // An empty availability string drops both the spacer and the text, so no blank gap
                // is left. When shown, the spacer adds to the column's spacedBy gap, putting two
                // spacingXSmall gaps above the availability line.
                if (availability.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                    Text(
                        text = availability,
                        style = Constellation.textStyle.body,
                    )
                }
                // clickable comes before padding so the touch area includes the padding around the
                // icon and the text.
                Row(
                    modifier = Modifier
                        .clickable {
                            // Every tap passes this same literal, and no parameter changes it.
                            onPhoneClickAction("tel:5555550100")
                        }
                        .padding(ConstellationTheme.dimen.spacingXSmall),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                ) {

                    // ColorFilter.tint recolours the drawable with phoneColor so it matches the
                    // call text below.
                    Image(
                        painter = painterResource(id = ConstellationR.drawable.ic_cn_phone_filled),
                        contentDescription = stringResource(id = R.string.instant_verification_phone_icon),
                        colorFilter = ColorFilter.tint(phoneColor),
                    )
                    // ctaText is capitalized with the current locale's rules, so "office" becomes
                    // "Office", and the result becomes the format argument of the call string
                    // resource.
                    Text(
                        text = stringResource(id = R.string.instant_verification_no_lo_call, ctaText.capitalize(Locale.current)),
                        style = Constellation.textStyle.bodySmallBold,
                        color = phoneColor,
                    )
                }
            }
            // The invisible background and border leave only the icon visible, and the row's
            // Alignment.Top keeps the avatar level with the title when the text column is tall.
            ImageAvatar(
                avatarSize = AvatarSize.M,
                backgroundColor = Constellation.color.bg.invisible,
                borderColor = Constellation.color.border.invisible,
                imageContent = {
                    Image(
                        imageVector = ImageVector.vectorResource(icon.resId),
                        contentDescription = stringResource(id = R.string.instant_verification_unassigned_loan_officer_image)
                    )
                },
            )
        }
    }
}
