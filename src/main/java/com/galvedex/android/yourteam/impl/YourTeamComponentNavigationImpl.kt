/*
 * Renders the team module behind the public navigation contract: the bound implementation wraps
 * the internal YourTeamComponent in the Constellation themed surface and passes the module and
 * action callback straight from YourTeamData.
 */
package com.galvedex.android.yourteam.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.yourteam.impl.ui.compose.YourTeamComponent
import com.galvedex.android.yourteam.pub.YourTeamComponentNavigation
import com.galvedex.android.yourteam.pub.model.YourTeamData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class YourTeamComponentNavigationImpl @Inject constructor() : YourTeamComponentNavigation {
    @Composable
    override fun PublicYourTeamComponent(yourTeamData: YourTeamData) {
        ConstellationThemedSurface {
            YourTeamComponent(
                yourTeamModule = yourTeamData.yourTeam,
                onAction = yourTeamData.onNavAction
            )
        }
    }
}
