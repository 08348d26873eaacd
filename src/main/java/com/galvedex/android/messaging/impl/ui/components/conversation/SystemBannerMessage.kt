package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCard
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.messaging.pub.model.SystemBannerMessageModel

/**
 * A system banner in the conversation: an upsell card in the message's tone (neutral when it
 * names none) with its title, icon and text; the message's hyperlink is tappable and passes its
 * url to [onUrlClicked].
 */
@Composable
fun SystemBannerMessage(
    message: SystemBannerMessageModel,
    modifier: Modifier = Modifier,
    onUrlClicked: (String) -> Unit,
) {
    UpsellCard(
        upsellCardType = message.tone ?: UpsellCardType.Neutral,
        title = message.title,
        modifier = modifier,
        iconRes = message.icon?.imageResource?.id,
        bodyText = buildAnnotatedStringWithHyperlink(
            rawString = message.text,
            hyperlink = message.hyperlink,
            hyperlinkStyleColor = Constellation.color.text.link,
            onClick = onUrlClicked,
        ),
    )
}
