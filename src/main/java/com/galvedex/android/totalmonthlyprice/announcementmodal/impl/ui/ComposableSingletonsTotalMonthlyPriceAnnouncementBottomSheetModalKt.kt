/*
 * Keeps composable lambdas as fields of one object, so each is built once and reused.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabel

object `ComposableSingletons$TotalMonthlyPriceAnnouncementBottomSheetModalKt` {
    /**
     * The String argument is ignored, and the label is drawn with no inputs.
     */
    internal val `lambda$2126914457`: @Composable (String) -> Unit = {
        TotalMonthlyPriceLabel()
    }

    private val `lambda$211812355`: @Composable () -> Unit = {
        TotalMonthlyPriceAnnouncementModalContent({ })
    }
}
