/*
 * Shows a short line of subtle body-small text followed by an icon from an icon model. The model
 * supplies both the drawable resource and the accessibility label. The text and icon sit side by
 * side in one row, with a very small gap between them.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon as IconModel

@Composable
fun SectionTrailingIconText(
    text: String,
    icon: IconModel,
) {
    // Centring vertically keeps the icon aligned with the text even when the icon's height differs
    // from the line height.
    Row(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall,
        )
        // This fixed gap separates the text from the trailing icon.
        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXXXSmall))
        // With Color.Unspecified as the tint, the drawable keeps its own colours. The model's name
        // is read aloud by accessibility services as the icon's description.
        Icon(
            painter = painterResource(icon.resId),
            contentDescription = icon.name,
            tint = Color.Unspecified,
        )
    }
}
