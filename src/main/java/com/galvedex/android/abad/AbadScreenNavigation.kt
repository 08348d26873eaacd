/*
 * Contract for showing the Abad screen, reporting its status and dismissal.
 */
package com.galvedex.android.abad

import androidx.compose.runtime.Composable

interface AbadScreenNavigation {

  @Composable
  fun CallAbadScreen(
    abadStatus: (AbadStatus) -> Unit,
    onDismissed: () -> Unit,
  )
}
