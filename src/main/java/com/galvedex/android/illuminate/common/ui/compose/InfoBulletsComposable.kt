/*
 * Draws a column of bullet rows, each an icon next to its dynamic text, and keeps no state of its
 * own. The caller's single onAction is handed to every bullet's text, so every link tap in the
 * list lands in the same handler.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubInfoBullet
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * The bullets of a modal, one row each: the bullet's icon and its text, whose links send their
 * action to [onAction].
 */
@Composable
fun InfoBulletsComposable(
    modifier: Modifier = Modifier,
    infoBullets: List<ZgIlluminateHubInfoBullet>,
    onAction: (ZgIlluminateHubNavAction?) -> Unit,
) {
    // The same small spacing separates the rows and, inside each row, the icon from its text; an
    // empty list gives an empty column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
    ) {
        infoBullets.forEach { bullet ->
            Row(horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall)) {
                // With a null content description, screen readers skip the icon and read only the
                // text.
                Icon(
                    painter = painterResource(bullet.iconType.iconRes),
                    contentDescription = null,
                )
                ZgIlluminateAnnotatedText(
                    text = bullet.text,
                    style = Constellation.textStyle.body,
                    onAction = onAction,
                )
            }
        }
    }
}
