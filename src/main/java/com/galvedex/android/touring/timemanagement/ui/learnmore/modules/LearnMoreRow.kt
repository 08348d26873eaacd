/*
 * Draws one learn-more entry from a LearnMoreItem: an icon on the left and, beside it, a bold
 * header above regular body text. The item's icon, header and body are resource ids resolved
 * through painterResource and stringResource, and all spacing and text styles come from the
 * Constellation theme tokens.
 */
package com.galvedex.android.touring.timemanagement.ui.learnmore.modules

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun LearnMoreRow(itemData: LearnMoreItem) = Row(
    modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.tighter),
    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
    verticalAlignment = Alignment.Top
) {
    Image(
        painter = painterResource(itemData.icon),
        contentDescription = stringResource(itemData.header) + " icon"
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(itemData.header),
            modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tightest),
            style = Constellation.textStyle.bodyBold
        )
        Text(text = stringResource(itemData.body), style = Constellation.textStyle.body)
    }
}
