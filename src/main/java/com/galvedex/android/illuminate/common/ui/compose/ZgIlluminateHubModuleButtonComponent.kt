/*
 * Renders a hub module button by dispatching on its subtype. IconOnly and Standard buttons go to
 * their own composables along with the modifier and the action callback. Chip buttons are handed
 * to the caller's content slot instead.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@Composable
fun ZgIlluminateHubModuleButtonComponent(
    modifier: Modifier = Modifier,
    button: ZgIlluminateHubModuleButton,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    content: @Composable (chip: ZgIlluminateHubModuleButton.Chip) -> Unit =
        `ComposableSingletons$ZgIlluminateHubModuleButtonComponentKt`.`lambda$11328977`
) {
    // The Chip branch passes neither the modifier nor onAction, so a custom content lambda must
    // apply its own layout and send its own actions; the default one draws nothing.
    when (button) {
        is ZgIlluminateHubModuleButton.Chip -> content(button)
        is ZgIlluminateHubModuleButton.IconOnly -> ZgIlluminateHubIconModuleButton(
            modifier = modifier,
            button = button,
            onAction = onAction
        )
        is ZgIlluminateHubModuleButton.Standard -> ZgIlluminateHubStandardModuleButton(
            modifier = modifier,
            button = button,
            onAction = onAction
        )
    }
}
