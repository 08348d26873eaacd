/*
 * Shows a stateless, full-width error state, with a large warning icon centered above an error
 * message. The icon and the text share the subtle text color. The caller can only adjust layout
 * through the modifier.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.professionalprofile.profilesheet.impl.R

@Composable
public fun ProfessionalProfileSheetErrorPlaceholder(
    modifier: Modifier = Modifier
) {
    // spacedBy inserts the default spacing between the icon and the text, and CenterHorizontally
    // centers both across the full width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One color is read and used for both the icon tint and the text color, so the two always
        // match.
        val iconTint = Constellation.color.text.subtle
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_warning_outline),
            contentDescription = "",
            modifier = Modifier.size(Constellation.size.dimension.icon.lg),
            tint = iconTint
        )
        // The message comes from this module's resources, while the icon comes from the
        // design-system library's resources through the ConstellationR alias.
        Text(
            text = stringResource(id = R.string.professional_profile_sheet_error),
            color = iconTint,
            style = Constellation.textStyle.body
        )
    }
}
