/*
 * Draws a ZgIlluminateIcon as a Material icon, loading its painter and accessibility description
 * from the icon's image resource ids. The tint defaults to the current content colour, so it
 * matches the surrounding content unless overridden.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

@Composable
fun IconComponent(
    modifier: Modifier = Modifier,
    icon: ZgIlluminateIcon,
    tint: Color = LocalContentColor.current,
    ) {
    Icon(
        modifier = modifier,
        painter = painterResource(id = icon.imageResource.id),
        contentDescription = stringResource(id = icon.imageResource.description),
        tint = tint,
    )
}
