/*
 * Hosts the tour questionnaire flow. It reads the questionnaire input from the start destination
 * data, then builds an analytics tracker and a clickstream trigger object from that input. It also
 * inflates a layout whose toolbar and nav host are offset by the system window insets.
 * setupInitialData creates the activity-scoped form view model, seeds it and the telemetry with
 * tour type and flow flags, and installs the questionnaire navigation graph. setXmlContent must
 * run before toolbar is read, and setupInitialData before setDisplayedFormData or
 * disableFinishTrackEvent, because these touch the lateinit binding and viewModel.
 */
package com.galvedex.android.touring.questionnaire.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.questionnaire.impl.R
import com.galvedex.android.touring.questionnaire.impl.databinding.TourQuestionnaireActivityBinding
import com.galvedex.android.touring.questionnaire.navigation.createQuestionnaireActivityArgs
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticsTrackerImpl
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormActivityIntent
import com.callano.android.touring.form.ZgTourFormViewModel
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData

class TourQuestionnaireActivity : ZgTourBaseActivity<TourQuestionnaireActivityStartDestinationData>(), ZgTourActivityTrackingContract {
    private lateinit var binding: TourQuestionnaireActivityBinding

    /**
     * Resolved once on first access, so the tracker, trigger object and graph arguments all read
     * the same input object.
     */
    val args: TourQuestionnaireInputData by lazy { (startDestinationData as TourQuestionnaireActivityStartDestinationData).inputData }

    override val defaultAnalyticsTracker: ZgTourFormAnalyticTracker by lazy {
        ZgTourFormAnalyticsTrackerImpl(
            contactFormVariant = args.leadSubmissionData.impressionData.contactFormVariant,
            leadId = args.leadSubmissionData.leadInfoData.leadId,
            referralUrl = args.referralUrl
        )
    }

    override val toolbar: Toolbar by lazy { binding.gtaToolbar }

    lateinit var viewModel: ZgTourFormViewModel

    /**
     * A contact-agent flow placed inline on FSHDP or hub-and-spoke gets INLINE_CONTACT_FORM, and
     * any other contact-agent placement gets CONTACT_FORM_LIGHTBOX. A tour flow always gets
     * TOUR_FORM_LIGHTBOX, so isContactAgentFlow false with INLINE_FSHDP still yields
     * TOUR_FORM_LIGHTBOX.
     */
    private val clickstreamTriggerObject: TourClickstreamTriggerObject by lazy {
        if (args.isContactAgentFlow) {
            when (args.placement) {
                TourFormPlacement.INLINE_FSHDP, TourFormPlacement.INLINE_HUB_AND_SPOKE -> {
                    TourClickstreamTriggerObject.INLINE_CONTACT_FORM
                }
                else -> {
                    TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX
                }
            }
        } else {
            TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
        }
    }

    /**
     * Fails with an uninitialized-property error if called before setupInitialData has assigned
     * viewModel.
     */
    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        viewModel.displayedFormData = displayedFormData
    }

    @Suppress("DEPRECATION")
    override fun setXmlContent() {
        binding = TourQuestionnaireActivityBinding.inflate(layoutInflater)
        // Pad the toolbar and nav host by the system window insets
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            (binding.gtaToolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.topMargin =
                    if (insets.systemWindowInsetTop != 0) {
                        insets.systemWindowInsetTop
                    } else {
                        0
                    }
                // Reassigning layoutParams makes the view pick up the changed margin on its next
                // layout.
                binding.gtaToolbar.layoutParams = lp
            }

            (binding.zgTourNavHostFragment.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.bottomMargin =
                    if (insets.systemWindowInsetBottom != 0) {
                        insets.systemWindowInsetBottom
                    } else {
                        0
                    }
                binding.zgTourNavHostFragment.layoutParams = lp
            }

            insets
        }
        setContentView(binding.root)
    }

    override fun setupInitialData(savedInstanceState: Bundle?) {
        // viewModels scopes the model to this activity, so destinations that ask the activity for
        // it share one instance. The factory only runs when no instance is retained yet.
        viewModel = viewModels<ZgTourFormViewModel> {
            ZgTourFormViewModel.Factory(analyticsTracker = defaultAnalyticsTracker)
        }.value.apply {
            tourType = args.originalTourType
            isContactAgentFlow = args.isContactAgentFlow
            triggerObject = clickstreamTriggerObject
        }

        tourTelemetry.setSessionData(
            args.leadSubmissionData.zpid,
            args.originalTourType
        )

        // The tracker's session data is set only for a non-null tour type, whereas telemetry above
        // receives it even when null.
        args.originalTourType?.let { defaultAnalyticsTracker.setSessionData(it) }

        // originalTourType is passed as prefilledTourType, separately from tourType, so the graph
        // receives both values.
        navigator.setGraph(
            R.navigation.tour_questionnaire_navigation,
            createQuestionnaireActivityArgs(
                featureFlags = args.featureFlags,
                leadSubmissionData = args.leadSubmissionData,
                tourType = args.tourType,
                prefilledTourType = args.originalTourType,
                selectedDate = args.selectedDate,
                isContactAgentFlow = args.isContactAgentFlow,
            )
        )
    }

    /**
     * Routed through the view model as an intent, which needs setupInitialData to have run first.
     */
    override fun disableFinishTrackEvent() {
        viewModel.submitIntent(
            ZgTourFormActivityIntent.DisableFinishTrackEventIntent
        )
    }
}
