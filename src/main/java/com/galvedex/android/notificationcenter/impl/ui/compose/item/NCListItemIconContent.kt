/*
 * Describes a list item's leading or trailing icon as a drawable resource id plus a description,
 * and draws it at a fixed 24 dp width.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

public data class NCListItemIconContent(
    @field:DrawableRes @param:DrawableRes public val icon: Int,
    public val contentDescription: String
) : NCListItemTrailingAndLeadingContent {
    @Composable
    override fun Content(invokeClick: () -> Unit) {
        // Both checks throw IllegalStateException during composition before anything is drawn, so
        // an icon of 0 or a whitespace-only description fails at once.
        check(icon != 0) {
            "Icon must be valid"
        }
        check(!contentDescription.isBlank()) {
            "Content description must not be blank"
        }

        Icon(
            painterResource(icon),
            contentDescription,
            modifier = Modifier
                .width(ICON_WIDTH)
        )
    }
}

private val ICON_WIDTH = 24.dp
