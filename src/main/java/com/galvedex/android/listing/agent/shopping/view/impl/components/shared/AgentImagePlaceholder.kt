/*
 * Draws the design library's filled user icon at the large icon dimension, using the subtle icon
 * tint.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentImagePlaceholder(
    contentDescription: String? = null
) {
    // A null contentDescription, the default, marks the icon as decorative to accessibility
    // services. Callers should pass text when the icon carries meaning.
    Icon(
        painter = painterResource(id = R.drawable.ic_cn_user_filled),
        contentDescription = contentDescription,
        modifier = Modifier.size(Constellation.size.dimension.icon.lg),
        tint = Constellation.color.icon.subtle,
    )
}
