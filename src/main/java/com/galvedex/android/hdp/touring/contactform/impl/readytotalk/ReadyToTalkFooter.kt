/*
 * Renders a footer row with an agent icon, a bold heading and a message that embeds the caller's
 * phone number, shown in the link color and underlined. Whether anything is drawn depends only on
 * the view model's collected state; the phone number, placement and click handler all come from
 * the caller. The placement picks the horizontal and bottom padding. A click anywhere on the
 * message goes to SubmitFormClickableText, which calls onClick.
 */
package com.galvedex.android.hdp.touring.contactform.impl.readytotalk

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.uicomponents.SubmitFormClickableText
import com.callano.android.touring.R.string
import com.callano.android.touring.compose.dimensions.getContactFormModuleBottomPadding
import com.callano.android.touring.compose.dimensions.getTourModuleHorizontalPadding
import com.callano.android.touring.indexOfRange

import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun ReadyToTalkFooter(
    model: ReadyToTalkFooterViewModel = tangleViewModel(),
    phoneNumber: String,
    placement: TourFormPlacement,
    onClick: () -> Unit
) {
    // collectAsState recomposes this footer on each emission of stateData; only isVisible is read
    // from it here.
    val state by model.stateData.collectAsState()
    // Returning early emits no layout at all, so a hidden footer also drops its padding and takes
    // no space.
    if (!state.isVisible) {
        return
    }
    // Both paddings come from the placement, so the same footer is spaced differently depending on
    // where the form is shown.
    val horizontalPadding = getTourModuleHorizontalPadding(placement)
    val contactFormModuleBottomPadding = getContactFormModuleBottomPadding(placement)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                bottom = contactFormModuleBottomPadding,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services; the
        // text beside it carries the meaning.
        Image(
            painter = painterResource(drawable.ic_cn_detail_contact_agent),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
        Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(string.zg_form_contact_agent_ready_to_talk),
                style = Constellation.textStyle.bodyBold,
            )
            // The phone number is inserted into a localized string, so its position can vary by
            // locale; the next line finds it in the result instead of assuming an offset.
            val message = stringResource(string.zg_form_contact_agent_call_local_agent, phoneNumber)
            val indexRange = message.indexOfRange(phoneNumber)
            val spanStyle = SpanStyle(
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
            )
            // Only the characters between indexRange.first and indexRange.last get the link color
            // and underline; the rest keeps the plain body style.
            val annotatedMessage = AnnotatedString(
                text = message,
                spanStyles = listOf(
                    AnnotatedString.Range(item = spanStyle, start = indexRange.first, end = indexRange.last),
                ),
            )

            // The whole message receives the click, not just the styled phone number span.
            SubmitFormClickableText(
                text = annotatedMessage,
                style = Constellation.textStyle.body,
                onClick = { onClick() },
            )
        }
    }
}
