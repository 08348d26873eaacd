package com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener

import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock

/** Receives the identity verification flow's analytics events with the application they belong to. */
interface IDVAnalyticsListener {
    fun onIDVEvent(event: IDVAnalyticEvent, rentalApplicationBlock: RentalApplicationBlock)
}
