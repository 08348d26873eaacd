package com.galvedex.android.yourteam.pub.domain.usecase

import com.galvedex.android.yourteam.pub.model.YourTeamModule

/** Tags a fetched your-team module with the analytics of the screen that shows it. */
interface InjectYourTeamAnalyticsUseCase {
    operator fun invoke(yourTeamModule: YourTeamModule): YourTeamModule?
}
