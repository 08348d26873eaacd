/*
 * Shows an onboarding page where the user picks one listing type (buying, selling, renting or just
 * looking) from four toggle buttons that act as a single-choice group. When the view is created,
 * the buttons get styled labels and their starting checked state from the view model. A LiveData
 * observer then keeps them in step with the view model's current listing type. Checking a button
 * unchecks the other three, stores the choice in the view model and sends a clickstream event. The
 * header greets the user by first name when one is stored locally.
 */
package com.galvedex.android.onboarding.legacy.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.onboarding.legacy.R
import com.galvedex.android.onboarding.legacy.databinding.ListingTypeOnboardingLayoutBinding
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.onboarding.legacy.viewmodel.ListingTypeOnboardingFragmentViewModel
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.ui.controls.R as ControlsR
import com.galvedex.android.util.StringUtil

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@StabilityInferred(parameters = 0)
@MemberInject(AppScope::class)
class ListingTypeOnboardingFragment : OnboardingFragment() {

    /**
     * Assigned in inflateView, so any use before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListingTypeOnboardingLayoutBinding

    /**
     * Filled by TangleGraph.inject in onAttach and used only by the checked-change listeners.
     */
    @javax.inject.Inject
    lateinit var analytics: ZillowAnalyticsInterface

    private val listingTypeViewModel by tangleViewModel<ListingTypeOnboardingFragmentViewModel>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected members are set before any later
        // lifecycle callback can reach them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListingTypeOnboardingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setButtons runs before the listeners are attached at setOnCheckedChangeListeners, so its
        // initial setChecked calls never reach the update and tracking code.
        setButtons()
        observeLiveData()
        setOnCheckedChangeListeners()
        setNameInHeaderText()
    }

    private fun setButtons() {
        binding.buyingBtn.apply {
            // The on and off labels are the same, so the visible text never changes with the
            // checked state.
            setTextOn(createListingTypeText(getString(R.string.onboarding_buying_btn_text)))
            setTextOff(createListingTypeText(getString(R.string.onboarding_buying_btn_text)))
            setChecked(listingTypeViewModel.isBuySelected())
        }

        binding.sellingBtn.apply {
            setTextOn(createListingTypeText(getString(R.string.onboarding_selling_btn_text)))
            setTextOff(createListingTypeText(getString(R.string.onboarding_selling_btn_text)))
            setChecked(listingTypeViewModel.isSellSelected())
        }

        binding.rentingBtn.apply {
            setTextOn(createListingTypeText(getString(R.string.onboarding_renting_btn_text)))
            setTextOff(createListingTypeText(getString(R.string.onboarding_renting_btn_text)))
            setChecked(listingTypeViewModel.isRentSelected())
        }

        binding.justLookingBtn.apply {
            setTextOn(createListingTypeText(getString(R.string.onboarding_whatever_btn_text)))
            setTextOff(createListingTypeText(getString(R.string.onboarding_whatever_btn_text)))
            setChecked(listingTypeViewModel.isJustLookingSelected())
        }
    }

    private fun observeLiveData() {
        // Each emission checks only the button whose type equals the value and unchecks the rest.
        // A value matching none of the four, such as null, unchecks all of them.
        listingTypeViewModel.getListing().observe(viewLifecycleOwner) { listingType ->
            binding.buyingBtn.setChecked(listingType == OnboardingListingType.Buying)
            binding.sellingBtn.setChecked(listingType == OnboardingListingType.Selling)
            binding.rentingBtn.setChecked(listingType == OnboardingListingType.Renting)
            binding.justLookingBtn.setChecked(listingType == OnboardingListingType.JustLooking)
        }
    }

    private fun setOnCheckedChangeListeners() {
        // Only the change to checked acts; the false callbacks caused by resetUnwantedButtons
        // unchecking this button are ignored.
        binding.buyingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The other buttons are cleared before the view model is updated, so at most one
                // button stays checked.
                resetUnwantedButtons(OnboardingListingType.Buying)
                listingTypeViewModel.updateListingType(OnboardingListingType.Buying)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonBuy())
            }
        }

        binding.sellingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Selling)
                listingTypeViewModel.updateListingType(OnboardingListingType.Selling)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonSell())
            }
        }

        binding.rentingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.Renting)
                listingTypeViewModel.updateListingType(OnboardingListingType.Renting)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonRent())
            }
        }

        binding.justLookingBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                resetUnwantedButtons(OnboardingListingType.JustLooking)
                listingTypeViewModel.updateListingType(OnboardingListingType.JustLooking)
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingReasonJustLooking())
            }
        }
    }

    /**
     * Unchecks every button except the one for listingType. For example, Renting clears buying,
     * selling and justLooking and leaves renting unchanged.
     */
    private fun resetUnwantedButtons(listingType: OnboardingListingType) {
        if (listingType != OnboardingListingType.Buying) {
            binding.buyingBtn.setChecked(false)
        }

        if (listingType != OnboardingListingType.Selling) {
            binding.sellingBtn.setChecked(false)
        }

        if (listingType != OnboardingListingType.Renting) {
            binding.rentingBtn.setChecked(false)
        }

        if (listingType != OnboardingListingType.JustLooking) {
            binding.justLookingBtn.setChecked(false)
        }
    }

    private fun createListingTypeText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The typeface comes from fontManager, which this class inherits rather than declares.
        val typeface = fontManager.getTypeface(ControlsR.style.MediumFont_TextSize15_White)
        val spanCountText = if (typeface != null) CustomTypefaceSpan(typeface) else null
        // The span runs from 0 to text.length and covers the whole label. For a 6-character label
        // it spans indices 0 to 6.
        spannableStringBuilder.setSpan(spanCountText, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

    private fun setNameInHeaderText() {
        // The header is looked up through the view rather than the binding. If view is null,
        // headerText is null and both branches leave the header untouched.
        val headerText = view?.findViewById<TextView>(R.id.listingtype_onboarding_hdr_text)
        // The stored name is read only while the fragment has a context; otherwise firstName stays
        // null and the default header is used.
        val firstName = context?.let { LocalNameStorageUtil.getNameFromLocalStorage()?.firstName }

        // A missing name or an empty one both fall back to the header text without a name.
        if (firstName != null && !StringUtil.isEmpty(firstName)) {
            val textWithName = getString(R.string.onboarding_listingtype_hdr_with_name, firstName)
            headerText?.text = textWithName
        } else {
            headerText?.setText(R.string.onboarding_listingtype_hdr)
        }
    }


    companion object {
        @JvmStatic
        fun createInstance(): ListingTypeOnboardingFragment {
            val fragment = ListingTypeOnboardingFragment()
            val args = Bundle()
            // The page type is passed as a serializable argument under the key
            // "onboarding_page_type", which is set before the fragment is shown.
            args.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.ListingType)
            fragment.arguments = args
            return fragment
        }
    }
}
