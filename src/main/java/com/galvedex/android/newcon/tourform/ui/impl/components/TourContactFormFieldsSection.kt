/*
 * Renders the contact step of a tour-request form. A card holds a title, the input fields and a
 * disclaimer sentence with a clickable terms-of-use link, and a full-width submit button follows
 * the card. The single isSubmitting flag drives both parts: it locks the fields, disables the
 * button and switches the button label to a loading string. Field edits, link taps and submit taps
 * are passed to the caller's callbacks, and the section keeps no state of its own.
 */
package com.galvedex.android.newcon.tourform.ui.impl.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain
import com.galvedex.android.newcon.tourform.ui.impl.R

// --- Preview data ---
private val previewFilledInputFields = listOf(
    TourFormInputFieldDomain("full_name", "John Doe", null, true),
    TourFormInputFieldDomain("phone", "5551234567", null, true),
    TourFormInputFieldDomain("email", "john@example.com", null, true),
)

@Composable
fun TourContactFormFieldsSection(
    contactSectionTitle: String,
    inputFields: List<TourFormInputFieldDomain>,
    disclaimerPrefix: String,
    disclaimerSuffix: String?,
    isSubmitting: Boolean,
    onFieldChanged: (String, String) -> Unit,
    onTermsOfUseClick: () -> Unit,
    onSubmitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the inner Column rather than on the card, so padding or size
    // passed in applies inside the card's border.
    NeutralCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
        ) {
            Text(
                text = contactSectionTitle,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodyBold,
            )
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            // Fields are read-only while the request is being submitted
            TourFormInputFields(inputFields, !isSubmitting, onFieldChanged)
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
            TourFormInlineDisclaimer(
                disclaimerPrefix,
                disclaimerSuffix,
                onTermsOfUseClick,
                Modifier.fillMaxWidth(),
            )
        }
    }
    // This spacer and the button are emitted after the card with no wrapping layout of their own,
    // so the parent composable's layout decides how they sit relative to the card.
    Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    TourFormSubmitButtonInline(isSubmitting, onSubmitClick)
    Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
}

@Composable
private fun TourFormSubmitButtonInline(
    isSubmitting: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label follows the same flag that disables the button, so the loading text only ever
    // appears on a disabled button.
    val text = if (isSubmitting) {
        stringResource(R.string.tour_form_button_loading)
    } else {
        stringResource(R.string.tour_form_button_request_tour)
    }
    StyledFilledButton(
        ButtonState(text = text, enabled = !isSubmitting),
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
    )
}

@Composable
private fun TourFormInlineDisclaimer(
    prefix: String,
    suffix: String?,
    onTermsOfUseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val termsText = stringResource(R.string.tour_form_disclaimer_terms_of_use)
    val linkStyles = TextLinkStyles(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    )
    // Builds "prefix terms." plus an optional " suffix". For example, the prefix "  By continuing
    // " is trimmed first, so the sentence reads "By continuing <terms>." with exactly one space on
    // each side of the link.
    val annotatedText = buildAnnotatedString {
        append(prefix.trim())
        append(" ")
        // The start offset is taken after the separating space, so the link covers only the terms
        // text. With a 13-character trimmed prefix, start is 14 and the link's exclusive end is 14
        // plus the terms length.
        val start = length
        append(termsText)
        // Tapping the linked range calls onTermsOfUseClick. The trailing period is appended after
        // the range and stays unstyled.
        addLink(
            LinkAnnotation.Clickable("TERMS", linkStyles) { onTermsOfUseClick() },
            start,
            start + termsText.length,
        )
        append(".")
        // A blank suffix is not appended
        suffix?.takeIf { it.isNotBlank() }?.let {
            append(" ")
            append(it)
        }
    }
    // The link keeps its own primary-colour underline style over this onSurfaceVariant body
    // colour.
    Text(
        text = annotatedText,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    )
}
