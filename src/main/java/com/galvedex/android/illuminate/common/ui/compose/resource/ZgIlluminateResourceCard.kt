/*
 * Wraps caller-supplied content in a clickable, slightly elevated card that takes its click
 * handler and test tag from the card data, and gives that content a full-width ConstraintLayout
 * scope for placing its children.
 */
package com.galvedex.android.illuminate.common.ui.compose.resource

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard

@Composable
fun <T : ZgIlluminateResourceCardData> ZgIlluminateResourceCard(
    modifier: Modifier = Modifier,
    data: T,
    content: @Composable ConstraintLayoutScope.(T) -> Unit,
) {
    ClickableCard(
        onClick = data.onClick,
        modifier = modifier.testTag("RESOURCE|${data.analyticsTag}"),
        elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXXSmall),
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The same data instance is passed back typed as T, so content can read
            // subtype-specific fields without casting.
            content(data)
        }
    }
}
