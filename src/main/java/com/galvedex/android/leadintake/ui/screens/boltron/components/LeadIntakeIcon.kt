package com.galvedex.android.leadintake.ui.screens.boltron.components

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The icons a lead-intake form draws, each on the Constellation drawable of the server icon it
 * stands for.
 */
enum class LeadIntakeIcon(@DrawableRes val resource: Int) {
    USER(R.drawable.ic_cn_user_outline),
    LOCK(R.drawable.ic_cn_lock_closed_outline),
    DOCUMENT(R.drawable.ic_cn_file_outline),
    PHONE(R.drawable.ic_cn_phone_outline),
    CLOCK_OUTLINE(R.drawable.ic_cn_clock_outline),
    CHECKMARK_CIRCLE_FILLED(R.drawable.ic_cn_checkmark_circle_filled),
    CLOSE_CIRCLE_FILLED(R.drawable.ic_cn_close_circle_filled),
    DELETE_FILLED(R.drawable.ic_cn_delete_filled),
    LIGHTNING_FILLED(R.drawable.ic_cn_lightning_filled),
}
