/*
 * Default implementation of AbadScreenNavigation, bound in AppScope so injection resolves the
 * interface to it. It passes both callbacks unchanged to AbadScreen.
 */
package com.galvedex.android.abad

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.abad.ui.AbadScreen
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(
  scope = AppScope::class,
)
class AbadScreenNavigationImpl @Inject constructor() : AbadScreenNavigation {
  @Composable
  override fun CallAbadScreen(
    abadStatus: (AbadStatus) -> Unit,
    onDismissed: () -> Unit,
  ) {
    AbadScreen(abadStatus = abadStatus, onDismissed = onDismissed)
  }
}
