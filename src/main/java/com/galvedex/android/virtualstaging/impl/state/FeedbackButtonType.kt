package com.galvedex.android.virtualstaging.impl.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.virtualstaging.impl.event.ClickActionType
import com.galvedex.android.virtualstaging.impl.R

/**
 * The feedback a user can give a staged photo, with its thumb icon, content description and the
 * click action it reports.
 */
enum class FeedbackButtonType(
    @DrawableRes private val selectedIconResId: Int,
    @DrawableRes private val unselectedIconResId: Int,
    @StringRes val contentDesciptionResId: Int,
    val clickActionType: ClickActionType,
) {
    DISLIKE(
        ConstellationR.drawable.ic_cn_thumbs_down_filled,
        ConstellationR.drawable.ic_cn_thumbs_down_outline,
        R.string.virtual_staging_negative_feedback_button_content_desc,
        ClickActionType.DISLIKE,
    ),
    LIKE(
        ConstellationR.drawable.ic_cn_thumbs_up_filled,
        ConstellationR.drawable.ic_cn_thumbs_up_outline,
        R.string.virtual_staging_positive_feedback_button_content_desc,
        ClickActionType.LIKE,
    ),
    ;

    /** The filled thumb when selected, the outlined one otherwise. */
    @DrawableRes
    fun getIconResId(selected: Boolean): Int = if (selected) selectedIconResId else unselectedIconResId
}
