/*
 * Builds the contact form heading from form data. It looks up the icon enum from the raw heading
 * icon value and uses that match to choose both a drawable and a content-description string. Those
 * are then passed with the heading and subheading to SubmitFormHeading.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.uicomponents.SubmitFormHeading
import com.callano.android.touring.R
import com.callano.android.touring.form.models.ContactFormIconEnum

@Composable
fun ContactFormHeading(formData: LeadSubmitFormData) {
    // Only PEOPLE_TALKING_SPOT_ILLUSTRATION selects its own resources below; any other result of
    // find falls to the else branches.
    val headingIcon = ContactFormIconEnum.find(formData.headingIcon)
    val header = formData.heading
    val subheader = formData.subheading
    // The check is on the raw value, not the lookup, so a non-null headingIcon that matches no
    // specific case still shows the home drawable.
    val headerImage: Painter? = if (formData.headingIcon != null) {
        painterResource(
            id = when (headingIcon) {
                ContactFormIconEnum.PEOPLE_TALKING_SPOT_ILLUSTRATION -> R.drawable.ic_zg_tour_ib_alt_header
                else -> com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_home
            },
        )
    } else {
        null
    }
    // The description is resolved even when no icon is shown, so SubmitFormHeading always receives
    // a non-null description string.
    val headerImageContentDescription = when (headingIcon) {
        ContactFormIconEnum.PEOPLE_TALKING_SPOT_ILLUSTRATION -> R.string.zg_tour_people_talk_image_content_description
        else -> R.string.zg_tour_home_image_content_description
    }.let { stringResource(id = it) }

    SubmitFormHeading(
        heading = header,
        subheading = subheader,
        modifier = Modifier.testTag("TEST_TAG_CONTACT_FORM_HEADING"),
        icon = headerImage,
        iconContentDescription = headerImageContentDescription,
    )
}
