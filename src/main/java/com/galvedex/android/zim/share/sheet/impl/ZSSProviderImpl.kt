/*
 * Decides on a background dispatcher whether the share sheet may open for a home. Then, on the
 * main dispatcher, it either adds ZSSDialogFragment to the activity or calls the caller's
 * notEnabledCallback. The decision combines five rules through the telemetry helpers, and one of
 * those rules reads the first value of the messaging eligibility stream. Once the dialog is
 * committed, a one-time fragment result listener can still trigger the same fallback callback
 * later.
 */
package com.galvedex.android.zim.share.sheet.impl

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.ZimShareSheetProvider
import com.galvedex.android.zim.share.sheet.impl.experimentation.ZSSFeatureFlagProvider
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetryReason
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetrySource
import com.galvedex.android.zim.share.sheet.impl.monitoring.checkRuleAndSendTelemetryIfInvalid
import com.galvedex.android.zim.share.sheet.impl.monitoring.checkRulesWithTelemetry
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Key used both to register the result listener and to clear it, and compared against the received
 * key inside the listener.
 */
private const val ZSS_FRAGMENT_RESULT_LISTENER = "ZSSFragmentResultListener"
/**
 * Bundle flag in the dialog's result; when true, executeFragment invokes notEnabledCallback.
 */
private const val SHOW_LEGACY_BOTTOM_SHEET = "SHOW_LEGACY_BOTTOM_SHEET"

@Suppress("CatchGeneralException")
@ContributesBinding(scope = AppScope::class)
class ZSSProviderImpl @Inject constructor(
    private val logger: Logger,
    private val telemetry: ZSSTelemetry,
    private val messagingRepository: MessagingRepository,
    private val loginManagerInterface: LoginManagerInterface,
    private val zssFeatureFlagProvider: ZSSFeatureFlagProvider,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ZimShareSheetProvider {

    override fun executeShareSheetFragmentIfEnabled(
        activity: FragmentActivity,
        homeInfo: HomeInfo,
        isMultiUnit: Boolean,
        requestCode: Int,
        notEnabledCallback: (() -> Unit),
    ) {
        // The rule checks can suspend on the feature flag and the messaging stream, so they run on
        // io; only the outcome is handed back to main.
        coroutineScope.launch(coroutineDispatcherProvider.io) {
            val shouldExecuteShareSheet = shouldInitializeShareSheet(homeInfo)

            // Fragment transactions and the callback, which may touch UI, run on the main
            // dispatcher.
            withContext(coroutineDispatcherProvider.main) {
                if (shouldExecuteShareSheet) {
                    executeFragment(activity, homeInfo, isMultiUnit, notEnabledCallback)
                } else {
                    notEnabledCallback()
                }
            }
        }
    }

    private suspend fun shouldInitializeShareSheet(homeInfo: HomeInfo?): Boolean {
        return telemetry.checkRulesWithTelemetry {
            // All five checks are built as list arguments, so each one is evaluated in order even
            // when an earlier one fails. A missing zpid is reported as an empty HomeId.
            listOf(
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    homeInfo != null,
                    ZSSTelemetryReason.HomeInfoIsNull,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    homeInfo?.saleStatus?.isForSaleVariant() == true,
                    ZSSTelemetryReason.HomeIsNotForSale,
                    mapOf("HomeId" to (homeInfo?.zpid?.toString().orEmpty())),
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    loginManagerInterface.isUserLoggedIn,
                    ZSSTelemetryReason.UserIsNotLoggedIn,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    isMessagingEligible(),
                    ZSSTelemetryReason.UserIsNotEligible,
                ),
                telemetry.checkRuleAndSendTelemetryIfInvalid(
                    zssFeatureFlagProvider.isZimShareSheetEnabled().await(),
                    ZSSTelemetryReason.FeatureFlagIsOff,
                ),
            )
        }
    }

    /**
     * Only a PubNubEnabled first emission counts as eligible. A stream error is tracked and turned
     * into NotEligible, and a stream that completes without emitting gives false.
     */
    private suspend fun isMessagingEligible(): Boolean {
        return messagingRepository.eligibilityStream
            .catch {
                telemetry.trackError(ZSSTelemetrySource.DeterminingEligibility, it)
                emit(MessagingEligibility.NotEligible)
            }
            .map { it is MessagingEligibility.PubNubEnabled }
            .firstOrNull() ?: false
    }

    @VisibleForTesting
    internal fun executeFragment(
        activity: FragmentActivity,
        homeInfo: HomeInfo,
        isMultiUnit: Boolean,
        notEnabledCallback: (() -> Unit),
    ) {
        // If the activity finished while the io checks ran, nothing is shown and
        // notEnabledCallback is not invoked.
        if (activity.isFinishing.or(activity.isDestroyed)) {
            logger.debug("Activity is finishing or destroyed, not showing ZSSDialogFragment")
            return
        }

        // An IllegalStateException from creating or committing the dialog is logged and handled
        // like a disabled share sheet, falling back to the callback.
        try {
            val dialogFragment = ZSSDialogFragment.createInstance(homeInfo, isMultiUnit)
            activity.supportFragmentManager.beginTransaction()
                .add(dialogFragment, ZSSDialogFragment::class.simpleName)
                .commitAllowingStateLoss()

            // The listener is bound to the activity as lifecycle owner, so results are only
            // delivered while that activity is active.
            activity.supportFragmentManager.setFragmentResultListener(ZSS_FRAGMENT_RESULT_LISTENER, activity) { key, bundle ->
                logger.debug("Fragment result received: $key, $bundle")

                if (key == ZSS_FRAGMENT_RESULT_LISTENER) {
                    if (bundle.getBoolean(SHOW_LEGACY_BOTTOM_SHEET, false)) {
                        notEnabledCallback.invoke()
                    }
                }
                // Runs for every received result, whether or not the legacy flag was set, so the
                // callback fires at most once per registration.
                activity.supportFragmentManager.clearFragmentResultListener(ZSS_FRAGMENT_RESULT_LISTENER)
            }
        } catch (e: IllegalStateException) {
            logger.error(e)
            notEnabledCallback()
        }
    }
}
