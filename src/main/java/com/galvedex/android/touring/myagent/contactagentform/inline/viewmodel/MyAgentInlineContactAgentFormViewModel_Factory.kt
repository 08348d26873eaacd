/*
 * Supplies what the contact-agent form view model needs beyond its per-form arguments. Six
 * providers are captured once at construction. Each get call takes a value from every provider and
 * passes them, with the caller's form and property data, to newInstance, which calls the view
 * model constructor. create is the static entry that builds this holder, and the factory adapter
 * calls get for every create request.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineContactAgentFormTelemetry
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentSendMessageUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentUpgradeRelationshipUseCase

import javax.inject.Provider

public class MyAgentInlineContactAgentFormViewModel_Factory {
    /**
     * Providers are stored instead of instances, so each get obtains values at call time. Whether
     * a value is shared or new depends on the provider's scope.
     */
    private val sendMessageUseCase: Provider<MyAgentSendMessageUseCase>

    private val upgradeRelationshipUseCase: Provider<MyAgentUpgradeRelationshipUseCase>

    /**
     * Named removeAgentUseCase but typed as the cancel-relationship use case, and the same name
     * carries through to the constructor argument.
     */
    private val removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>

    private val telemetry: Provider<MyAgentInlineContactAgentFormTelemetry>

    private val analytics: Provider<MyAgentInlineAnalyticsTracker>

    private val oneTimeEventTracker: Provider<OneTimeEventTracker>

    constructor(
        sendMessageUseCase: Provider<MyAgentSendMessageUseCase>,
        upgradeRelationshipUseCase: Provider<MyAgentUpgradeRelationshipUseCase>,
        removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
        telemetry: Provider<MyAgentInlineContactAgentFormTelemetry>,
        analytics: Provider<MyAgentInlineAnalyticsTracker>,
        oneTimeEventTracker: Provider<OneTimeEventTracker>
    ) {
        this.sendMessageUseCase = sendMessageUseCase
        this.upgradeRelationshipUseCase = upgradeRelationshipUseCase
        this.removeAgentUseCase = removeAgentUseCase
        this.telemetry = telemetry
        this.analytics = analytics
        this.oneTimeEventTracker = oneTimeEventTracker
    }

    /**
     * Argument order into newInstance must match the view model constructor: form data, property
     * data, the three use cases, telemetry, analytics, then the one-time event tracker.
     */
    public fun `get`(
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData
    ): MyAgentInlineContactAgentFormViewModel {
        // Each provider's get is called once per call, in declaration order.
        return newInstance(
            formData,
            propertyData,
            sendMessageUseCase.get(),
            upgradeRelationshipUseCase.get(),
            removeAgentUseCase.get(),
            telemetry.get(),
            analytics.get(),
            oneTimeEventTracker.get()
        )
    }

    public companion object {
        /**
         * JvmStatic lets Java callers use MyAgentInlineContactAgentFormViewModel_Factory.create
         * without going through Companion.
         */
        @JvmStatic
        public fun create(
            sendMessageUseCase: Provider<MyAgentSendMessageUseCase>,
            upgradeRelationshipUseCase: Provider<MyAgentUpgradeRelationshipUseCase>,
            removeAgentUseCase: Provider<MyAgentCancelRelationshipUseCase>,
            telemetry: Provider<MyAgentInlineContactAgentFormTelemetry>,
            analytics: Provider<MyAgentInlineAnalyticsTracker>,
            oneTimeEventTracker: Provider<OneTimeEventTracker>
        ): MyAgentInlineContactAgentFormViewModel_Factory {
            return MyAgentInlineContactAgentFormViewModel_Factory(
                sendMessageUseCase,
                upgradeRelationshipUseCase,
                removeAgentUseCase,
                telemetry,
                analytics,
                oneTimeEventTracker
            )
        }

        /**
         * Has no JvmStatic, so Java callers reach it through Companion. It takes ready instances
         * and does no provider lookup.
         */
        @JvmStatic
        public fun newInstance(
            formData: ZgTourFormData,
            propertyData: ZgFormPropertyData,
            sendMessageUseCase: MyAgentSendMessageUseCase,
            upgradeRelationshipUseCase: MyAgentUpgradeRelationshipUseCase,
            removeAgentUseCase: MyAgentCancelRelationshipUseCase,
            telemetry: MyAgentInlineContactAgentFormTelemetry,
            analytics: MyAgentInlineAnalyticsTracker,
            oneTimeEventTracker: OneTimeEventTracker
        ): MyAgentInlineContactAgentFormViewModel {
            return MyAgentInlineContactAgentFormViewModel(
                formData,
                propertyData,
                sendMessageUseCase,
                upgradeRelationshipUseCase,
                removeAgentUseCase,
                telemetry,
                analytics,
                oneTimeEventTracker
            )
        }
    }
}
