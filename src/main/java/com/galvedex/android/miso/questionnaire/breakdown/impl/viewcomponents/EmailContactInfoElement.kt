/*
 * Renders the email contact-info step of the questionnaire as a lazy-list item: a header chosen by
 * the item's experiment variant, then an email text input, then a terms footer pushed to the
 * bottom. EmailContactInfoElement picks one of three header composables. Variants A and B share
 * EmailContactInfoVariantHeader and differ only in the description string they pass, while the
 * control header uses the item's own optional description. The text input forwards its events
 * through sendEvent, so input changes reach whoever supplies viewState.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R.dimen
import com.galvedex.android.miso.questionnaire.breakdown.pub.R.string
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TextInputQuestionElement

import kotlin.collections.mutableMapOf

@Composable
internal fun LazyItemScope.EmailContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.EmailContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    val contactInfoVariant = item.contactInfoVariant
    // Declared on LazyItemScope so fillParentMaxHeight can size the column to the lazy list's
    // viewport; the width is capped by a dimension resource so the content does not stretch on
    // wide screens.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(
                max = dimensionResource(dimen.miso_address_content_max_width)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any variant value other than VARIANT_A or VARIANT_B falls through to the control header.
        when (contactInfoVariant) {
            NativeQuestionnaireContactInfoVariant.VARIANT_A -> {
                EmailContactInfoVariantAHeader(item)
            }

            NativeQuestionnaireContactInfoVariant.VARIANT_B -> {
                EmailContactInfoVariantBHeader(item)
            }

            else -> {
                EmailContactInfoControlHeader(item)
            }
        }

        val textInputQuestionItem = item.textInputQuestionItem
        TextInputQuestionElement(
            state = viewState,
            item = textInputQuestionItem,
            sendEvent = sendEvent,
            onViewHeightDetermined = {},
            trailingIcon = {
                if (viewState.showQxnImprovements) {
                    Icon(
                        painterResource(R.drawable.ic_cn_lock_closed_outline),
                        contentDescription = stringResource(string.miso_questionnaire_lock_icon_content_description),
                        tint = Constellation.color.icon.accent.brand.hero
                    )
                }
            },
        )

        // The weighted spacer takes all leftover height, so the terms text sits at the bottom of
        // the column. This depends on the column having a bounded height from fillParentMaxHeight.
        Spacer(modifier = Modifier.weight(1f))

        val footerText = stringResource(item.terms.footerTextRes)
        val termsSubstring = stringResource(item.terms.footerTermsSubstringTextRes)
        TermsAndConditions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .testTag("QuestionnaireBottomBar.TermsText"),
            fullText = footerText,
            hyperLinks = mutableMapOf(
                termsSubstring to (item.terms.termsOfUseUrl ?: "")
            ),
            style = Constellation.textStyle.bodyXS,
            linkColor = ConstellationTheme.colors.textLink
        )
    }
}

/**
 * Header shared by variants A and B. The title and subheader are drawn only when their resource
 * ids are non-null. The description is always drawn, using the variant-specific string in place of
 * the item's descriptionResId, with the same small top padding as the control header.
 */
@Composable
private fun EmailContactInfoVariantHeader(item: QuestionnaireItem.EmailContactInfo, @StringRes descriptionResId: Int) {
    item.titleResId?.let {
        TitleElement(
            titleText = stringResource(it)
        )
    }
    DescriptionElement(
        item = QuestionnaireItem.DescriptionItem(
            textResId = descriptionResId,
            topPadding = dimen.miso_questionnaire_description_small_top_padding
        )
    )
    item.subheaderResId?.let {
        SubHeaderElement(
            stringResource(it)
        )
    }
}

@Composable
private fun EmailContactInfoVariantAHeader(item: QuestionnaireItem.EmailContactInfo) {
    EmailContactInfoVariantHeader(item, string.miso_questionnaire_contact_info_variant_a_email_description)
}

@Composable
private fun EmailContactInfoVariantBHeader(item: QuestionnaireItem.EmailContactInfo) {
    EmailContactInfoVariantHeader(item, string.miso_questionnaire_contact_info_variant_b_email_description)
}

/**
 * Control header. Each of the title, description and subheader is skipped when its resource id is
 * null, so an item with no ids set renders no header at all.
 */
@Composable
private fun EmailContactInfoControlHeader(item: QuestionnaireItem.EmailContactInfo) {
    item.titleResId?.let {
        TitleElement(
            titleText = stringResource(it)
        )
    }
    item.descriptionResId?.let {
        DescriptionElement(
            item = QuestionnaireItem.DescriptionItem(
                textResId = it,
                topPadding = dimen.miso_questionnaire_description_small_top_padding
            )
        )
    }
    item.subheaderResId?.let {
        SubHeaderElement(
            stringResource(it)
        )
    }
}
