package com.zg.android.auth.impl

import com.zg.android.auth.pub.AuthResultState
import com.zg.android.auth.pub.ZgAuthService

/**
 * An auth service that knows the client which created it and can repeat its last authorization.
 */
interface ClientContextAwareZgAuthService : ZgAuthService {
    /**
     * Runs the last authorization request again.
     */
    suspend fun replayPerformAuth(): AuthResultState
}
