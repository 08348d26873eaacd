/*
 * Shows the onboarding step where the user picks a price range and sees a location summary with a
 * result count. The view model supplies the stored range, the result count and the location;
 * observers copy these into the price filter and the summary text. When the user finishes
 * adjusting the filter, the fragment turns the chosen prices into a matching monthly payment range
 * and sends both ranges back to the view model. Binding must be inflated before onActivityCreated
 * runs, because both the observers and the listener read it.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.OnboardingPriceLayoutBinding
import com.galvedex.android.re.ui.onboarding.viewmodel.PriceOnboardingFragmentViewModel
import com.galvedex.android.ui.base.filter.PriceFilter
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.MathUtil
import com.galvedex.android.util.ZLog

class PriceOnboardingFragment : OnboardingFragment() {

    private lateinit var binding: OnboardingPriceLayoutBinding
    /**
     * Created on first access and scoped to this fragment, so the observers and the price listener
     * all share one instance.
     */
    private val priceOnboardingViewModel by lazy {
        ViewModelProvider(this).get(PriceOnboardingFragmentViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeLiveData()
        setOnPriceChangeListener()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingPriceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        priceOnboardingViewModel.priceRange.observe(viewLifecycleOwner, object : Observer<IntegerRange> {
            override fun onChanged(priceRange: IntegerRange) {
                binding.priceFilter.showSalePrice(priceOnboardingViewModel.isForSaleEnabled)
                binding.priceFilter.showRentPrice(priceOnboardingViewModel.isForRentEnabled)
                // A zero end leaves the filter's current value in place; for a range of (0,
                // 500000), only maxPrice is set.
                if (priceRange.max != 0) {
                    binding.priceFilter.maxPrice = priceRange.max
                }
                if (priceRange.min != 0) {
                    binding.priceFilter.minPrice = priceRange.min
                }
            }
        })
        // This observer and the location observer write the same text view, each pairing its new
        // value with the other's current value, so a change to either one refreshes the summary.
        priceOnboardingViewModel.resultCount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(resultCount: Int) {
                binding.onboardingPriceLocationView.text =
                    createLocationString(priceOnboardingViewModel.location.value, resultCount)
            }
        })
        priceOnboardingViewModel.location.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(location: String?) {
                binding.onboardingPriceLocationView.text =
                    createLocationString(location, priceOnboardingViewModel.resultCount.value!!)
            }
        })
    }

    private fun setOnPriceChangeListener() {
        binding.priceFilter.onPriceChangeListener = object : PriceFilter.OnPriceChangeListener {
            // Keeps the most recent range while the user drags, and priceChangeEnd reads it, so at
            // least one onPriceChange call must come before priceChangeEnd.
            private lateinit var priceRange: IntegerRange
            override fun onPriceChange(min: Int, max: Int) {
                priceRange = IntegerRange(min, max)
            }

            // Only the final range reaches the view model, not each intermediate value.
            override fun priceChangeEnd() {
                ZLog.debug("Price changed to : ${priceRange.min},${priceRange.max}")
                val rentPnIRange = calculateRentRange(priceRange)
                priceOnboardingViewModel.updatePriceRange(priceRange,rentPnIRange)
            }
        }
    }

    // Monthly principal and interest for each end of the price range, rounded to the nearest 100
    private fun calculateRentRange(priceRange: IntegerRange) : IntegerRange {
        val app = REUILibraryApplication.getInstance()

        val pnIOfHighValue = MathUtil.roundToNearest(
            app.getCanonicalMonthlyPNI(priceRange.max).toDouble(),
            100.0
        ).toInt()
        val pnIOfLowValue =
            MathUtil.roundToNearest(app.getCanonicalMonthlyPNI(priceRange.min).toDouble(), 100.0)
                .toInt()
        // The low end comes from min and the high end from max, so the payment range keeps the
        // same order as the price range.
        return IntegerRange(pnIOfLowValue, pnIOfHighValue)
    }

    companion object {
        @JvmStatic
        fun createInstance(): PriceOnboardingFragment {
            val priceRangeOnboardingFragment = PriceOnboardingFragment()
            val args = Bundle()
            // Keeping the page type in arguments lets it survive fragment recreation.
            args.putSerializable("onboarding_page_type", OnboardingPage.PriceRange)
            priceRangeOnboardingFragment.arguments = args
            return priceRangeOnboardingFragment
        }
    }
}
