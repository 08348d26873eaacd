/*
 * Renders one questionnaire page for collecting an email address as a single item of a lazy list.
 * An optional header comes first, then the shared text input question, and then any terms pinned
 * to the bottom of the page. The caller's view state and event callback are passed unchanged to
 * every child element, so input and term interactions go back through the same sendEvent.
 */
package com.galvedex.android.miso.questionnaire.view.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.view.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.view.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.view.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.view.R.dimen
import com.galvedex.android.miso.questionnaire.view.R.string

@Composable
fun LazyItemScope.EmailContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.EmailContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // fillParentMaxHeight makes the column as tall as the list's viewport, which gives the
    // weighted Spacer below a bounded height to fill.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(max = dimensionResource(id = dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmailContactInfoHeader(item)
        // The IME action label is empty and the focus requester lambda does nothing.
        TextInputQuestionElement(
            viewState = viewState,
            item = item.textInputQuestionItem,
            imeActionLabel = "",
            sendEvent = sendEvent,
            trailingIcons = {
                if (viewState.showQxnImprovements) {
                    // The lock icon appears only while showQxnImprovements is true; otherwise the
                    // trailing slot stays empty.
                    Icon(
                        painter = painterResource(id = drawable.ic_cn_lock_closed_outline),
                        contentDescription = stringResource(string.miso_questionnaire_lock_icon_content_description),
                        tint = Constellation.color.icon.accent.brand.hero
                    )
                }
            },
            focusRequester = {}
        )
        // The Spacer takes whatever height is left, pushing the terms to the bottom; if the
        // content already fills the viewport, it takes none.
        Spacer(modifier = Modifier.weight(1f))
        // Terms are drawn in list order; an empty list draws nothing below the spacer.
        item.terms.forEach { term ->
            TermsElement(
                item = term,
                viewState = viewState,
                sendEvent = sendEvent
            )
        }
    }
}

@Composable
private fun EmailContactInfoHeader(info: QuestionnaireItem.EmailContactInfo) {
    // Each of the three header parts is drawn only when its resource id is non-null, so any of
    // them can be left out.
    info.titleResId?.let {
        TitleElement(
            title = stringResource(it)
        )
    }
    info.descriptionResId?.let {
        Text(
            text = stringResource(it),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tighter)
                .widthIn(
                    max = dimensionResource(id = dimen.miso_address_content_max_width)
                )
                .fillMaxWidth(),
            style = Constellation.textStyle.body
        )
    }
    info.subheaderResId?.let {
        SubHeaderElement(stringResource(it))
    }
}
