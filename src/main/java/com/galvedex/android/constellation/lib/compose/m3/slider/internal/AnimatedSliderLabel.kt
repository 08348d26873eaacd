/*
 * Shows a slider value label that scales in and out whenever its visibility flips. The label
 * itself is drawn by SliderLabel using the given text and colors, and hiding mirrors showing.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider.internal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelBackgroundColor
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelTextColor

// Scale pivot: horizontally centered, slightly below the label's bottom edge.
private val LABEL_ANIMATION_ORIGIN = TransformOrigin(pivotFractionX = 0.5f, pivotFractionY = 1.15f)

/**
 * The caller owns visible; toggling it starts the animation, and the label leaves composition once
 * the exit animation ends.
 */
@Composable
fun AnimatedSliderLabel(
  labelText: String?,
  visible: Boolean,
  modifier: Modifier = Modifier,
  labelTextColor: Color = getDefaultSliderLabelTextColor(),
  labelBackgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
) {
  // Enter and exit both run a 200 ms tween around the shared pivot below the label, so it seems to
  // grow from and shrink into a point under its bottom edge.
  AnimatedVisibility(
    visible = visible,
    enter = scaleIn(
      animationSpec = tween(200),
      transformOrigin = LABEL_ANIMATION_ORIGIN,
    ),
    exit = scaleOut(
      animationSpec = tween(200),
      transformOrigin = LABEL_ANIMATION_ORIGIN,
    ),
  ) {
    // A null labelText still shows a label, just an empty one. The modifier is applied to the
    // label inside the animation, not to the animated container.
    SliderLabel(
      label = labelText.orEmpty(),
      modifier = modifier,
      textColor = labelTextColor,
      backgroundColor = labelBackgroundColor,
    )
  }
}
