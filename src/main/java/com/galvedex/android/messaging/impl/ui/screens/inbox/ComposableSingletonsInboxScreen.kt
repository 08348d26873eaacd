/*
 * Holds one composable lambda that shows the inbox's empty-state message as text from a string
 * resource, centered and styled with the Constellation body text style.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.messaging.impl.R

/**
 * Being an object, the lambda is created once, and every caller reuses that same instance.
 */
public object `ComposableSingletons$InboxScreenKt` {
  // Centered empty-state message for the inbox.
  internal val `lambda$914604433`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.messaging_empty_state_content),
      textAlign = TextAlign.Center,
      style = Constellation.textStyle.body,
    )
  }
}
