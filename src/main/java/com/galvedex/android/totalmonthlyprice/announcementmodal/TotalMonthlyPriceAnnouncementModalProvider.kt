package com.galvedex.android.totalmonthlyprice.announcementmodal

import androidx.compose.runtime.Composable

/**
 * Draws the total monthly price announcement modal.
 */
interface TotalMonthlyPriceAnnouncementModalProvider {
    @Composable
    fun TotalMonthlyPriceAnnouncementModal()
}
