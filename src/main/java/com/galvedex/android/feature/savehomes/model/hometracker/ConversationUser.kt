package com.galvedex.android.feature.savehomes.model.hometracker

import com.galvedex.android.data.UserInfo

/**
 * Who a conversation entry belongs to: the current user, the co-shopper (with their user info) or
 * nobody.
 */
data class ConversationUser @JvmOverloads constructor(
    val type: UserType,
    val user: UserInfo? = null
)
