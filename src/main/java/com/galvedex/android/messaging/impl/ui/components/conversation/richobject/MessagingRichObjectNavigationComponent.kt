/*
 * Draws a rich object inside a conversation by passing the model and modifier to the
 * richObjectNavigation held by NavigationInjectorViewModel, which does the actual rendering.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation.richobject

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
internal fun MessagingRichObjectNavigationComponent(
    modifier: Modifier = Modifier,
    model: MessagingRichObjectModel,
    viewModel: NavigationInjectorViewModel = tangleViewModel(),
) {
    viewModel.richObjectNavigation.MessagingRichObjectComponent(
        modifier = modifier,
        model = model
    )
}
