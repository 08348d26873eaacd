/*
 * Shows a label followed by an asterisk in the critical feedback colour to mark a required field.
 * The text overload fills the slot overload with one Text, so both share the same top-aligned row.
 */
package com.galvedex.android.property.condition.impl.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

@Composable
fun RequiredText(
    modifier: Modifier = Modifier,
    required: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Content is drawn first so the asterisk trails it.
        content()
        // With required false only content is drawn, so a field can drop the marker without
        // changing its call.
        if (required) {
            Text(
                text = stringResource(R.string.pcr_asterisk),
                modifier = Modifier.padding(start = Constellation.size.spacing.tightest),
                color = Constellation.color.text.feedback.critical.hero
            )
        }
    }
}

@Composable
fun RequiredText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = Constellation.textStyle.bodySmallBold,
    required: Boolean = true
) {
    // style reaches only the label; the asterisk Text gets no explicit style.
    RequiredText(modifier, required) {
        Text(
            text = text,
            style = style
        )
    }
}
