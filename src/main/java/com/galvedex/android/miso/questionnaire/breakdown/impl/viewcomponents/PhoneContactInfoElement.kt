/*
 * Renders the phone contact-info questionnaire step as one full-height item in a lazy list. It
 * shows a header chosen by the contact-info experiment variant, a phone text input, and a terms
 * footer that a weighted spacer pushes to the bottom. VARIANT_A and VARIANT_B use fixed title,
 * description and footer strings, while any other variant value falls back to the resource ids
 * carried on the item. Only VARIANT_B shows a help link; clicking it sends a tooltip event and
 * sets a remembered flag. The bottom sheet, drawn outside the column, reads that flag and clears
 * it when dismissed.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.experimentation.NativeQuestionnaireContactInfoVariant
import com.galvedex.android.miso.questionnaire.view.impl.viewcomponents.TextInputQuestionElement

/** Phone contact info step: variant header, phone field, optional help link and bottom sheet. */
@Composable
fun LazyItemScope.PhoneContactInfoElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.PhoneContactInfo,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
) {
    // Remembered so the open state survives recomposition. Only the VARIANT_B help link sets it to
    // true, and only the sheet's dismiss callback sets it back to false.
    val showBottomSheet = remember { mutableStateOf(false) }
    val contactInfoVariant = item.contactInfoVariant
    // fillParentMaxHeight sizes the column to the lazy list's viewport, which gives the weighted
    // spacer below a fixed height to fill.
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The else branch covers the control group and any other variant value, which take their
        // text from the item.
        when (contactInfoVariant) {
            NativeQuestionnaireContactInfoVariant.VARIANT_A -> PhoneContactInfoVariantAHeader(item)
            NativeQuestionnaireContactInfoVariant.VARIANT_B -> PhoneContactInfoVariantBHeader(item)
            else -> PhoneContactInfoControlHeader(item)
        }
        // The trailing icon lambda draws the brand-tinted lock icon only when the view state's
        // showQxnImprovements flag is true; otherwise it emits nothing.
        TextInputQuestionElement(
            state = viewState,
            item = item.textInputQuestionItem,
            sendEvent = sendEvent,
            onViewHeightDetermined = {},
            trailingIcon = {
                if (viewState.showQxnImprovements) {
                    Icon(
                        painter = painterResource(id = drawable.ic_cn_lock_closed_outline),
                        contentDescription =
                            stringResource(
                                id = R.string.miso_questionnaire_lock_icon_content_description,
                            ),
                        tint = Constellation.color.icon.accent.brand.hero,
                    )
                }
            },
        )
        if (contactInfoVariant == NativeQuestionnaireContactInfoVariant.VARIANT_B) {
            // One click does two things in order: it first reports the tooltip event, then opens
            // the sheet by setting the flag.
            ContactInfoHelpLink {
                sendEvent(QuestionnaireViewEvent.OnTooltipPhoneNumberClicked)
                showBottomSheet.value = true
            }
        }
        // Weight 1f hands this spacer whatever height the header, input and help link leave over,
        // so the footer lands at the bottom of the viewport.
        Spacer(modifier = Modifier.weight(1f))
        PhoneContactInfoFooter(contactInfoVariant, item)
    }
    // Emitted after the Column, so the sheet is not laid out as one of the column's children. It
    // is composed only for VARIANT_B, the one case where the flag can ever become true.
    if (contactInfoVariant == NativeQuestionnaireContactInfoVariant.VARIANT_B) {
        QuestionnaireContactInfoBottomSheet(showBottomSheet.value) { showBottomSheet.value = false }
    }
}

/**
 * The VARIANT_A header ignores the item's title and description and uses fixed strings plus a
 * pills row. Only the subheader still comes from the item.
 */
@Composable
private fun PhoneContactInfoVariantAHeader(info: QuestionnaireItem.PhoneContactInfo) {
    TitleElement(
        titleText = stringResource(id = R.string.miso_questionnaire_contact_info_variant_a_phone_title),
    )
    DescriptionElement(
        QuestionnaireItem.DescriptionItem(
            textResId = R.string.miso_questionnaire_contact_info_variant_a_phone_description,
            topPadding = R.dimen.miso_questionnaire_description_small_top_padding,
        ),
    )
    ContactInfoPillsRow()
    // The subheader is optional in all three headers; a null id simply skips it.
    info.subheaderResId?.let {
        SubHeaderElement(
            subHeaderText = stringResource(id = it),
        )
    }
}

/**
 * The control header draws only what the item supplies. For example, an item whose title,
 * description and subheader ids are all null renders no header, and the text input sits at the top
 * of the column.
 */
