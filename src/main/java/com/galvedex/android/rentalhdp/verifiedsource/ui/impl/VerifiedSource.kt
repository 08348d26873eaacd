/*
 * Shows a green verified-source row made of a checkmark icon, a title and an info icon, and opens
 * a tooltip bottom sheet with the title and body text when the row is tapped. One saveable boolean
 * links the two: a tap sets it, the sheet is composed while it is true, and the sheet's trailing
 * callback clears it.
 */
package com.galvedex.android.rentalhdp.verifiedsource.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R as iconsR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.rentalhdp.verifiedsource.ui.imp.R

@Composable
fun VerifiedSource() {
    // rememberSaveable keeps the flag across activity recreation, so a sheet that was open before
    // a rotation is shown again afterwards.
    var showTooltipDialog by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(bottom = Constellation.size.spacing.micro.default)
            .clickable {
                showTooltipDialog = true
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        // Both icons take their size from the bodyXS line height and have a null content
        // description, so accessibility services skip them and the title text carries the meaning.
        Icon(
            painter = painterResource(id = iconsR.drawable.ic_cn_checkmark_filled),
            contentDescription = null,
            modifier = Modifier.withTypographyLineHeight(textStyle = Constellation.textStyle.bodyXS),
            tint = Constellation.color.icon.accent.green.hero,
        )

        Text(
            text = stringResource(R.string.vs_title),
            color = Constellation.color.text.accent.green.hero,
            style = Constellation.textStyle.bodySmall,
        )

        Icon(
            painter = painterResource(id = iconsR.drawable.ic_cn_info_outline),
            contentDescription = null,
            modifier = Modifier.withTypographyLineHeight(textStyle = Constellation.textStyle.bodyXS),
            tint = Constellation.color.icon.accent.green.hero,
        )
    }

    // The sheet exists only while the flag is true, and nothing else hides it.
    if (showTooltipDialog) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(id = R.string.vs_title),
            tooltipText = AnnotatedString(stringResource(id = R.string.vs_tooltip_body)),
        ) {
            // Resetting the flag here removes the sheet from composition on the next
            // recomposition, and a later tap on the row can open it again.
            showTooltipDialog = false
        }
    }
}
