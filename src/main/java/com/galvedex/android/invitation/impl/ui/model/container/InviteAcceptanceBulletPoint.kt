package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * One bullet of an invite screen: an optional icon and its text.
 */
data class InviteAcceptanceBulletPoint(
    val icon: ZgIlluminateIcon?,
    val text: String,
)
