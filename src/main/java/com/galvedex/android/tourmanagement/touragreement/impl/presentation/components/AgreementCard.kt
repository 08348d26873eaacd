/*
 * Renders a tour-agreement summary card from one AgreementInfo: an avatar, a greeting row with the
 * user's name and an edit icon, a subtitle, a sentence naming the agent, agency, tour date and
 * time, a signature reminder, and a button to view the agreement. All values are read straight
 * from AgreementInfo, and no state is kept here. Both clicks are passed back out through
 * callbacks. The content is stacked in one centered column inside a card.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.AgreementInfo

/**
 * The card holds no state and changes no data itself. It recomposes with whatever AgreementInfo
 * the caller passes, and the caller's two lambdas decide what the edit and view actions do.
 */
@Composable
fun AgreementCard(
    agreementInfo: AgreementInfo,
    onEditNameClick: () -> Unit,
    onViewAgreementClick: () -> Unit
) {
    // The card's own padding and the inner column's padding both use the default spacing, so the
    // content ends up inset by twice that amount from the card's outer edge.
    NeutralCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default)
    ) {
        // CenterHorizontally only centers each child as a block. The multi-line texts below also
        // set TextAlign.Center so that wrapped lines are centered within their own width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same avatar drawable is set as the placeholder, error and fallback painter. That
            // icon therefore shows while the URL loads, when loading fails, and when the model is
            // null.
            ImageAvatar(
                avatarSize = AvatarSize.L,
                imageContent = {
                    AsyncImage(
                        model = agreementInfo.userProfileUrl,
                        contentDescription = agreementInfo.agentName,
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(id = R.drawable.ic_cn_avatar),
                        error = painterResource(id = R.drawable.ic_cn_avatar),
                        fallback = painterResource(id = R.drawable.ic_cn_avatar)
                    )
                },
                borderColor = ConstellationTheme.colors.borderPrimary
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            // This row is not given fillMaxWidth, so it is only as wide as its content and the
            // column centers it. No spacer separates the greeting from the name, so any gap
            // between them has to come from the strings themselves.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = agreementInfo.greeting,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                )

                // The explicit fontWeight takes precedence over the weight carried by the
                // headingXS style.
                Text(
                    text = agreementInfo.userName,
                    color = Constellation.color.text.link,
                    fontWeight = FontWeight.Bold,
                    style = Constellation.textStyle.headingXS
                )

                Spacer(modifier = Modifier.width(Constellation.size.spacing.tightest))
                // The icon only calls onEditNameClick; any renaming happens in the caller.
                StyledBareIconButton(
                    state = IconButtonState(iconResId = R.drawable.ic_cn_edit_outline),
                    onClick = onEditNameClick
                )
            }

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            Text(
                text = agreementInfo.subtitle,
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.headingXS
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            // Each pushStyle is paired with a pop, so only the agency, date and time come out bold
            // and the connecting words stay regular. For example, agency "Harbor Travel" and time
            // "10:00" give "… from Harbor Travel sent you … at 10:00. " followed by the
            // description.
            val annotatedText = buildAnnotatedString {
                append("${agreementInfo.agentName} from ")
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(agreementInfo.agency)
                pop()
                append(" sent you an agreement for your tour on ")
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(agreementInfo.tourDate)
                pop()
                append(" at ")
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(agreementInfo.tourTime)
                pop()
                // The period and space are appended even when the description is empty, which
                // leaves trailing ". " at the end of the sentence.
                append(". ${agreementInfo.agreementDescription}")
            }

            // The color applies to the whole string; the spans only change the font weight.
            Text(
                text = annotatedText,
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.tight))

            Text(
                text = agreementInfo.signatureReminder,
                color = Constellation.color.text.neutral,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body
            )

            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

            // Like the edit icon, this button just forwards the click to the caller.
            StyledBareButton(
                state = ButtonState(text = agreementInfo.viewAgreementText),
                onClick = onViewAgreementClick
            )
        }
    }
}
