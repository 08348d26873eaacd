/*
 * Decides whether the share sheet may start for a home by running five checks: home info is
 * present, the home is for sale, the user is logged in with a non-empty zuid, messaging
 * eligibility is enabled, and the feature flag is on. Each check pairs a condition with a
 * ZSSTelemetryReason and goes to the telemetry helpers. Messaging eligibility is read once from
 * the repository's stream.
 */
package com.galvedex.android.zim.share.sheet.impl

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.zim.share.sheet.impl.experimentation.ZSSFeatureFlagProvider
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetryReason
import com.galvedex.android.zim.share.sheet.impl.monitoring.checkRuleAndSendTelemetryIfInvalid
import com.galvedex.android.zim.share.sheet.impl.monitoring.checkRulesWithTelemetry
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

public class ZSSChecker @Inject constructor(
    private val telemetry: ZSSTelemetry,
    private val messagingRepository: MessagingRepository,
    private val loginManagerInterface: LoginManagerInterface,
    private val zuidProvider: ZuidProvider,
    private val zssFeatureFlagProvider: ZSSFeatureFlagProvider,
) {
    public suspend fun shouldInitializeShareSheet(homeInfo: HomeInfo?): Boolean =
        telemetry.checkRulesWithTelemetry {
            // Once the block runs, listOf evaluates every argument in order, so all five
            // conditions are computed even after an earlier one is false. The block also suspends
            // on the eligibility read and the flag await.
            listOf(
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    homeInfo != null,
                    ZSSTelemetryReason.HomeInfoIsNull,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    homeInfo?.saleStatus?.isForSaleVariant() == true,
                    ZSSTelemetryReason.HomeIsNotForSale,
                    mapOf(
                        "HomeId" to homeInfo?.zpid?.toString().orEmpty(),
                    ),
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    loginManagerInterface.isUserLoggedIn && !zuidProvider.getZuid().isNullOrEmpty(),
                    ZSSTelemetryReason.UserIsNotLoggedIn,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    isMessagingEligible(),
                    ZSSTelemetryReason.UserIsNotEligible,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    zssFeatureFlagProvider.isZimShareSheetEnabled().await(),
                    ZSSTelemetryReason.FeatureFlagIsOff,
                )
            )
        }

    // Errors in the eligibility stream count as not eligible.
    private suspend fun isMessagingEligible(): Boolean {
        // firstOrNull reads only the first emitted value. An empty stream gives null, which the
        // elvis turns into false. Only PubNubEnabled maps to true.
        return messagingRepository.eligibilityStream.catch {
            // catch handles only upstream failures. The substitute NotEligible then maps to false.
            emit(MessagingEligibility.NotEligible)
        }.map { it is MessagingEligibility.PubNubEnabled }.firstOrNull() ?: false
    }
}
