/*
 * Builds the contact form's heading block, passing the heading and subheading straight through to
 * SubmitFormHeading and picking an icon and its accessibility label from the icon code.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.touring.uicomponents.SubmitFormHeading
import com.callano.android.touring.R
import com.callano.android.touring.form.models.ContactFormIconEnum
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun ContactFormHeading(
    contentHeading: String?,
    contentSubheading: String?,
    iconImageCode: String?
) {
    // Resource ids are resolved on every call, but they become a painter and a string below only
    // when iconImageCode is non-null, so a null code shows no icon.
    val (iconId, contentDescriptionId) = getIconData(iconCode = iconImageCode)

    val icon = iconImageCode?.let {
        painterResource(id = iconId)
    }

    val iconContentDescription = iconImageCode?.let {
        stringResource(id = contentDescriptionId)
    }

    SubmitFormHeading(
        heading = contentHeading,
        subheading = contentSubheading,
        icon = icon,
        iconContentDescription = iconContentDescription
    )
}

private fun getIconData(iconCode: String?): Pair<Int, Int> {
    // Only PEOPLE_TALKING_SPOT_ILLUSTRATION gets the people-talking image; any other find result
    // falls back to the home icon and its description.
    return if (ContactFormIconEnum.find(iconCode) == ContactFormIconEnum.PEOPLE_TALKING_SPOT_ILLUSTRATION) {
        Pair(
            R.drawable.ic_zg_tour_ib_alt_header,
            R.string.zg_tour_people_talk_image_content_description
        )
    } else {
        Pair(
            ConstellationR.drawable.ic_cn_detail_home,
            R.string.zg_tour_home_image_content_description
        )
    }
}
