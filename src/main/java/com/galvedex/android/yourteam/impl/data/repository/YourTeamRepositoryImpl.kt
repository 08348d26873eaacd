/*
 * Loads the team module for the app and reports any failure. The GraphQL service fetches and
 * converts the module, and the analytics use case then enriches it. The whole chain runs on the IO
 * dispatcher and is wrapped in a Result, so callers receive a failure as a value rather than as a
 * thrown exception.
 */
package com.galvedex.android.yourteam.impl.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.yourteam.impl.data.network.YourTeamZgGraphGqlService
import com.galvedex.android.yourteam.pub.domain.usecase.InjectYourTeamAnalyticsUseCase
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import com.galvedex.android.yourteam.pub.telemetry.YourTeamTelemetry
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class YourTeamRepositoryImpl @Inject constructor(
    private val zgGraphGqlService: YourTeamZgGraphGqlService,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val injectYourTeamAnalyticsUseCase: InjectYourTeamAnalyticsUseCase
) : YourTeamRepository {

    override suspend fun getYourTeamModule(): Result<YourTeamModule> =
        withContext(dispatcherProvider.io) {
            // Any exception from the fetch, the conversion or the analytics step becomes a failed
            // Result. This includes the one that !! throws when the use case returns null.
            suspendRunCatching {
                zgGraphGqlService
                    .getYourTeamView()
                    .run {
                        injectYourTeamAnalyticsUseCase(this)!!
                    }
            }.onFailure {
                // The failure is logged with the exception's message, or with an empty string when
                // the exception has no message.
                telemetryContract.logException(
                    YourTeamTelemetry.Error.GqlFetchModuleFailure(it, it.message.orEmpty())
                )
            }
        }
}
