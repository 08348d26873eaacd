/*
 * Shows an onboarding page where the user picks one of five listing types with toggle buttons, and
 * keeps that choice in a view model. Once the view is inflated, onActivityCreated styles the
 * button labels and sets their checked states from the view model. It then observes the view
 * model's listing LiveData, attaches check listeners and fills the header with a stored first
 * name. Checking a button unchecks the other four and writes its type to the view model, whose
 * LiveData then sets all five states again, so the buttons behave as one single-choice group.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.font.FontManager
import com.galvedex.android.re.ui.R
import com.galvedex.android.onboarding.legacy.databinding.ListingTypeOnboardingLayoutBinding
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.viewmodel.ListingTypeOnboardingFragmentViewModel
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.StringUtil

class ListingTypeOnboardingFragment : OnboardingFragment() {

    /**
     * Assigned only in inflateView; any method here that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListingTypeOnboardingLayoutBinding
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * selection outlives view recreation while the fragment itself lives.
     */
    private val listingTypeViewModel: ListingTypeOnboardingFragmentViewModel by lazy {
        ViewModelProvider(this).get(ListingTypeOnboardingFragmentViewModel::class.java)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListingTypeOnboardingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Initial checked states are set before the listeners are attached, so seeding the buttons
     * does not write back to the view model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setButtons()
        observeLiveData()
        setOnCheckedChangeListeners()
        setNameInHeaderText()
    }

    private fun setButtons() {
        // Buttons are on / off which depends on the text. Must set both.
        binding.buyingBtn.textOn = createListingTypeText(getString(R.string.buying_btn_text))
        binding.buyingBtn.textOff = createListingTypeText(getString(R.string.buying_btn_text))
        // Each button is seeded from its own view model query, so the starting state comes from
        // the view model rather than the layout.
        binding.buyingBtn.isChecked = listingTypeViewModel.isBuySelected()

        binding.sellingBtn.textOn = createListingTypeText(getString(R.string.selling_btn_text))
        binding.sellingBtn.textOff = createListingTypeText(getString(R.string.selling_btn_text))
        binding.sellingBtn.isChecked = listingTypeViewModel.isSellSelected()

        binding.rentingBtn.textOn = createListingTypeText(getString(R.string.renting_btn_text))
        binding.rentingBtn.textOff = createListingTypeText(getString(R.string.renting_btn_text))
        binding.rentingBtn.isChecked = listingTypeViewModel.isRentSelected()

        binding.trackZestimateBtn.textOn =
            createListingTypeText(getString(R.string.track_zestimate_btn_text))
        binding.trackZestimateBtn.textOff =
            createListingTypeText(getString(R.string.track_zestimate_btn_text))
        binding.trackZestimateBtn.isChecked = listingTypeViewModel.isTrackZestimateSelected()
        // The track button is hidden when the feature check is off, but it stays in the layout, so
        // the observer and the reset still set its checked state.
        binding.trackZestimateBtn.visibility =
            if (FeatureUtil.isHarrietOnboardingEnabled()) View.VISIBLE else View.GONE

        binding.justLookingBtn.textOn = createListingTypeText(getString(R.string.whatever_btn_text))
        binding.justLookingBtn.textOff =
            createListingTypeText(getString(R.string.whatever_btn_text))
        binding.justLookingBtn.isChecked = listingTypeViewModel.isJustLookingSelected()
    }

    private fun observeLiveData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // update sets at most one button on. For example, Renting turns on only rentingBtn, and a
        // null listing turns all five off.
        listingTypeViewModel.listing.observe(viewLifecycleOwner, object : Observer<OnboardingListingType> {
            override fun onChanged(listing: OnboardingListingType?) {
                binding.buyingBtn.isChecked = listing == OnboardingListingType.Buying
                binding.sellingBtn.isChecked = listing == OnboardingListingType.Selling
                binding.rentingBtn.isChecked = listing == OnboardingListingType.Renting
                binding.trackZestimateBtn.isChecked =
                    listing == OnboardingListingType.TrackZestimate
                binding.justLookingBtn.isChecked = listing == OnboardingListingType.JustLooking
            }
        })
    }

    private fun setOnCheckedChangeListeners() {
        // The listeners only act when a button turns on. Turning a button off, whether by the user
        // or by resetUnwantedButtons, leaves the view model holding the last chosen type.
        binding.buyingBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Buying)

                // Save to view model.
                listingTypeViewModel.updateListingType(OnboardingListingType.Buying)
            }
        }

        binding.sellingBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Selling)

                // Save to view model.
                listingTypeViewModel.updateListingType(OnboardingListingType.Selling)
            }
        }

        binding.rentingBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Renting)

                // Save to view model.
                listingTypeViewModel.updateListingType(OnboardingListingType.Renting)
            }
        }

        binding.trackZestimateBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.TrackZestimate)

                // Save to view model.
                listingTypeViewModel.updateListingType(OnboardingListingType.TrackZestimate)
            }
        }

        binding.justLookingBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.JustLooking)

                // Save to view model.
                listingTypeViewModel.updateListingType(OnboardingListingType.JustLooking)
            }
        }
    }

    /**
     * Clears every button except the one for the given type. For example, Selling sets buying,
     * renting, track and just-looking to false and leaves sellingBtn alone. Their listeners then
     * fire with isChecked false and do nothing.
     */
    private fun resetUnwantedButtons(listing: OnboardingListingType) {
        if (listing != OnboardingListingType.Buying) {
            binding.buyingBtn.isChecked = false
        }
        if (listing != OnboardingListingType.Selling) {
            binding.sellingBtn.isChecked = false
        }
        if (listing != OnboardingListingType.Renting) {
            binding.rentingBtn.isChecked = false
        }
        if (listing != OnboardingListingType.TrackZestimate) {
            binding.trackZestimateBtn.isChecked = false
        }
        if (listing != OnboardingListingType.JustLooking) {
            binding.justLookingBtn.isChecked = false
        }
    }

    /**
     * The span covers the whole text, from 0 to text.length. The inclusive-inclusive flag makes
     * the typeface also apply to text inserted at either end.
     */
    private fun createListingTypeText(text: String): SpannableStringBuilder {
        // Need to set font and style.
        val str = SpannableStringBuilder(text)
        str.setSpan(
            CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_White)),
            0,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return str
    }

    /**
     * The header is found through view?, so nothing is changed if the fragment has no view yet.
     */
    private fun setNameInHeaderText() {
        val hdrTextView = view?.findViewById<TextView>(R.id.listingtype_onboarding_hdr_text)

        // Attempt to get name from local storage. If not found, change header text, so it does not contain name.
        val name = if (context != null) {
            // Local storage is read only while the fragment is attached to a context; otherwise
            // name stays null.
            LocalNameStorageUtil.getNameFromLocalStorage()
        } else null
        val firstName = name?.firstName
        // A first name that is null or empty falls back to the header text without a name.
        if (firstName != null && !StringUtil.isEmpty(firstName)) {
            // The first name is passed as the format argument of the header string.
            hdrTextView?.text = getString(R.string.listingtype_onboarding_hdr_with_name, firstName)
        } else {
            hdrTextView?.setText(R.string.listingtype_onboarding_hdr)
        }
    }

    companion object {

        /**
         * Create a new instance of the ListingTypeOnboardingFragment.
         * @return the ListingTypeOnboardingFragment.
         */
        @JvmStatic
        fun createInstance(): ListingTypeOnboardingFragment {

            // Set arguments.
            val fragment = ListingTypeOnboardingFragment()
            val bundle = Bundle()
            // The page type is put in the fragment arguments under this key as a Serializable;
            // arguments are kept when the fragment is recreated.
            bundle.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.ListingType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
