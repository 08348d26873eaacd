/*
 * Anvil merges this interface into the AppScope component, so the component exposes these four
 * dependencies through getters. Code that holds the component can read them directly instead of
 * having them injected.
 */
package com.galvedex.android.searchbar.ui

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.srp.autocomplete.screen.SrpAutocompleteScreenProvider

@ContributesTo(scope = AppScope::class)
public interface SearchViewHelperComponent {
    public val srpAutocompleteScreen: SrpAutocompleteScreenProvider
    public val telemetry: Telemetry
    public val coroutineDispatcherProvider: CoroutineDispatcherProvider
    public val runtimeInfo: RuntimeInfo
}
