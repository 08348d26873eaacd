package com.galvedex.android.custom.widget

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * No custom widget renderer is registered in the app, so no widget uri is declared supported.
 */
@ContributesBinding(AppScope::class)
class WidgetCapabilitiesProviderImpl @Inject constructor() : WidgetCapabilitiesProvider {
    override fun supportedWidgetUris(): List<String> = emptyList()
}
