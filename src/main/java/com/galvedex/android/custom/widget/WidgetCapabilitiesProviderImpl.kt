package com.galvedex.android.custom.widget

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.custom.widget.resolver.CustomOmnibarWidget
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The supported widget uris are the types of the custom widgets contributed to the app, the same
 * map the widget resolver draws them from.
 */
@ContributesBinding(AppScope::class)
class WidgetCapabilitiesProviderImpl @Inject constructor(
    private val widgets: Map<String, @JvmSuppressWildcards CustomOmnibarWidget>,
) : WidgetCapabilitiesProvider {
    override fun supportedWidgetUris(): List<String> = widgets.keys.toList()
}
