/*
 * Shows the form's disclosure text as an info-style inline alert with top spacing, composing
 * nothing when there is no usable text.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.form.LeadSubmitFormData

@Composable
fun ContactFormDisclosure(formData: LeadSubmitFormData) {
    // Null and whitespace-only text both count as absent, so for example "  " returns early and no
    // empty alert is drawn.
    val disclosure = formData.disclosureText?.takeIf { it.isNotBlank() } ?: return
    InlineAlert(
        message = disclosure,
        inlineAlertType = InlineAlertType.Info,
        modifier = Modifier
            .padding(top = Constellation.size.spacing.default)
            .testTag("TEST_TAG_CONTACT_FORM_DISCLOSURE"),
    )
}
