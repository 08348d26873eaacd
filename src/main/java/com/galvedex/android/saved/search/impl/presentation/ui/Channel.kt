package com.galvedex.android.saved.search.impl.presentation.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.savedsearch.impl.R

/**
 * A notification channel of a saved search as its toggle row shows it: the row's spoken
 * description, its icon and its message.
 */
enum class Channel(
    @StringRes val contentDesc: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
) {
    EMAIL(
        R.string.saved_search_email_notifications_toggle_cd,
        ConstellationR.drawable.ic_cn_mail_outline,
        R.string.saved_search_email_notifications_toggle,
    ),
    PUSH(
        R.string.saved_search_push_notifications_toggle_cd,
        ConstellationR.drawable.ic_cn_notification_outline,
        R.string.saved_search_push_notifications_toggle,
    ),
}
