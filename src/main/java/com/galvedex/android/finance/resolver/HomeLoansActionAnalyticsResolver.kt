/*
 * Maps home loans user actions to optional analytics callbacks. Each Action subtype wraps the hub
 * nav action being triggered, plus context such as a hasLoan flag, and an implementation matches
 * on the subtype in resolve to build the tracking lambda.
 */
package com.galvedex.android.finance.resolver

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.finance.resolver.data.ZhlMacStep
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateButtonStyle

/**
 * Clients should extend this to provide home loans analytics tracking.
 */
interface HomeLoansActionAnalyticsResolver {

    /**
     * A null result means no callback is provided for this action.
     */
    fun resolve(action: Action): (() -> Unit)?

    sealed class Action(open val navAction: ZgIlluminateHubNavAction) {
        class OnAgentDirectory(
            private val hasLoan: Boolean, override val navAction: ZgIlluminateHubNavAction
        ) : Action(navAction)

        class OnYourTeam(override val navAction: ZgIlluminateHubNavAction) : Action(navAction)

        // Catch-all action; currentStep and type default to null when the caller has no such
        // context.
        class OnUnspecified(
            val currentStep: ZhlMacStep? = null,
            val type: ZgIlluminateButtonStyle? = null,
            val hasLoan: Boolean,
            override val navAction: ZgIlluminateHubNavAction,
        ) : Action(navAction)

        class OnResource(
            val hasLoan: Boolean, override val navAction: ZgIlluminateHubNavAction
        ) : Action(navAction)

        class OnGetStarted(
            val hasLoan: Boolean, override val navAction: ZgIlluminateHubNavAction
        ) : Action(navAction)

        class OnSignIn(
            val hasLoan: Boolean, override val navAction: ZgIlluminateHubNavAction
        ) : Action(navAction)
    }
}
