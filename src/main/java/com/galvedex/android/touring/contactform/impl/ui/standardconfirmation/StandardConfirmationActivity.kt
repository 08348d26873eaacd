/*
 * Shows the confirmation flow after a standard tour lead is submitted. The activity reads its
 * start data from the base class and builds one analytics tracker that the view model factory and
 * the session setup share. It then seeds telemetry with the zpid and tour type, turns the lead
 * into confirmation data and starts the navigation graph with it. The toolbar title follows each
 * navigation destination. binding, viewModel and the toolbar depend on one another, so inflation
 * must happen before setupInitialData, disableFinishTrackEvent or toolbar access.
 */
package com.galvedex.android.touring.contactform.impl.ui.standardconfirmation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.galvedex.android.touring.contactform.impl.R
import com.galvedex.android.touring.contactform.impl.databinding.StandardConfirmationActivityBinding
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticsTrackerImpl
import com.callano.android.touring.form.ZgTourActivityTrackingContract
import com.callano.android.touring.form.ZgTourFormActivityIntent
import com.callano.android.touring.form.ZgTourFormToolbarState
import com.callano.android.touring.form.ZgTourFormViewModel
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData

class StandardConfirmationActivity : ZgTourBaseActivity<StandardConfirmationActivityStartDestinationData>(), ZgTourActivityTrackingContract {
    private lateinit var binding: StandardConfirmationActivityBinding
    private lateinit var viewModel: ZgTourFormViewModel

    /**
     * Cast once on first use; it throws ClassCastException if the base class holds start data of
     * any other type.
     */
    val args: StandardConfirmationActivityStartDestinationData by lazy {
        startDestinationData as StandardConfirmationActivityStartDestinationData
    }

    /**
     * Created on first access from the lead's impression variant, lead id and referral URL. Later
     * reads return this same instance.
     */
    override val defaultAnalyticsTracker: ZgTourFormAnalyticTracker by lazy {
        ZgTourFormAnalyticsTrackerImpl(
            contactFormVariant = args.leadSubmissionData.impressionData.contactFormVariant,
            leadId = args.leadSubmissionData.leadInfoData.leadId,
            referralUrl = args.referralUrl
        )
    }

    /**
     * Lazily reads binding, so touching the toolbar before setXmlContent throws
     * UninitializedPropertyAccessException.
     */
    override val toolbar: Toolbar by lazy { binding.gtaToolbar }

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        viewModel.displayedFormData = displayedFormData
    }

    override fun setXmlContent() {
        this.binding = StandardConfirmationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupInitialData(savedInstanceState: Bundle?) {
        // Reading value forces the view model to be created now with the shared tracker, so the
        // tour type is set before anything else uses it.
        viewModel = viewModels<ZgTourFormViewModel> {
            ZgTourFormViewModel.Factory(defaultAnalyticsTracker)
        }.value.apply {
            tourType = args.analyticsTourType
        }
        tourTelemetry.setSessionData(
            zpid = args.leadSubmissionData.zpid,
            tourType = args.analyticsTourType
        )
        // Tracker session data is set only when a tour type was supplied.
        args.analyticsTourType?.also { defaultAnalyticsTracker.setSessionData(it) }
        // tourDate prefers tourTime, then the first entry of tourTimes, then an empty string. For
        // example, tourTime null with tourTimes ["A","B"] gives "A", and both null gives "". A
        // missing street address also becomes an empty string.
        val confirmationData = ZgTourFormStandardConfirmationData(
            leadId = args.leadSubmissionData.leadInfoData.leadId,
            address = args.leadSubmissionData.propertyData.streetAddress.orEmpty(),
            phone = args.leadSubmissionData.contactFormSubmissionData.phone,
            email = args.leadSubmissionData.contactFormSubmissionData.email,
            tourTime = args.leadSubmissionData.tourTime ?: args.leadSubmissionData.tourTimes?.firstOrNull().orEmpty(),
            args.contactedPal,
            false,
            zip = args.leadSubmissionData.propertyData.zipcode,
            price = args.leadSubmissionData.propertyData.price,
            homeType = args.leadSubmissionData.propertyData.homeType?.toString(),
            homeImageUrl = args.leadSubmissionData.propertyData.highResImageUrl
        )
        // The start destination receives the confirmation data and the ABC flag under the keys
        // "confirmationData" and "isTourAbcFormShown".
        navigator.setGraph(
            R.navigation.standard_confirmation_navigation,
            bundleOf(
                "confirmationData" to confirmationData,
                "isTourAbcFormShown" to args.isTourAbcFormShown
            )
        )
    }

    /**
     * Routed through the view model as an intent, so viewModel must already be initialized by
     * setupInitialData.
     */
    override fun disableFinishTrackEvent() {
        viewModel.submitIntent(ZgTourFormActivityIntent.DisableFinishTrackEventIntent)
    }

    /**
     * Clears the title, then on every destination change looks for the ZgTourFormToolbarState
     * whose id equals the destination id. When a match has a title resource, that string becomes
     * the title. When there is no match, or the match has a null title resource, the previous
     * title stays.
     */
    override fun initToolbar() {
        super.initToolbar()
        toolbar.title = ""
        navigator.addOnDestinationChangedListener { _, navDestination, _ ->
            ZgTourFormToolbarState.values().find { it.id == navDestination.id }?.also {
                it.toolbarTitleRes?.let { titleRes ->
                    toolbar.title = resources.getString(titleRes)
                }
            }
        }
    }
}
