/*
 * Compose helpers for the home detail page that build a deep link string from the current
 * Activity, turn pixels into dp through the composition's LocalDensity, add size modifiers only
 * for non-null values, and swap blur for transparency on older Android.
 */
package com.galvedex.android.re.ui.compose.hdp.utils

import android.os.Build
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.ui.base.extensions.getActivity

/**
 * Gets a deep link URI for a home detail page
 */
@Composable
fun getDeeplinkUri(): String? {
    return LocalContext.current.getActivity()?.getHdpDeepLinkUri()?.toString()
}

@Composable
fun pxToDp(px: Int?): Dp? {
    val density = LocalDensity.current
    // Null stays null; at density 2.0, 100 px becomes 50.dp.
    return px?.let { with(density) { it.toDp() } }
}

/**
 * A non-null Int argument selects this overload, which returns the bare dp number, for example
 * 50f.
 */
@Composable
fun pxToDp(px: Int): Float {
    val density = LocalDensity.current
    return with(density) {
        px.toDp().value
    }
}

/**
 * A null value returns the receiver unchanged so the modifier chain continues.
 */
fun Modifier.heightIfNotNull(height: Dp?) = height?.let { height(it) } ?: this
fun Modifier.widthIfNotNull(width: Dp?) = width?.let { width(it) } ?: this
fun Modifier.aspectRatioIfNotNull(aspectRatio: Float?) =
    aspectRatio?.let { aspectRatio(it) } ?: this

/**
 * Modifier extension that applies blur if on S+, or alpha if below S.
 */
fun Modifier.versionProtectedBlur(
    radius: Dp,
    edgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle,
    alpha: Float = 0.3f,
): Modifier =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // Blur has no visible effect before Android 12, so the content is drawn at 30% opacity by
        // default instead.
        this.alpha(alpha)
    } else {
        blur(radiusX = radius, radiusY = radius, edgeTreatment = edgeTreatment)
    }
