package com.galvedex.android.agentdirectory.model

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * The icon a finder results card draws at its start; the server's card icon maps onto it.
 */
enum class AgentDirectoryComponentsIcon(@DrawableRes val icon: Int) {
    PHONE(R.drawable.ic_cn_phone_outline),
}
