/*
 * Renders a system confirmation entry as a system message field whose body may hold a clickable
 * hyperlink, followed by zero or more rich-object navigation components stacked in one column.
 * Hyperlink clicks are passed up to the caller with their URL.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.messaging.SystemMessageField
import com.galvedex.android.messaging.impl.ui.components.conversation.richobject.MessagingRichObjectNavigationComponent
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel

@Composable
fun SystemConfirmationMessage(
    modifier: Modifier = Modifier,
    model: SystemConfirmationMessageModel,
    onHyperlinkClick: (hyperlinkUrl: String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The body is built from the model's text and hyperlink, styled in the link color, with
        // clicks forwarded to onHyperlinkClick. A missing icon or image resource gives a null
        // iconRes.
        SystemMessageField(
            body = buildAnnotatedStringWithHyperlink(
                rawString = model.text,
                hyperlink = model.hyperlink,
                hyperlinkStyleColor = Constellation.color.text.link,
                onClick = onHyperlinkClick
            ),
            modifier = Modifier.fillMaxWidth(),
            iconRes = model.icon?.imageResource?.id
        )
        // A null rich-object container or list renders nothing. Otherwise each item, the first
        // included, gets a spacer of the tighter spacing above it.
        model.features.richObjects?.list?.forEach { richObject ->
            Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.tighter))
            MessagingRichObjectNavigationComponent(model = richObject)
        }
    }
}
