package com.galvedex.android.yourteam.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/** The module to draw and where its actions go. */
data class YourTeamData(
    val yourTeam: YourTeamModule,
    val onNavAction: (ZgIlluminateHubNavAction) -> Unit,
)
