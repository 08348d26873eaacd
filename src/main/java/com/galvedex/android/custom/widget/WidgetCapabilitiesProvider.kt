package com.galvedex.android.custom.widget

/**
 * The custom widgets this app can render inline, by widget uri; sent with each prompt so the
 * service answers only with widgets the app draws.
 */
interface WidgetCapabilitiesProvider {
    fun supportedWidgetUris(): List<String>
}
