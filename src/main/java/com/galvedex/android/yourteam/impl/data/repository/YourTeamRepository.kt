/*
 * Supplies the your-team module asynchronously, wrapping success or failure in a Result.
 */
package com.galvedex.android.yourteam.impl.data.repository

import com.galvedex.android.yourteam.pub.model.YourTeamModule

/** Loads the your-team module. */
interface YourTeamRepository {
    suspend fun getYourTeamModule(): Result<YourTeamModule>
}
