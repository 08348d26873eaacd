/*
 * Shows one phone-contact step of a questionnaire as a lazy-list item: an optional title,
 * description and subheader, then a text input question, with the terms text pinned to the bottom.
 * The column fills the list's visible height, so the weighted spacer can push the terms down.
 * Input events leave only through sendEvent, and the caller's viewState is passed to the input
 * unchanged.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Suppress("MagicNumber")
@Composable
fun LazyItemScope.PhoneContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.PhoneContactInfo,
    sendEvent: (event: QuestionnaireViewEvent) -> Unit
) {
    // fillParentMaxHeight comes from LazyItemScope, which is why the function is an extension on
    // it. It gives the column the full viewport height, and its width is capped by a dimension
    // resource.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each header part is left out when its resource id is null.
        item.titleResId?.let {
            TitleElement(titleText = stringResource(id = it))
        }
        // The raw description id is wrapped in a DescriptionItem so it uses the small top padding.
        item.descriptionResId?.let {
            DescriptionElement(
                item = QuestionnaireItem.DescriptionItem(
                    description = it,
                    topPaddingDimenResId = R.dimen.miso_questionnaire_description_small_top_padding
                )
            )
        }
        item.subheaderResId?.let {
            SubHeaderElement(description = stringResource(id = it))
        }
        // The answer is fixed to an empty string and the change callback ignores edits, so this
        // element never holds typed text itself.
        TextInputQuestionElement(
            viewState = viewState,
            item = item.textInputQuestionItem,
            answer = "",
            sendEvent = sendEvent,
            onAnswerChange = { /* no-op */ }
        )
        // Takes all leftover height. For example, if the content above uses 500 of an 800 tall
        // viewport, the spacer gets 300 and the terms sit at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The links map ties the terms substring inside the footer text to the terms URL. A null
        // URL becomes an empty string.
        TermsAndConditions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .testTag("QuestionnaireBottomBar.TermsText"),
            terms = stringResource(id = item.terms.footerTextRes),
            links = mutableMapOf(
                stringResource(id = item.terms.footerTermsSubstringTextRes) to item.terms.termsOfUseUrl.orEmpty()
            ),
            textStyle = Constellation.textStyle.bodyXS,
            textColor = ConstellationTheme.colors.textLink
        )
    }
}
