package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * The save-homes bottom sheet's entry into the app-scoped graph. Its view model comes through
 * Tangle (tangleViewModel), so nothing is read from here.
 */
@ContributesTo(AppScope::class)
interface SaveHomesBottomSheetViewModelInjector
