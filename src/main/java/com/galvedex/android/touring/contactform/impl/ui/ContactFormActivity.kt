/*
 * Hosts the contact form in a Compose view inside a lightbox placement. It reads its start data
 * from the launch Intent, prepares the telemetry session, then either shows the navigation graph
 * or logs an error and closes. The start-data field is the link between these steps: the extras
 * code sets it, and the content step checks whether it was set before building any UI.
 */
package com.galvedex.android.touring.contactform.impl.ui

import android.os.Build
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.contactform.impl.navigation.ContactFormNavGraphImpl
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.ZgTourActivityStartDestinationData
import com.callano.android.touring.ZgTourBaseActivity
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ContactFormActivity : ZgTourBaseActivity<ZgTourActivityStartDestinationData>() {
    /**
     * The toolbar is built lazily with this activity as its Context, so nothing is created until
     * the base class first reads it.
     */
    override val toolbar: Toolbar by lazy { Toolbar(this) }
    /**
     * This stays uninitialized when the Intent has no extras or no parcel under the expected key.
     */
    private lateinit var contactFormStartData: ContactFormStartData

    @Inject
    lateinit var tourTelemetryContract: ZgTourTelemetryContract

    /**
     * If the extras are missing or hold no parcel, both the field assignment and the telemetry
     * setup are skipped.
     */
    override fun onAfterCreate() {
        intent.extras?.let { extras ->
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The key must match the one used when the launch Intent was filled.
                extras.getParcelable("contactFormStartData", ContactFormStartData::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<ContactFormStartData>("contactFormStartData")
            }
        }?.also { startData ->
            contactFormStartData = startData
            // The variant is read from the field, which was assigned from startData on the line
            // before, so it is the same object.
            initTelemetry(
                zpid = startData.zpid,
                variant = contactFormStartData.variant,
                tourContactFormRenderData = startData.tourContactFormRenderData,
                isContactAgentForm = startData.isContactAgentForm,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the telemetry field is already set when the base
        // class's onCreate runs code that reads it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setComposeContent() {
        // Missing start data means nothing can be shown. Logging the error and then finishing
        // keeps the user from landing on an empty screen.
        if (!::contactFormStartData.isInitialized) {
            tourTelemetryContract.logErrorEvent(
                eventName = "contactFormMissingStartDataError",
                customData = hashMapOf(),
                errorType = ZgTourTelemetryErrorType.CONTACT_FORM_MISSING_START_DATA_ERROR,
                errorReason = ZgTourTelemetryErrorReason.CONTACT_FORM_INIT_FAILURE
            )

            finish()
        } else {
            setContentView(
                ComposeView(this).apply {
                    // The composition is disposed when the activity's lifecycle is destroyed, not
                    // when the view is detached.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        ContactFormNavGraphImpl(
                            placement = TourFormPlacement.LIGHTBOX,
                            contactFormStartData = contactFormStartData,
                        )
                    }
                }
            )
        }
    }

    private fun initTelemetry(
        zpid: Int,
        variant: ContactFormVariant,
        tourContactFormRenderData: TourContactFormRenderData?,
        isContactAgentForm: Boolean,
    ) {
        // Session data is cleared first so values from an earlier form session do not mix with
        // this one.
        tourTelemetryContract.clearSessionData()
        tourTelemetryContract.setZpid(zpid)
        tourTelemetryContract.setContactFormVariant(variant)
        // Only one of the two direct-connect flags is set for each form type. For example, an
        // agent form with null render data sets the agent flag to false and leaves the touring
        // flag untouched.
        when (isContactAgentForm) {
            true -> {
                tourTelemetryContract.setContactAgentDirectConnectV2Enabled(
                    tourContactFormRenderData?.isContactAgentDirectConnectV2Enabled ?: false
                )
            }

            false -> tourTelemetryContract.setTouringDirectConnectV2Enabled(
                tourContactFormRenderData?.isTouringDirectConnectV2Enabled ?: false
            )
        }
    }
}
