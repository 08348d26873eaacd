/*
 * Hosts the instant-tour flow in one activity and swaps between the scheduling and contact-info
 * screens with Compose state. Callers build the launch intent with createIntent, which stores the
 * RentalsInstantTourSchedulingInput as a parcelable extra. onCreate injects dependencies, reads
 * that input back, and finishes at once if it is missing. The current InstantTourFlowStep lives in
 * remembered state, and each screen's callbacks change it to move forward or back.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.IntentCompat
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.instanttour.domain.InstantTourType
import com.galvedex.android.instanttour.scheduling.RentalsInstantTourSchedulingInput
import com.galvedex.android.instanttour.ui.impl.contactinfo.RentalsInstantTourContactInfoScreen
import com.galvedex.android.instanttour.ui.impl.flow.InstantTourFlowStep
import com.galvedex.android.instanttour.ui.impl.scheduling.state.TourTimeSlot
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.ui.base.ZillowBaseActivity
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Activity for scheduling an instant tour.
 * This activity orchestrates the instant tour scheduling flow.
 */
@MemberInject(AppScope::class)
public class RentalsInstantTourSchedulingActivity : ZillowBaseActivity() {
    companion object {
        private const val EXTRA_INPUT = "RentalsInstantTourSchedulingActivity.EXTRA_INPUT"

        fun createIntent(
            activity: Activity,
            input: RentalsInstantTourSchedulingInput,
        ): Intent =
            Intent(activity, RentalsInstantTourSchedulingActivity::class.java)
                .putExtra(EXTRA_INPUT, input)
    }

    /**
     * Filled by TangleGraph.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var submitFlowIntentProvider: SubmitFlowIntentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the field is already set when base-class setup
        // runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // IntentCompat takes the class and picks the right getParcelableExtra overload for the API
        // level. A missing or unreadable extra gives null.
        val input =
            IntentCompat.getParcelableExtra(intent, EXTRA_INPUT, RentalsInstantTourSchedulingInput::class.java) ?: run {
                // With no input there is nothing to schedule, so the activity finishes, and return
                // leaves onCreate before setContent is ever called.
                finish()
                return
            }

        setContent {
            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                // remember keeps the step only across recomposition. If the activity is recreated,
                // the flow starts again at Scheduling.
                var currentStep by remember { mutableStateOf<InstantTourFlowStep>(InstantTourFlowStep.Scheduling) }
                // Back from ContactInfo returns to Scheduling; only closing Scheduling finishes
                // the activity. onNavigateToContactInfo is remembered per input, so recomposition does not pass a
                // new lambda.
                when (val step = currentStep) {
                    is InstantTourFlowStep.ContactInfo ->
                        RentalsInstantTourContactInfoScreen(
                            zpid = step.zpid,
                            isLandlordConfirm = step.isLandlordConfirm,
                            isEliseAIEnabled = step.isEliseAIEnabled,
                            onBack = { currentStep = InstantTourFlowStep.Scheduling },
                        )

                    is InstantTourFlowStep.Scheduling ->
                        RentalsInstantTourSchedulingScreen(
                            zpid = input.zpid,
                            onClose = ::finish,
                            onNavigateToContactInfo = remember(input) { { _: InstantTourType, _: TourTimeSlot, isLandlordConfirm: Boolean, isEliseAIEnabled: Boolean ->
                                currentStep = InstantTourFlowStep.ContactInfo(input.zpid, isLandlordConfirm, isEliseAIEnabled)
                            }},
                        )
                }
            }
        }
    }
}