@Composable
private fun PhoneContactInfoControlHeader(info: QuestionnaireItem.PhoneContactInfo) {
    info.titleResId?.let { TitleElement(titleText = stringResource(id = it)) }
    info.descriptionResId?.let {
        DescriptionElement(
            QuestionnaireItem.DescriptionItem(
                textResId = it,
                topPadding = R.dimen.miso_questionnaire_description_small_top_padding,
            ),
        )
    }
    info.subheaderResId?.let {
        SubHeaderElement(
            subHeaderText = stringResource(id = it),
        )
    }
}

/**
 * Same shape as the VARIANT_A header, but with variant B strings and no pills row.
 */
@Composable
private fun PhoneContactInfoVariantBHeader(info: QuestionnaireItem.PhoneContactInfo) {
    TitleElement(
        titleText = stringResource(id = R.string.miso_questionnaire_contact_info_variant_b_phone_title),
    )
    DescriptionElement(
        QuestionnaireItem.DescriptionItem(
            textResId = R.string.miso_questionnaire_contact_info_variant_b_phone_description,
            topPadding = R.dimen.miso_questionnaire_description_small_top_padding,
        ),
    )
    info.subheaderResId?.let {
        SubHeaderElement(
            subHeaderText = stringResource(id = it),
        )
    }
}

/**
 * Picks the footer's full text and the substring to link by variant, then hands them to
 * TermsAndConditions with a width rule that also depends on the variant.
 */
@Composable
private fun PhoneContactInfoFooter(
    variant: NativeQuestionnaireContactInfoVariant,
    info: QuestionnaireItem.PhoneContactInfo,
) {
    // A null terms-of-use URL becomes an empty string, so the link target is never null; all three
    // branches share this one URL.
    val termsOfUseUrl = info.terms.termsOfUseUrl.orEmpty()
    // The Triple is destructured into the full footer text, the linked substring and the link URL;
    // VARIANT_A and VARIANT_B use fixed strings, and the else branch uses the string ids in the
    // item's terms.
    val (footerStringHero, footerStringSubstring, linkUrl) =
        when (variant) {
            NativeQuestionnaireContactInfoVariant.VARIANT_A ->
                Triple(
                    stringResource(id = R.string.miso_questionnaire_contact_info_variant_a_phone_footer),
                    stringResource(
                        id = R.string.miso_questionnaire_contact_info_variant_a_phone_footer_terms_substring,
                    ),
                    termsOfUseUrl,
                )

            NativeQuestionnaireContactInfoVariant.VARIANT_B ->
                Triple(
                    stringResource(id = R.string.miso_questionnaire_contact_info_variant_b_phone_footer),
                    stringResource(
                        id = R.string.miso_questionnaire_contact_info_variant_b_phone_footer_terms_substring,
                    ),
                    termsOfUseUrl,
                )

            else ->
                Triple(
                    stringResource(id = info.terms.footerTextRes),
                    stringResource(id = info.terms.footerTermsSubstringTextRes),
                    termsOfUseUrl,
                )
        }
    // A single-entry map keyed by the substring text, paired with the terms URL.
    val linkUrlMap = mutableMapOf(footerStringSubstring to linkUrl)
    TermsAndConditions(
        fullText = footerStringHero,
        hyperLinks = linkUrlMap,
        style = Constellation.textStyle.finePrint,
        linkColor = Constellation.color.text.link,
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("QuestionnaireBottomBar.TermsText")
                .then(
                    when (variant) {
                        // Both experiment variants cap the footer at the same max width as the
                        // column, while the control keeps the full width and adds default start
                        // and end padding instead.
                        NativeQuestionnaireContactInfoVariant.VARIANT_A,
                        NativeQuestionnaireContactInfoVariant.VARIANT_B,
                        ->
                            Modifier.widthIn(
                                max = dimensionResource(R.dimen.miso_address_content_max_width),
                            )

                        else ->
                            Modifier.padding(
                                start = Constellation.size.spacing.default,
                                end = Constellation.size.spacing.default,
                            )
                    },
                ),
    )
}

/**
 * The help link is a plain Text made clickable with indication set to null, so a press shows no
 * ripple; the interaction source is remembered so the same instance is kept across recompositions.
 */
@Composable
private fun ContactInfoHelpLink(onClick: () -> Unit) {
    val helpText =
        stringResource(
            id = R.string.miso_questionnaire_contact_info_variant_b_why_do_we_need_this,
        )
    Text(
        text = helpText,
        modifier =
            Modifier
                .padding(top = Constellation.size.spacing.tighter)
                .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width))
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                ),
        color = Constellation.color.text.link,
        style = Constellation.textStyle.bodySmall,
    )
}
