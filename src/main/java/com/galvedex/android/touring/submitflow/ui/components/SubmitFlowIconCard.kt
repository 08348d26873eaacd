/*
 * Renders an optional submit-flow icon from its resource id, picking between a tinted Compose Icon
 * and a wrapped ImageView by the kind of drawable the id loads to. The drawable is loaded once
 * through AppCompatResources only to choose the branch, and the Icon branch then reloads the same
 * id through painterResource.
 */
package com.galvedex.android.touring.submitflow.ui.components

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.touring.submitflow.ui.resourceId

@Composable
public fun SubmitFlowIconCard(
    icon: SubmitFlowIcon?,
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current,
) {
    // A null icon, or an icon whose resourceId is null, takes the early return below.
    val drawableRes = icon?.resourceId

    // The empty Box still applies the modifier, so any size the modifier sets is kept as blank
    // space.
    if (drawableRes == null) {
        Box(modifier)
        return
    }

    val ctx = LocalContext.current

    // A missing resource becomes null instead of throwing. Null matches neither type check below,
    // so it goes to the ImageView branch, which then shows no image.
    val drawable = try {
        AppCompatResources.getDrawable(ctx, drawableRes)
    } catch (e: Resources.NotFoundException) {
        null
    }

    // Vector and bitmap drawables can be drawn by Compose directly; anything else goes through an ImageView
    if (drawable is VectorDrawable || drawable is BitmapDrawable) {
        Icon(
            modifier = modifier,
            painter = painterResource(drawableRes),
            contentDescription = icon?.name,
            tint = color,
        )
    } else {
        // In this branch the color parameter is not applied and there is no content description.
        // The update block sets the drawable again on each recomposition.
        AndroidView(
            modifier = modifier,
            factory = { ImageView(ctx).apply { setImageDrawable(drawable) } },
            update = { it.setImageDrawable(drawable) },
        )
    }
}
