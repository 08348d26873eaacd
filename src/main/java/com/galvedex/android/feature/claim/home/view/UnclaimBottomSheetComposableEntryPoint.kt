package com.galvedex.android.feature.claim.home.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph for the native unclaim bottom sheet. The app component extends it.
 */
@ContributesTo(AppScope::class)
interface UnclaimBottomSheetComposableEntryPoint
