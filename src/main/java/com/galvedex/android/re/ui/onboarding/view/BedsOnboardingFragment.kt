/*
 * Runs the bedrooms page of onboarding. It binds a bedroom range control and a location line to a
 * view model scoped to this fragment. Data flows both ways: LiveData for min, max, result count
 * and location updates the views, and range changes the user commits in the control go back
 * through bedsFilterUpdated. Each observer of a paired value reads the other's current value, so a
 * change to either one redraws the whole range or the whole text.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.databinding.OnboardingBedsLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.BedsOnboardingFragmentViewModel
import com.galvedex.android.ui.base.KingfisherBedroomsControl
import com.galvedex.android.util.ZLog

class BedsOnboardingFragment : OnboardingFragment() {

    companion object {

        /**
         * Stores the page type under "onboarding_page_type" in the arguments Bundle, so it is
         * restored with the fragment if the system recreates it.
         */
        @JvmStatic
        fun createInstance(): BedsOnboardingFragment {

            val fragment = BedsOnboardingFragment()
            val arguments = Bundle()
            arguments.putSerializable(
                "onboarding_page_type",
                OnboardingFragment.OnboardingPage.Beds
            )
            fragment.arguments = arguments
            return fragment
        }
    }

    private lateinit var binding: OnboardingBedsLayoutBinding

    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private val bedsOnboardingFragmentViewModel by lazy {
        ViewModelProvider(this).get(BedsOnboardingFragmentViewModel::class.java)
    }

    /**
     * binding is lateinit, so inflateView must have assigned it before this runs, or the first
     * access in either call below throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        observeLiveData()
        setOnBedroomsChangeListener()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingBedsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        bedsOnboardingFragmentViewModel.let {
            // A missing max (-1) means no upper bound
            it.bedroomsMin.observe(viewLifecycleOwner, object : Observer<Int> {
                // Pairs the new min with the last known max, e.g. min 2 arriving before any max
                // gives setBedroomRange(2, -1).
                override fun onChanged(t: Int) {
                    val upper: Int =
                        bedsOnboardingFragmentViewModel.bedroomsMax.value ?: -1
                    binding.homeFilterBedList.setBedroomRange(t, upper)
                }
            })

            // A missing min (-1) means no lower bound
            it.bedroomsMax.observe(viewLifecycleOwner, object : Observer<Int> {
                override fun onChanged(t: Int) {
                    val lower: Int =
                        bedsOnboardingFragmentViewModel.bedroomsMin.value ?: -1
                    binding.homeFilterBedList.setBedroomRange(lower, t)
                }
            })

            it.resultCount.observe(viewLifecycleOwner, object : Observer<Int> {
                override fun onChanged(t: Int) {
                    // Location may still be null here, so the count can be shown before any
                    // location arrives.
                    binding.onboardingBedsLocationView.text = createLocationString(
                        bedsOnboardingFragmentViewModel.location.value,
                        t
                    )
                }
            })

            it.location.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(t: String?) {
                    // A count not yet published falls back to 0, e.g. a location arriving first is
                    // shown with 0 results.
                    binding.onboardingBedsLocationView.text = createLocationString(
                        t,
                        bedsOnboardingFragmentViewModel.resultCount.value ?: 0
                    )
                }
            })
        }
    }

    private fun setOnBedroomsChangeListener() {
        binding.homeFilterBedList.setBedroomsChangeListener(
            object : KingfisherBedroomsControl.BedroomsRangeChangeListener {
                override fun onBedroomsRangeChange(
                    min: Int,
                    max: Int,
                    userCommitted: Boolean
                ) {
                    ZLog.debug("Min beds: $min, max beds: $max")

                    // Uncommitted changes are only logged, so the view model's filter is updated
                    // just once the user commits a range.
                    if (userCommitted) {
                        bedsOnboardingFragmentViewModel.bedsFilterUpdated(
                            min,
                            max
                        )
                    }
                }
            }
        )
    }
}
