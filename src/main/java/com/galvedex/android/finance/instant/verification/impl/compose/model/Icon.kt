package com.galvedex.android.finance.instant.verification.impl.compose.model

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The icons the instant-verification pages draw, each on the Constellation drawable of its name.
 * The enum name doubles as the icon's content description.
 */
enum class Icon(@DrawableRes val resId: Int) {
    Checkbox(R.drawable.ic_cn_checked_box_filled),
    CheckMark(R.drawable.ic_cn_checkmark_filled),
    DollarSign(R.drawable.ic_cn_dollar_sign_circle_filled),
    Lock(R.drawable.ic_cn_lock_closed_filled),
    PaperPlane(R.drawable.ic_cn_detail_paper_plane),
    PiggyBank(R.drawable.ic_cn_piggy_bank_filled),
    Sparkle(R.drawable.ic_cn_sparkle_filled),
    UnAssignedLo(R.drawable.ic_cn_user_filled),
}
