/*
 * Runs the price step of onboarding. Injection happens in onCreate before the base class is
 * created. Once the view is inflated, observers on the view model's price range, result count and
 * location LiveData refresh the price filter and a location label. A listener on the filter sends
 * the chosen range back to the view model, along with a rent range worked out from it.
 */
package com.galvedex.android.onboarding.legacy.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter
import com.galvedex.android.onboarding.legacy.databinding.OnboardingPriceLayoutBinding
import com.galvedex.android.onboarding.legacy.viewmodel.PriceOnboardingFragmentViewModel
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.ZLog
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class PriceOnboardingFragment : OnboardingFragment() {
    private lateinit var binding: OnboardingPriceLayoutBinding
    private val priceOnboardingViewModel: PriceOnboardingFragmentViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection has to happen before the base class is created
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        setOnPriceChangeListener()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that the observers and listener read, so
        // inflateView must run before onViewCreated.
        binding = OnboardingPriceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        // Each emission also reapplies which price kinds the filter shows, from the view model's
        // flags. A bound of 0 is skipped, so a range of (0, 500000) only sets the maximum.
        priceOnboardingViewModel.priceRange.observe(viewLifecycleOwner) { range ->
            binding.priceFilter.showSalePrice(priceOnboardingViewModel.isForSaleEnabled)
            binding.priceFilter.showRentPrice(priceOnboardingViewModel.isForRentEnabled)
            binding.priceFilter.showMonthlyPrice(priceOnboardingViewModel.isUsingMonthlyCost)
            if (range.max != 0) binding.priceFilter.setMaxPrice(range.max)
            if (range.min != 0) binding.priceFilter.setMinPrice(range.min)
        }
        // The label combines location and count, so this observer and the next each read the
        // other's current value, and whichever changes last rewrites the text.
        priceOnboardingViewModel.resultCount.observe(viewLifecycleOwner) {
            binding.onboardingPriceLocationView.setText(
                createLocationString(
                    priceOnboardingViewModel.location.value,
                    it
                )
            )
        }
        priceOnboardingViewModel.location.observe(viewLifecycleOwner) {
            binding.onboardingPriceLocationView.setText(
                createLocationString(it, priceOnboardingViewModel.resultCount.value ?: 0)
            )
        }
    }

    private fun setOnPriceChangeListener() {
        binding.priceFilter.setOnPriceChangeListener(object : PriceFilter.OnPriceChangeListener {
            // Holds the range from the latest onPriceChange. priceChangeEnd reads this rather than
            // its own arguments, which relies on onPriceChange having run at least once before it.
            private lateinit var priceRange: IntegerRange

            override fun onPriceChange(min: Int, max: Int) {
                priceRange = IntegerRange(min, max)
            }

            override fun priceChangeEnd(min: Int, max: Int) {
                ZLog.debug("Price changed to : ${priceRange.min},${priceRange.max}")
                val rentPriceRange = calculateRentRange(priceRange)
                // The same rent range is passed as both the second and third argument.
                priceOnboardingViewModel.updatePriceRange(
                    priceRange, rentPriceRange, rentPriceRange
                )
            }
        })
    }

    /**
     * Calculate rent price range. It is a simple approximation not the most accurate value.
     */
    private fun calculateRentRange(priceRange: IntegerRange): IntegerRange {
        // Integer division truncates before rounding, so a maximum of 500000 passes 2500 and
        // 250199 passes 1250.
        val maxRent = MathUtil.roundToNearest(priceRange.max / 200, 1)
        val minRent = MathUtil.roundToNearest(priceRange.min / 200, 1)
        return IntegerRange(minRent, maxRent)
    }

    companion object {
        @JvmStatic
        fun createInstance(): PriceOnboardingFragment {
            val fragment = PriceOnboardingFragment()
            // The arguments bundle records this page's type under the key "onboarding_page_type".
            fragment.arguments = Bundle().apply {
                putSerializable(
                    "onboarding_page_type",
                    OnboardingFragment.OnboardingPage.PriceRange
                )
            }
            return fragment
        }
    }
}
