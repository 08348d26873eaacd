/*
 * Draws the outline edit icon at the medium icon size in the link color and makes the icon itself
 * tappable. Each tap sends the LaunchEditUi input event to the given handler, and this function
 * changes no state.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun EditUiIconButton(eventHandler: (RentalContactFormViewEvent) -> Unit) {
    // The tap handling sits directly on the Icon, and size is applied before clickable, so the
    // touch area is just the icon's medium-size bounds. The handler accepts LaunchEditUi because
    // it is a RentalContactFormViewEvent.
    Icon(
        painter = painterResource(ConstellationR.drawable.ic_cn_edit_outline),
        contentDescription = stringResource(R.string.ncf_edit_content_description),
        tint = Constellation.color.icon.link,
        modifier =
            Modifier
                .size(Constellation.size.dimension.icon.md)
                .clickable { eventHandler(RentalContactFormInputEvent.LaunchEditUi) }
    )
}
