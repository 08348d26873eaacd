/*
 * Handles only OnUnspecified actions, and every other action gets null. For a matching action,
 * resolve returns a deferred callback that tracks a get-started event, logs ActionSelected
 * telemetry with a tag suffixed from flags, and tracks next-steps CTA clicks when the current step
 * is "Outstanding Tasks". The OAuth flag is read when resolve is called, not when the callback
 * runs.
 */
package com.galvedex.android.finance.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Inject

/**
 * Homeloans-tab consumer of [HomeLoansActionAnalyticsResolver].
 *
 * Tracks analytics and telemetry for [HomeLoansActionAnalyticsResolver.Action.OnUnspecified] actions.
 */
@ContributesMultibinding(AppScope::class)
internal class HomeLoansUnspecifiedActionAnalyticsResolver
    @Inject
    constructor(
        private val analyticsTracker: HomeLoansAnalyticsTracker,
        private val featureFlagManager: FeatureFlagManager,
        private val telemetryContract: ZgIlluminateTelemetryContract,
    ) : HomeLoansActionAnalyticsResolver {
        /**
         * Returns null for actions that do not concern this resolver.
         *
         * - [HomeLoansActionAnalyticsResolver.Action.OnUnspecified] — implemented below.
         */
        override fun resolve(action: HomeLoansActionAnalyticsResolver.Action): (() -> Unit)? {
            if (action !is HomeLoansActionAnalyticsResolver.Action.OnUnspecified) {
                return null
            }

            // The flag is read at resolve time and captured by the lambda, so a later flag change
            // does not affect an already returned callback.
            val isOAuthEnabled = featureFlagManager.getFeatureFlagUnsafe(
                HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH_PHASE_1,
            )

            // Nothing is tracked until the returned lambda is invoked, and each invocation fires
            // every event again.
            return {
                analyticsTracker.trackGetStartedSelectedEvent(hasLoan = action.hasLoan)

                // Without an analyticsTag no ActionSelected telemetry is logged, but the other
                // tracking still runs.
                action.navAction.analyticsTag?.let { rawTag ->
                    val formattedTag = buildString {
                        append(rawTag)
                        if (action.navAction.showAbad) {
                            append("|abad")
                        }
                        if (isOAuthEnabled) {
                            append("|oauth")
                        }
                    }
                    telemetryContract.logEvent(
                        HomeLoansTelemetry.Event.ActionSelected(
                            action = formattedTag,
                            showAbad = action.navAction.showAbad,
                        ),
                    )
                }

                // Copying into locals allows smart casts to non-null inside the condition.
                val type = action.type
                val currentStep = action.currentStep
                // CTA tracking requires both a button type and a current step, and the step title
                // must equal "Outstanding Tasks" exactly.
                if (
                    type != null &&
                    currentStep != null &&
                    currentStep.title.isNotEmpty() &&
                    currentStep.title == "Outstanding Tasks"
                ) {
                    // PRIMARY and SECONDARY map to separate events, and any other style tracks
                    // nothing.
                    when (type) {
                        ZgIlluminateButtonStyle.PRIMARY -> {
                            analyticsTracker.trackNextStepsModulePrimaryCtaClickEvent()
                        }

                        ZgIlluminateButtonStyle.SECONDARY -> {
                            analyticsTracker.trackNextStepsModuleSecondaryCtaClickEvent()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
