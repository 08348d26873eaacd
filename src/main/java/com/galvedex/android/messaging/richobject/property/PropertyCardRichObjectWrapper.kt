/*
 * Connects the public rich-object entry point to PropertyCardRichObjectComponent. It resolves a
 * view model, by default one injected with initialModel, and passes the caller's callbacks through
 * under the component's parameter names.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PropertyCardRichObjectWrapper(
    modifier: Modifier = Modifier,
    initialModel: FullPropertyRichObjectModel,
    onClick: (String) -> Unit,
    onRendered: () -> Unit,
    autoSaveOnSwipe: Boolean,
    onUpdate: (FullPropertyRichObjectModel) -> Unit,
    onNavigateSavedHomes: () -> Unit,
    viewModel: PropertyCardRichObjectComponentViewModel? = injectPropertyCardRichObjectComponentViewModel(
        initialModel
    )
) {
    // If the view model or its stateHolder is null, nothing is composed, so onRendered never
    // fires.
    val viewModelInstance = viewModel?.stateHolder ?: return
    PropertyCardRichObjectComponent(
        modifier = modifier,
        onClick = onClick,
        onRendered = onRendered,
        enabled = autoSaveOnSwipe,
        onUpdate = onUpdate,
        onNavigateSavedHomes = onNavigateSavedHomes,
        stateHolder = viewModelInstance
    )
}
