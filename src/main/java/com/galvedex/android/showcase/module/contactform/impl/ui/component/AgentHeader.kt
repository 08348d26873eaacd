/*
 * Renders the agent header at the top of the contact form, choosing its layout from the runtime
 * type of the given state. A SellerAgentHeaderState is drawn here as a row with an avatar, the
 * name with an optional phone number, and a call icon. An AgentProfileHubState hands drawing to
 * its own profile hub provider. Both paths report a call request the same way, by sending
 * ContactFormEvent.OpenDialer through eventHandler, so the caller needs only one dialer handler.
 * Any other state draws nothing.
 */
package com.galvedex.android.showcase.module.contactform.impl.ui.component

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.professionalprofile.profilehub.event.ProfessionalProfileHubEvent
import com.galvedex.android.showcase.module.contactform.impl.R.string
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.state.AgentHeaderState
import com.galvedex.android.showcase.module.contactform.impl.state.AgentProfileHubState
import com.galvedex.android.showcase.module.contactform.impl.state.SellerAgentHeaderState

@Composable
fun AgentHeader(
    state: AgentHeaderState,
    eventHandler: (event: ContactFormEvent) -> Unit
) {
    // The smart cast from this check lets the branch read the seller-only fields agentImageUrl,
    // agentName and phoneNumber.
    if (state is SellerAgentHeaderState) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tight)

        ) {
            // One painter serves as placeholder while loading, as error when the load fails, and
            // as fallback when the model is null, so each of these cases shows the same generic
            // avatar.
            val fallbackImage = painterResource(drawable.ic_cn_avatar)
            val displayPhoneNumber = state.phoneNumber

            // Pad the fallback avatar when there is no agent image to load
            val imageSpacing =
                if (state.agentImageUrl.isNullOrBlank()) Constellation.size.spacing.layout.tight else 0.dp


            ImageAvatar(avatarSize = AvatarSize.L, imageContent = {
                AsyncImage(
                    model = state.agentImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(imageSpacing),
                    placeholder = fallbackImage,
                    error = fallbackImage,
                    fallback = fallbackImage
                )
            })

            // weight(1f) gives the text column all the width left after the avatar and the icon,
            // so a long name is cut with an ellipsis instead of pushing the call icon off the row.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f)
            ) {
                // The phone number line is nested inside this check, so an empty name also hides
                // that line, while the call icon below depends only on the phone number.
                if (state.agentName.isNotEmpty()) {
                    Text(
                        text = state.agentName,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Constellation.textStyle.bodyBold
                    )
                    if (!displayPhoneNumber.isNullOrBlank()) {
                        Text(
                            text = displayPhoneNumber,
                            maxLines = 1,
                            style = Constellation.textStyle.bodySmall,
                        )
                    }
                }
            }
            // This uses the same null-or-blank test as the number line, so a phoneNumber of "  "
            // shows neither the number nor the icon.
            if (!displayPhoneNumber.isNullOrBlank()) {
                // The screen reader label is built by formatting agentName into the string
                // resource, and it is built only when the icon is shown.
                val contentDescription = stringResource(
                    id = string.showcase_contact_form_call_agent_content_description,
                    state.agentName
                )
                Icon(
                    modifier = Modifier
                        .size(Constellation.size.dimension.obj.md)
                        .clickable { eventHandler(ContactFormEvent.OpenDialer(state.phoneNumber)) }
                        .testTag("CONTACT_ICON_TEST_TAG"),
                    painter = painterResource(id = drawable.ic_cn_phone_circle_outline),
                    tint = Constellation.color.text.link,
                    contentDescription = contentDescription
                )
            }
        }

    } else if (state is AgentProfileHubState) {

        // The provider gets the hub state and a plain Modifier. Of its events, only OnPhoneClicked
        // becomes a contact form event, and every other hub event is dropped here.
        state.professionalProfileHubProvider.BuildProfessionalProfileHub(
            state.professionalProfileHubState,
            Modifier
        ) { event ->
            if (event is ProfessionalProfileHubEvent.OnPhoneClicked) {
                // The hub's number is passed on unchanged, so both header kinds reach the caller
                // as the same OpenDialer event.
                eventHandler.invoke(ContactFormEvent.OpenDialer(event.phoneNumber))
            }
        }
    }
}
