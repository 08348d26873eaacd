/*
 * Keeps reusable composable lambdas for slider rows: a currency placeholder text, thumb and track
 * renderers that receive SliderState, and three private EditableSliderInputRow samples with fixed
 * values and no-op callbacks, differing in range, step and removability.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.est.net.proc.impl.R

object `ComposableSingletons$EditableSliderInputRowKt` {
  init {
    // Reaper usage tracking
    ReaperInternal.logMethodEntry(-8696686461110501108L)
  }

  internal val `lambda$-151503203`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.currency_placeholder),
    )
  }

  private val `lambda$-1165013955`: @Composable () -> Unit = {
    EditableSliderInputRow(
      label = "Prep & Repair Costs",
      value = 15000.0,
      minValue = 0.0,
      maxValue = 50000.0,
      step = 1000.0,
      onValueChange = {},
      isRemovable = true,
      onRemove = {},
    )
  }

  /**
   * The slider state is discarded, so SliderThumb gets no position input.
   */
  internal val `lambda$-1310220821`: @Composable (SliderState) -> Unit = { _ ->
    SliderThumb()
  }

  private val `lambda$1442810266`: @Composable () -> Unit = {
    EditableSliderInputRow(
      label = "Optional Costs",
      value = 0.0,
      minValue = 0.0,
      maxValue = 25000.0,
      step = 500.0,
      onValueChange = {},
      isRemovable = true,
      onRemove = {},
    )
  }

  /**
   * Unlike the thumb lambda, this one passes the state on to SliderTrack.
   */
  internal val `lambda$882292972`: @Composable (SliderState) -> Unit = { sliderState ->
    SliderTrack(sliderState)
  }

  /**
   * Here minValue and maxValue are both 0.0 while value is 5000.0, and isRemovable is false, so no
   * onRemove is given.
   */
  private val `lambda$912779258`: @Composable () -> Unit = {
    EditableSliderInputRow(
      label = "Fixed Cost",
      value = 5_000.0,
      minValue = 0.0,
      maxValue = 0.0,
      step = 100.0,
      onValueChange = {},
      isRemovable = false,
    )
  }
}
