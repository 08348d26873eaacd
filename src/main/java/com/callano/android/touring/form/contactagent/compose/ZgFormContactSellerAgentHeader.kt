/*
 * Renders a contact-agent header with an avatar, the agent's name and, depending on the call
 * settings, a phone presentation. The avatar loads from a URL and falls back to a placeholder. The
 * public composable lays out the outer row, and the private AgentName composable builds the name
 * column. phoneNumber and canCall together pick at most one phone presentation. When calling is
 * allowed, a tappable icon passes the number to the caller's callback. When calling is not
 * allowed, the number is shown as text under the name.
 */
package com.callano.android.touring.form.contactagent.compose

import android.telephony.PhoneNumberUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.callano.android.touring.R
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import java.util.Locale

internal const val SELLER_AGENT_NAME_TEST_TAG = "SELLER_AGENT_NAME_TEST_TAG"

/**
 * onCallNumber is invoked only from the phone icon and only with a non-blank number, so callers
 * never receive null or blank input.
 */
@Composable
fun ZgFormContactSellerAgentHeader(
    agentName: String,
    agentIconUrl: String?,
    phoneNumber: String?,
    canCall: Boolean,
    modifier: Modifier = Modifier,
    onCallNumber: (String) -> Unit
) {
    // SpaceBetween pushes the call icon to the far end, while the weighted inner row takes all
    // remaining width so long names ellipsize instead of displacing the icon. The inner row's end
    // spacing depends only on whether a number exists.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Row for Agent Icon and Name
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = if (phoneNumber.isNullOrBlank()) 0.dp else ConstellationTheme.dimen.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The drawable id doubles as the image's test tag through its numeric toString.
            @DrawableRes val placeholderIcon = ConstellationR.drawable.ic_cn_avatar
            // Without a URL the placeholder icon is inset by spacingSmall inside the avatar; a
            // real image fills the avatar edge to edge.
            val imagePadding =
                if (agentIconUrl.isNullOrBlank()) ConstellationTheme.dimen.spacingSmall else 0.dp
            // The same placeholder painter covers loading, load failure and a null model, so the
            // avatar is never empty.
            ImageAvatar(
                avatarSize = AvatarSize.L,
                imageContent = {
                    val desc = stringResource(
                        R.string.zg_form_contact_agent_profile_image_content_description,
                        agentName
                    )
                    AsyncImage(
                        model = agentIconUrl,
                        contentDescription = desc,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(imagePadding)
                            .testTag(placeholderIcon.toString()),
                        placeholder = painterResource(placeholderIcon),
                        error = painterResource(placeholderIcon),
                        fallback = painterResource(placeholderIcon)
                    )
                },
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall)
            )

            // AgentName decides separately whether to show the number as text, using the inverse
            // of this file's icon condition.
            AgentName(agentName, phoneNumber, canCall)
        }

        // Both a non-blank number and canCall are required; otherwise no icon is drawn and the
        // number may appear as text instead.
        if (!phoneNumber.isNullOrBlank() && canCall) {
            // Phone Call Button
            val phoneIcon = ConstellationR.drawable.ic_cn_phone_circle_outline
            val painter = painterResource(id = phoneIcon)
            val contentDescription = stringResource(
                R.string.zg_form_contact_agent_phone_call_button_content_description,
                agentName
            )
            // Keyed on the callback and number so the click lambda is rebuilt only when either
            // changes, not on every recomposition.
            val onCallClick = remember(onCallNumber, phoneNumber) {
                { onCallNumber(phoneNumber) }
            }
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(ZgTourComposeTheme.dimensions.avatarSizeMedium)
                    .clickable(onClick = onCallClick)
                    .testTag(phoneIcon.toString()),
                tint = ConstellationTheme.colors.textLink
            )
        }
    }
}

@Composable
private fun AgentName(
    name: String,
    phoneNumber: String?,
    canCall: Boolean
) {
    // An empty name renders nothing at all, including the fallback phone text; a whitespace-only
    // name still renders.
    if (name.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = name,
                    modifier = Modifier.testTag(SELLER_AGENT_NAME_TEST_TAG),
                    style = Constellation.textStyle.bodyBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                if (!canCall && !phoneNumber.isNullOrBlank()) {
                    // formatNumber uses the default locale's country code, for example turning
                    // 2065550100 into (206) 555-0100 under US. It returns null when it cannot
                    // format the number.
                    val formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
                    // A null result from formatting falls back to the raw string, so some number
                    // is always shown.
                    Text(
                        text = formattedNumber ?: phoneNumber,
                        style = Constellation.textStyle.bodySmall,
                        maxLines = 1
                    )
                }
            }
        )
    }
}
