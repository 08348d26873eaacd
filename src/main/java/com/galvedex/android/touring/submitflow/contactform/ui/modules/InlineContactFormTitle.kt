/*
 * Shows the form title, with top padding taken from getContactFormModuleTopPadding for the given
 * placement. The text style also depends on placement.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.compose.dimensions.getContactFormModuleTopPadding

@Composable
internal fun InlineContactFormTitle(formData: LeadSubmitFormData, placement: TourFormPlacement) {
    Text(
        text = formData.title,
        modifier = Modifier
            .padding(top = getContactFormModuleTopPadding(placement))
            .testTag("TEST_TAG_CONTACT_FORM_TITLE"),
        style = when (placement) {
            // Only INLINE_FSHDP gets the larger headingSmall style; every other placement falls to
            // headingXS.
            TourFormPlacement.INLINE_FSHDP -> Constellation.textStyle.headingSmall
            else -> Constellation.textStyle.headingXS
        }
    )
}
