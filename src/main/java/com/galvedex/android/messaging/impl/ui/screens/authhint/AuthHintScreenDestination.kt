/*
 * Gets an AuthHintViewModel from tangleViewModel by default and renders AuthHintScreen with its
 * stateHolder.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import androidx.compose.runtime.Composable
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AuthHintScreenDestination(
    model: AuthHintViewModel = tangleViewModel(),
) {
    AuthHintScreen(model.stateHolder)
}
