/*
 * Supplies the total monthly price announcement modal through the provider interface, bound in the
 * app scope so callers depend on the interface rather than on this class.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.totalmonthlyprice.announcementmodal.TotalMonthlyPriceAnnouncementModalProvider
import com.galvedex.android.totalmonthlyprice.announcementmodal.impl.ui.TotalMonthlyPriceAnnouncementBottomSheetModal
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TotalMonthlyPriceAnnouncementModalProviderImpl @Inject constructor() :
    TotalMonthlyPriceAnnouncementModalProvider {
    @Composable
    override fun TotalMonthlyPriceAnnouncementModal() {
        // Delegates to the bottom sheet composable, so the provider itself holds no state.
        TotalMonthlyPriceAnnouncementBottomSheetModal()
    }
}
