package com.galvedex.android.notificationcenter.impl.home

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory

/**
 * One row of the notification-center home screen: the category it opens, its icon and texts (the
 * section header above it, the channels it is on for and the text below it), its padding, whether
 * it can be opened, whether a divider closes its section, and its place in the list.
 */
data class NCListItem(
    val ncCategory: NCCategory,
    @DrawableRes val icon: Int,
    val iconDescription: String,
    val headline: String,
    val pushSettings: String? = null,
    val primaryButtonText: String? = null,
    val description: AnnotatedString? = null,
    val paddingTop: Dp = 0.dp,
    val paddingBottom: Dp = 0.dp,
    val deepLinkable: Boolean = true,
    val primaryButtonVisibility: Boolean = false,
    val position: Int = 0,
)
