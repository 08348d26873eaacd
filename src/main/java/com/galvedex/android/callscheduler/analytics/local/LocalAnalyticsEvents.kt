package com.galvedex.android.callscheduler.analytics.local

import com.galvedex.android.callscheduler.analytics.models.CallSchedulerAnalyticsEvent
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerEnvelope
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerPurchaseFunnel
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerSemantic
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTrigger
import com.galvedex.android.callscheduler.analytics.models.CallSchedulerTriggerType

/*
    Predefined call scheduler analytics events.
 */
object LocalAnalyticsEvents {

    // interstitial pop-up close
    val interstitialCloseEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_interstitial_close",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7626",
            screenNumber = "2"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_close_interstitial_button",
            pageObject = "zhl_callback_scheduler_expectation_setting_interstitial",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_interstitial_close",
            featureTag = listOf(
                "zhl_callback_scheduler_buybility_hdp_zhl_chip",
                "zhl_callback_scheduler"
            )
        )
    )

    // schedule your call form close
    val inputFormCloseEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_schedule_your_call_close",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7507",
            screenNumber = "3"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_close_scheduler_button",
            pageObject = "zhl_callback_scheduler_book_appointment",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_schedule_your_call_close",
            featureTag = listOf(
                "zhl_callback_scheduler"
            )
        )
    )

    // lead creation form close
    val contactFormCloseEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_lead_creation_form_close",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7565",
            screenNumber = "2"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_lead_creation_form_close_button",
            pageObject = "zhl_callback_scheduler_lead_creation_form",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_lead_creation_form_close",
            featureTag = listOf("zhl_callback_scheduler")
        )
    )

    // view_content for Error screen
    val errorScreenImpressionEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "view_content",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7731",
            screenNumber = "1"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_core",
            triggerObject = "no_trigger_object",
            pageObject = "zhl_callback_scheduler_error_page",
            triggerType = CallSchedulerTriggerType.IMPRESSION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "view_content",
            featureTag = listOf("zhl_callback_scheduler")
        )
    )

    // view_content for ABAD screen
    val abadScreenImpressionEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "view_content",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7567",
            screenNumber = "1"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "no_trigger_object",
            pageObject = "zhl_callback_scheduler_abad_screen",
            triggerType = CallSchedulerTriggerType.IMPRESSION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "view_content",
            featureTag = listOf("zhl_callback_scheduler")
        )
    )

    // ABADClose button click Tracking event
    val abadCloseEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_abad_close",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7568",
            screenNumber = "1"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_abad_close_button",
            pageObject = "zhl_callback_scheduler_abad_screen",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_abad_close",
            featureTag = listOf("zhl_callback_scheduler")
        )
    )

    // ABADConfirm button click Tracking event
    val abadConfirmEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_abad_confirm",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7569",
            screenNumber = "1"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_abad_confirm_button",
            pageObject = "zhl_callback_scheduler_abad_screen",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_abad_confirm",
            featureTag = listOf("zhl_callback_scheduler")
        )
    )

    // Click to phone and Change call details on AppointmentConfirmation Screen
    val confirmationPhoneClickedEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "zhl_callback_scheduler_appointment_confirmation_call_change_details",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7571",
            screenNumber = "1"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "zhl_callback_scheduler_appointment_confirmation_screen_call_button",
            pageObject = "zhl_callback_scheduler_appointment_confirmation_screen",
            triggerType = CallSchedulerTriggerType.INTERACTION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "zhl_callback_scheduler_appointment_confirmation_call_change_details",
            featureTag = listOf(
                "zhl_callback_scheduler",
                "zhl_callback_scheduler_buybility_hdp_zhl_chip"
            )
        )
    )

    // view_content for BookAppointmentConfirmation screen
    val appointmentConfirmationScreenImpressionEvent = CallSchedulerAnalyticsEvent(
        "zhl_purchase_funnel",
        "view_content",
        eventEnvelope = CallSchedulerEnvelope(
            clientId = "127",
            productId = "1",
            screenCluster = "7425",
            screenNumber = "2"
        ),
        actionTrigger = CallSchedulerTrigger(
            coreFeature = "zhl_callback_scheduler_buyability",
            triggerObject = "no_trigger_object",
            pageObject = "zhl_callback_scheduler_appointment_confirmation_screen",
            triggerType = CallSchedulerTriggerType.IMPRESSION
        ),
        eventSemantic = CallSchedulerSemantic(
            eventName = "view_content",
            featureTag = listOf(
                "zhl_callback_scheduler",
                "zhl_callback_scheduler_buybility_hdp_zhl_chip"
            )
        ),
        purchaseFunnel = CallSchedulerPurchaseFunnel()
    )
}
