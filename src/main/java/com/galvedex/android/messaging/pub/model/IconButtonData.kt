package com.galvedex.android.messaging.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon

/**
 * One action chip of a conversation header: its icon, its label and what a tap does.
 */
data class IconButtonData(
    val icon: ZgIlluminateIcon,
    val text: String,
    val onClick: () -> Unit,
)
