package com.galvedex.android.hdp.marketsnapshot.view

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the market snapshot card. */
@ContributesTo(AppScope::class)
interface MarketSnapshotCardEntryPoint {
    val marketSnapshotCardProvider: MarketSnapshotCardProvider
}
