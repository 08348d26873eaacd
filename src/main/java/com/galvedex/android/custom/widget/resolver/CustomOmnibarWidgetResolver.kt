package com.galvedex.android.custom.widget.resolver

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.custom.widget.CustomOmnibarWidgetModel

/** Finds the widget that draws a custom chat widget of a given type; null when none is registered for it. */
interface CustomOmnibarWidgetResolver {
    fun resolve(type: String): CustomOmnibarWidget?
}

/** A custom widget the chat draws in place of a message. */
interface CustomOmnibarWidget {
    @Composable
    fun Render(modifier: Modifier, model: CustomOmnibarWidgetModel)
}
