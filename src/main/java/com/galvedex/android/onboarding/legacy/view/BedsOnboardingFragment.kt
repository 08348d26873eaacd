/*
 * Shows the bedrooms step of onboarding: a bedroom range control plus a label built from location
 * and result count, all fed by a Tangle-provided view model. LiveData observers push each new
 * bound into the control, paired with the current value of the other bound, and rebuild the label
 * whenever location or count changes. Range changes flagged as user interaction go back to the
 * view model and to analytics. The binding is assigned in inflateView and must exist before
 * onViewCreated registers the observers and the listener.
 */
package com.galvedex.android.onboarding.legacy.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.legacy.databinding.OnboardingBedsLayoutBinding
import com.galvedex.android.onboarding.legacy.viewmodel.BedsOnboardingFragmentViewModel
import com.galvedex.android.ui.base.KingfisherBedroomsControl
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.util.ZLog
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel
import javax.inject.Inject

@MemberInject(AppScope::class)
class BedsOnboardingFragment : OnboardingFragment() {

    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    private lateinit var binding: OnboardingBedsLayoutBinding

    private val bedsOnboardingFragmentViewModel: BedsOnboardingFragmentViewModel by tangleViewModel()

    companion object {
        @JvmStatic
        fun createInstance(): BedsOnboardingFragment {
            return BedsOnboardingFragment().apply {
                Bundle().apply {
                    // The page type goes into the fragment arguments under this key, so it is kept
                    // when the fragment is recreated.
                    this.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Beds)
                }.also {
                    this.arguments = it
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Fills the injected analytics field before the superclass attach logic runs.
        TangleGraph.inject(this)

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        setOnBedroomsChangeListener()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is not attached here because the fragment container adds the returned root
        // itself.
        binding = OnboardingBedsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        bedsOnboardingFragmentViewModel.bedroomsMin.observe(viewLifecycleOwner, Observer {
            // If max has not been emitted yet, the control gets -1 for it, e.g. a min of 2 gives
            // setBedroomRange(2, -1).
            val maxBedrooms = bedsOnboardingFragmentViewModel.bedroomsMax.value ?: -1
            binding.homeFilterBedList.setBedroomRange(it, maxBedrooms)
        })

        bedsOnboardingFragmentViewModel.bedroomsMax.observe(viewLifecycleOwner, Observer {
            val minBedrooms = bedsOnboardingFragmentViewModel.bedroomsMin.value ?: -1
            binding.homeFilterBedList.setBedroomRange(minBedrooms, it)
        })

        bedsOnboardingFragmentViewModel.resultCount.observe(viewLifecycleOwner, Observer {
            // The location may still be null here; the count is converted with toInt before
            // formatting.
            binding.onboardingBedsLocationView.text = createLocationString(bedsOnboardingFragmentViewModel.location.value, it.toInt())
        })

        bedsOnboardingFragmentViewModel.location.observe(viewLifecycleOwner, Observer {
            // Uses a count of 0 until resultCount has emitted a value.
            binding.onboardingBedsLocationView.text = createLocationString(it, bedsOnboardingFragmentViewModel.resultCount.value?.toInt() ?: 0)
        })
    }

    private fun setOnBedroomsChangeListener() {
        binding.homeFilterBedList.setBedroomsChangeListener(object : KingfisherBedroomsControl.BedroomsRangeChangeListener {
            // These are snapshots taken when the listener is created, so they are null if the view
            // model had no value then, and that null counts as a change for both bounds.
            private var prevMinBedroom: Int? = bedsOnboardingFragmentViewModel.bedroomsMin.value
            private var prevMaxBedroom: Int? = bedsOnboardingFragmentViewModel.bedroomsMax.value
            override fun onBedroomsRangeChange(minBedroom: Int, maxBedroom: Int, isUserInteraction: Boolean) {
                ZLog.debug("Min beds: $minBedroom, max beds: $maxBedroom")
                // Only user-driven changes update the filter and analytics, so the previous values
                // move forward only on those.
                if (isUserInteraction) {
                    bedsOnboardingFragmentViewModel.bedsFilterUpdated(minBedroom, maxBedroom)
                    trackBedsAnalytics(minBedroom, maxBedroom, prevMinBedroom, prevMaxBedroom)
                    prevMinBedroom = minBedroom
                    prevMaxBedroom = maxBedroom
                }
            }
        })
    }

    /**
     * Tracks a dropdown tap for each bound that differs from its previous value.
     */
    private fun trackBedsAnalytics(minBedroom: Int, maxBedroom: Int, prevMinBedroom: Int?, prevMaxBedroom: Int?) {
        // For example, going from (1, 3) to (2, 3) sends only the min event, while a null previous
        // min always sends it.
        if (prevMinBedroom == null || minBedroom != prevMinBedroom) {
            analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingTapOnboardingBedsMinDropdown())
        }
        if (prevMaxBedroom == null || maxBedroom != prevMaxBedroom) {
            analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingTapOnboardingBedsMaxDropdown())
        }
    }
}
