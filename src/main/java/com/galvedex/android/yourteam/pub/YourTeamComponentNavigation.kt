package com.galvedex.android.yourteam.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.yourteam.pub.model.YourTeamData

/** Draws the your-team module for a host screen such as the home loans tab. */
interface YourTeamComponentNavigation {
    @Composable
    fun PublicYourTeamComponent(yourTeamData: YourTeamData)
}
