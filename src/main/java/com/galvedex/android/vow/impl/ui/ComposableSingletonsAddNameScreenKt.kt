/*
 * Keeps composable lambdas in fixed object fields so each call site reuses one instance instead of
 * allocating a new lambda. Two of them show the first- and last-name hint texts in the body text
 * style. The other two render AddNameScreenContent with false and a callback that ignores both of
 * its arguments.
 */
package com.galvedex.android.vow.impl.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.vow.impl.R

public object ComposableSingletonsAddNameScreenKt {
  internal val lambda_first_name_hint: @Composable() () -> Unit  = {
    Text(
        text = stringResource(R.string.vow_hint_first_name),
        style = Constellation.textStyle.body,
    )
  }


  internal val lambda_last_name_hint: @Composable() () -> Unit  = {
    Text(
        text = stringResource(R.string.vow_hint_last_name),
        style = Constellation.textStyle.body,
    )
  }


  private val lambda_addNameScreenContentLambda_1: @Composable() () -> Unit  = {
    AddNameScreenContent(false) { _, _ -> }
  }


  private val lambda_addNameScreenContentLambda_2: @Composable() () -> Unit  = {
    AddNameScreenContent(false) { _, _ -> }
  }
}
