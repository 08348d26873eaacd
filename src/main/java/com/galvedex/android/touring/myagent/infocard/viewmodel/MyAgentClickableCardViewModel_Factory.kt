/*
 * Builds MyAgentClickableCardViewModel instances by pairing a caller-supplied ZgTourFormData with
 * dependencies taken from Providers. The factory holds the providers rather than the dependencies,
 * so get resolves each one at call time. Whether that yields a fresh or a shared object depends on
 * how each Provider is bound. create wraps the five providers into a factory, and newInstance is
 * the plain constructor call that get delegates to.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInfoCardTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.galvedex.android.webservices.di.host.WebHost

import javax.inject.Provider

class MyAgentClickableCardViewModel_Factory(
    private val telemetry: Provider<MyAgentInfoCardTelemetry>,
    private val analyticsTracker: Provider<MyAgentInlineAnalyticsTracker>,
    private val removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
    private val webViewProvider: Provider<TourWebViewIntentProvider>,
    private val webHost: Provider<WebHost>
) {
    /**
     * Each call reads all five providers again and builds a new view model; nothing is cached
     * here.
     */
    fun get(formData: ZgTourFormData): MyAgentClickableCardViewModel {
        return newInstance(
            formData,
            telemetry.get(),
            analyticsTracker.get(),
            removeAgentUseCase.get(),
            webViewProvider.get(),
            webHost.get()
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers call create on the class itself rather than through
         * Companion.
         */
        @JvmStatic
        fun create(
            telemetry: Provider<MyAgentInfoCardTelemetry>,
            analyticsTracker: Provider<MyAgentInlineAnalyticsTracker>,
            removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            webHost: Provider<WebHost>
        ): MyAgentClickableCardViewModel_Factory {
            return MyAgentClickableCardViewModel_Factory(
                telemetry,
                analyticsTracker,
                removeAgentUseCase,
                webViewProvider,
                webHost
            )
        }

        /**
         * Argument order matches the view model constructor, with formData first as the assisted
         * value and the injected dependencies after it.
         */
        @JvmStatic
        fun newInstance(
            formData: ZgTourFormData,
            telemetry: MyAgentInfoCardTelemetry,
            analyticsTracker: MyAgentInlineAnalyticsTracker,
            removeAgentUseCase: MyAgentCancelRelationshipUseCase,
            webViewProvider: TourWebViewIntentProvider,
            webHost: WebHost
        ): MyAgentClickableCardViewModel {
            return MyAgentClickableCardViewModel(
                formData,
                telemetry,
                analyticsTracker,
                removeAgentUseCase,
                webViewProvider,
                webHost
            )
        }
    }
}
