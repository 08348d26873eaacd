/*
 * Lays out one full-height item of a lazy questionnaire list for collecting an email. It shows an
 * optional title, description and subheader from resource IDs, then a text input question, then a
 * terms-and-conditions footer pinned to the bottom. The item data supplies every resource ID and
 * the terms record. The view state and event callback pass straight through to the input element,
 * so user input flows back to the caller through sendEvent.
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

/**
 * Generates the email contact info feature UI
 *
 * @param viewState Current view state
 * @param item Email contact info renderer item
 * @param sendEvent Sends custom event
 */
@Composable
internal fun LazyItemScope.EmailContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.EmailContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // Taking the lazy list parent's full height gives the column a fixed height, which the
    // weighted spacer below needs to push the footer down; width is capped by a dimension resource
    // instead of filling the parent.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(
                max = dimensionResource(id = R.dimen.miso_address_content_max_width)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each header piece is skipped entirely when its resource ID is null, so an item with none
        // of them starts directly with the input.
        item.titleResId?.let {
            TitleElement(titleText = stringResource(id = it))
        }

        // Reuses the shared description element, wrapped in a new item whose top padding is always
        // the small description padding dimension.
        item.descriptionResId?.let { descriptionResId ->
            DescriptionElement(
                item = QuestionnaireItem.DescriptionItem(
                    descriptionResId = descriptionResId,
                    descriptionTopPadding = R.dimen.miso_questionnaire_description_small_top_padding
                )
            )
        }

        item.subheaderResId?.let { subheaderResId ->
            SubHeaderElement(subHeader = stringResource(id = subheaderResId))
        }

        val textInputQuestionItem = item.textInputQuestionItem
        // User input reaches the caller only through sendEvent, because the saveUserAnswer lambda
        // ignores its argument.
        TextInputQuestionElement(
            viewState,
            textInputQuestionItem,
            questionsCount = "",
            sendEvent = sendEvent,
            saveUserAnswer = { _ -> }
        )

        // Takes all leftover height, so the terms footer sits at the column's bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        val termsAndConditions = item.terms
        val footerText = stringResource(id = termsAndConditions.footerTextRes)
        val termsText = stringResource(id = termsAndConditions.footerTermsSubstringTextRes)
        // The link map holds a single entry from the resolved terms substring to the terms-of-use
        // URL, so only that part of the footer text becomes a link; a null URL maps to an empty
        // string.
        TermsAndConditions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .testTag("QuestionnaireBottomBar.TermsText"),
            text = footerText,
            subStringActionIntentMap = mutableMapOf(
                termsText to (termsAndConditions.termsOfUseUrl ?: "")
            ),
            textStyle = Constellation.textStyle.bodyXS,
            linkTextColor = ConstellationTheme.colors.textLink
        )
    }
}
