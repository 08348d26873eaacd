/*
 * Shows an optional help banner followed by the submit button card. The button label comes from
 * the CTA button data, with submitButtonText as the fallback. The enabled flag and click handler
 * are passed straight through to the button card.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.ui.components.SubmitFlowCtaButtonCard
import com.galvedex.android.touring.uicomponents.InformationBanner

@Composable
internal fun ContactFormPrimaryCta(
    formData: LeadSubmitFormData,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Help text that is empty or the literal string "null" becomes null here, so no spacer or
    // banner is drawn for it.
    val ctaHelpText = formData.ctaButton?.helpText?.takeIf { it.isNotEmpty() && it != "null" }
    ctaHelpText?.let {
        val paddingValue = 20.dp
        // This 20dp gap appears only together with the banner, above it.
        Spacer(Modifier.height(paddingValue))
        InformationBanner(
            text = ctaHelpText,
            modifier = Modifier.testTag("TEST_TAG_CTA_TOOLTIP")
        )
    }
    // When ctaButton is null or its label is empty, submitButtonText is used instead. For example,
    // a label of "" shows submitButtonText on the button.
    SubmitFlowCtaButtonCard(
        data = SubmitFlowCtaButtonData(formData.ctaButton?.label?.takeIf { it.isNotEmpty() } ?: formData.submitButtonText, null, null),
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .testTag("TEST_TAG_CONTACT_FORM_SUBMIT_BUTTON"),
        enabled = enabled,
        onClick = { onClick() }
    )
}
