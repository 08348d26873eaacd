/*
 * Shows a fallback rich object in a top-start box, reporting a render once and passing card clicks
 * to the view model.
 */
package com.galvedex.android.messaging.richobject.fallback.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun FallbackRichObject(
    modifier: Modifier = Modifier,
    fallback: FallbackRichObjectModel,
    viewModel: FallbackRichObjectViewModel = tangleViewModel(),
) {
    // Keyed on Unit, so onRendered fires once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onRendered()
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // As an expression, the when must cover every model subtype.
        return@Box when (fallback) {
            is FallbackRichObjectModel.Card -> CardRichObject(richObject = fallback, onClick = viewModel::onClick)
        }
    }
}
