/*
 * Shows an onboarding page of six amenity checkboxes and a location line, and keeps them in step
 * with a fragment-scoped view model in both directions. inflateView creates the binding that every
 * other method reads, so it must run before onActivityCreated. onActivityCreated then wires view
 * model observers, user toggle listeners and the income-restricted info icon, in that order. View
 * model changes reach the checkboxes through setChecked, which sets state without firing
 * listeners. User taps reach the view model through the toggle calls. The location text is rebuilt
 * from two separate LiveData values, location and resultCount.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.OnboardingRentalAmenitiesLayoutBinding
import com.galvedex.android.onboarding.legacy.view.OnboardingFragment
import com.galvedex.android.re.ui.onboarding.viewmodel.RentalAmenitiesOnboardingFragmentViewModel
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.LabeledCheckbox
import com.galvedex.android.util.AndroidCompatibility

class RentalAmenitiesOnboardingFragment : OnboardingFragment() {
    
    /**
     * Resolved lazily on first use, which is inside observeLiveData. Because ViewModelProvider is
     * given this fragment, its state is kept across configuration changes but is not shared with
     * other fragments.
     */
    private val rentalAmenitiesViewModel: RentalAmenitiesOnboardingFragmentViewModel by lazy { ViewModelProvider(this).get(
            RentalAmenitiesOnboardingFragmentViewModel::class.java)}
    private lateinit var binding: OnboardingRentalAmenitiesLayoutBinding

    /**
     * Observers are registered before listeners exist. LiveData only delivers once the view
     * lifecycle is started, so the first values arrive after all three steps here have finished.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeLiveData()
        setOnCheckedChangeListeners()
        setMoreInfoForIncomeRestricted()
    }

    /**
     * Only the income-restricted checkbox gets an info icon. Tapping it opens a dialog whose title
     * is a resolved string and whose body is passed as a resource id.
     */
    private fun setMoreInfoForIncomeRestricted() {
        val moreInfoIcon =
                AndroidCompatibility.getDrawable(activity, R.drawable.tint_setter_outline_info_black_18)
        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setMoreInfoIcon(moreInfoIcon)
        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setMoreInfoIconListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        DialogUtil.displayInfoDialog(
                                activity,
                                getString(R.string.home_filter_rental_amenities_income_restricted),
                                R.string.home_filter_more_info_income_restricted)
                    }
                })
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself. This is where binding is first assigned, so the lateinit field must not be read
     * before this runs.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingRentalAmenitiesLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeLiveData() {
        // Each checkbox mirrors one view model flag; a null emission throws at the non-null parameter.
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // the binding is not touched afterwards.
        rentalAmenitiesViewModel.allowsLargeDogs.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesLargeDogsCheckbox, isChecked)
            }
        })

        rentalAmenitiesViewModel.allowsSmallDogs.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesSmallDogsCheckbox, isChecked)
            }
        })

        rentalAmenitiesViewModel.allowsCats.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesCatsCheckbox, isChecked)
            }
        })

        rentalAmenitiesViewModel.hasOnSiteParking.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesOnSiteParkingCheckbox, isChecked)
            }
        })

        rentalAmenitiesViewModel.hasInUnitLaundry.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesInUnitLaundryCheckbox, isChecked)
            }
        })

        rentalAmenitiesViewModel.isIncomeRestricted.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isChecked: Boolean) {
                setChecked(binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox, isChecked)
            }
        })
        
        // The location text needs both values. This observer reads the current location, which may
        // be null, and passes it into createLocationString together with the new count.
        rentalAmenitiesViewModel.resultCount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(resultCount: Int) {
                binding.onboardingRentalAmenitiesLocationView.text = createLocationString(rentalAmenitiesViewModel.location.value, resultCount)
            }
        })

        rentalAmenitiesViewModel.location.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(location: String?) {
                // This observer requires resultCount to already hold a value when location emits,
                // because the !! throws on null.
                binding.onboardingRentalAmenitiesLocationView.text = createLocationString(location, rentalAmenitiesViewModel.resultCount.value!!)
            }
        })
    }

    // Updates the checkbox only when its state differs, without notifying its listener
    private fun setChecked(labeledCheckbox: LabeledCheckbox, isChecked: Boolean) {
        // If the state already matches, nothing is set. For example, after a user tap, a view
        // model that re-emits the same true value leaves the checkbox untouched.
        if (labeledCheckbox.isChecked != isChecked){
            labeledCheckbox.setCheckedWithoutCallingListener(isChecked)
        }
    }

    /**
     * Each listener forwards the new checked state to the matching view model toggle. Updates made
     * through setChecked do not trigger these listeners, so a value coming from the view model is
     * not sent back to it.
     */
    private fun setOnCheckedChangeListeners() {
        binding.onboardingRentalAmenitiesLargeDogsCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleAllowsLargeDogs(isChecked)
            }
        })

        binding.onboardingRentalAmenitiesSmallDogsCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleAllowsSmallDogs(isChecked)
            }
        })

        binding.onboardingRentalAmenitiesCatsCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleAllowsCats(isChecked)
            }
        })

        binding.onboardingRentalAmenitiesOnSiteParkingCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleHasOnSiteParking(isChecked)
            }
        })

        binding.onboardingRentalAmenitiesInUnitLaundryCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleHasInUnitLaundry(isChecked)
            }
        })

        binding.onboardingRentalAmenitiesIncomeRestrictedCheckbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                rentalAmenitiesViewModel.toggleIsIncomeRestricted(isChecked)
            }
        })
    }

    companion object {
        @JvmStatic
        fun createInstance() : RentalAmenitiesOnboardingFragment {
            val fragment = RentalAmenitiesOnboardingFragment()
            val args = Bundle()
            // The page type is stored in the arguments Bundle under the "onboarding_page_type"
            // key. Fragment arguments are restored by the framework, so the value survives the
            // fragment being recreated.
            args.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.RentalAmenities)
            fragment.arguments = args

            return fragment
        }
    }
}
