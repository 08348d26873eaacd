/*
 * Shows a line of subtle-colored text that slides upward into place whenever the text in the given
 * RotatingTextState changes, and shows nothing while the state is not visible. The state's
 * showAnimation flag chooses between a 600 ms slide and an instant swap.
 */
package com.galvedex.android.searchbar.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.searchbar.ui.state.RotatingTextState

@Composable
fun RotatingText(modifier: Modifier = Modifier, state: RotatingTextState  = RotatingTextState()) {
    // When visible is false, nothing is emitted and AnimatedContent leaves composition, so hiding
    // is not animated.
    if(state.visible) {
        // A transition starts only when the text string changes by equality, and the old and new
        // text both slide up at the same time, taking 600 ms when showAnimation is true and 0 ms
        // otherwise.
        AnimatedContent(targetState = state.text, contentAlignment = Alignment.Center, label = "", transitionSpec = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(if (state.showAnimation) 600 else 0, easing = LinearOutSlowInEasing)) togetherWith
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up,
                        animationSpec = tween(if(!state.showAnimation) 0 else 600, easing = LinearOutSlowInEasing))
        }
        ) {
            // Despite its name, targetCount is the string for this content slot, which is either
            // the old or the new text while a slide runs.
            targetCount ->
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because softWrap is false, text is not wrapped at the available width and long
                // text ends in an ellipsis; the line height comes from bodyXS, while the rest of
                // the style comes from bodySmall.
                Text(
                    text = targetCount,
                    color = Constellation.color.text.subtle,
                    lineHeight = Constellation.textStyle.bodyXS.lineHeight.value.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    style = Constellation.textStyle.bodySmall
                )
            }
        }
    }
}
