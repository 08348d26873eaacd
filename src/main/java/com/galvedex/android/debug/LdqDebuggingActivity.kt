/*
 * Lets a user switch debug listing-display rules on the shared search filter: 28 checkboxes each
 * stand for one HomeInfo.DebugRules value, and one more box turns the whole rule set off. onCreate
 * injects dependencies, reads the filter from SearchFilterManagerInterface, binds every rule box
 * to forSaleListener and then calls setUiFromFilter to copy any stored rules into the boxes. Any
 * change to a rule box makes forSaleListener build a new DebugRulesFilter from all boxes and store
 * it on the filter, so the box states decide the rules. The disable box flips
 * debugRulesFilter.isEnabled and greys out the rule boxes through toggleCheckboxEnabledStatus.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity

import com.galvedex.android.data.DebugRulesFilter
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Tangle fills this activity's members from the AppScope graph when TangleGraph.inject(this) runs
 * in onCreate.
 */
@MemberInject(AppScope::class)
class LdqDebuggingActivity : AppCompatActivity() {

    /**
     * Set by TangleGraph.inject at the start of onCreate; because it is lateinit, reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var searchFilterManagerInterface: SearchFilterManagerInterface

    /**
     * The filter object taken from the manager in onCreate. The activity edits its
     * debugRulesFilter through this reference and never assigns it back to the manager. It may be
     * null, and then every write below is skipped by the safe calls.
     */
    private var filter: HomeSearchFilter? = null

    /**
     * Rule checkboxes, one per DebugRules value, bound in onCreate. forSaleListener dereferences
     * all of them with !!, so each must be found in the layout before any box can fire.
     */
    private var adsRestrictedCheckbox: CheckBox? = null
    private var appendAgentLicenseCheckbox: CheckBox? = null
    private var agentNameCheckbox: CheckBox? = null
    private var agentPhoneNumberCheckbox: CheckBox? = null
    private var listingIdCheckbox: CheckBox? = null
    private var listOfficeCheckbox: CheckBox? = null
    private var listOfficePhoneCheckbox: CheckBox? = null
    private var mlsNameCheckbox: CheckBox? = null
    private var mlsStatusCheckbox: CheckBox? = null
    private var providerLogoCheckbox: CheckBox? = null
    private var photoCropCheckbox: CheckBox? = null
    private var hideAddressCheckbox: CheckBox? = null
    private var hideDaysOnMarketCheckbox: CheckBox? = null
    private var hideMapPinPhoneCheckbox: CheckBox? = null
    private var hidePriceEstimateCheckbox: CheckBox? = null
    private var hidePriceAdjustmentCheckbox: CheckBox? = null
    private var hideNonIdxCheckbox: CheckBox? = null
    private var mustDisplayHoaCheckbox: CheckBox? = null
    private var mustDisplayLotSizeCheckbox: CheckBox? = null
    private var onlyFirstPhotoCheckbox: CheckBox? = null
    private var appendBrokerageCheckbox: CheckBox? = null
    private var hideSoldPriceCheckbox: CheckBox? = null
    private var mlsListingIdCheckbox: CheckBox? = null
    private var mlsListOfficeCheckbox: CheckBox? = null
    private var mlsLogoCheckbox: CheckBox? = null
    private var hidePricePerSqftCheckbox: CheckBox? = null
    private var hideSqftCheckbox: CheckBox? = null
    private var displayBuilderNameCheckbox: CheckBox? = null
    /**
     * The master switch, where checked means rules are off. toggleCheckboxEnabledStatus leaves it
     * out, so it stays clickable while the rule boxes are greyed.
     */
    private var disableLdqRulesCheckbox: CheckBox? = null

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras; everything shown is read from the
         * injected filter manager.
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, LdqDebuggingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before the manager field is read a few lines below.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ldq_debugging)

        // Read once here; every later read and write goes through this stored reference.
        filter = searchFilterManagerInterface.filter

        // All rule boxes share forSaleListener, which ignores which box changed and rebuilds every
        // rule, so the order of these bindings does not matter.
        adsRestrictedCheckbox = findViewById(R.id.ads_restricted_checkbox)
        adsRestrictedCheckbox?.setOnCheckedChangeListener(forSaleListener)
        appendAgentLicenseCheckbox = findViewById(R.id.append_agent_license_checkbox)
        appendAgentLicenseCheckbox?.setOnCheckedChangeListener(forSaleListener)
        agentNameCheckbox = findViewById(R.id.agent_name_checkbox)
        agentNameCheckbox?.setOnCheckedChangeListener(forSaleListener)
        agentPhoneNumberCheckbox = findViewById(R.id.agent_phone_number_checkbox)
        agentPhoneNumberCheckbox?.setOnCheckedChangeListener(forSaleListener)
        listingIdCheckbox = findViewById(R.id.listing_id_checkbox)
        listingIdCheckbox?.setOnCheckedChangeListener(forSaleListener)
        listOfficeCheckbox = findViewById(R.id.list_office_checkbox)
        listOfficeCheckbox?.setOnCheckedChangeListener(forSaleListener)
        mlsNameCheckbox = findViewById(R.id.mls_name_checkbox)
        mlsNameCheckbox?.setOnCheckedChangeListener(forSaleListener)
        mlsStatusCheckbox = findViewById(R.id.mls_status_checkbox)
        mlsStatusCheckbox?.setOnCheckedChangeListener(forSaleListener)
        providerLogoCheckbox = findViewById(R.id.provider_logo_checkbox)
        providerLogoCheckbox?.setOnCheckedChangeListener(forSaleListener)
        photoCropCheckbox = findViewById(R.id.photo_crop_checkbox)
        photoCropCheckbox?.setOnCheckedChangeListener(forSaleListener)

        hideAddressCheckbox = findViewById(R.id.hide_address_checkbox)
        hideAddressCheckbox?.setOnCheckedChangeListener(forSaleListener)
        hideDaysOnMarketCheckbox = findViewById(R.id.hide_days_on_market_checkbox)
        hideDaysOnMarketCheckbox?.setOnCheckedChangeListener(forSaleListener)
        hideMapPinPhoneCheckbox = findViewById(R.id.hide_map_pin_checkbox)
        hideMapPinPhoneCheckbox?.setOnCheckedChangeListener(forSaleListener)
        hidePriceEstimateCheckbox = findViewById(R.id.hide_price_estimate_checkbox)
        hidePriceEstimateCheckbox?.setOnCheckedChangeListener(forSaleListener)
        hidePriceAdjustmentCheckbox = findViewById(R.id.hide_price_adjustment_checkbox)
        hidePriceAdjustmentCheckbox?.setOnCheckedChangeListener(forSaleListener)
        hideNonIdxCheckbox = findViewById(R.id.hide_non_idx_checkbox)
        hideNonIdxCheckbox?.setOnCheckedChangeListener(forSaleListener)
        // Bound here among the hide boxes, but forSaleListener maps it to
        // DISPLAY_LIST_OFFICE_PHONE; its place in this list has no effect.
        listOfficePhoneCheckbox = findViewById(R.id.list_office_phone_checkbox)
        listOfficePhoneCheckbox?.setOnCheckedChangeListener(forSaleListener)

        mustDisplayHoaCheckbox = findViewById(R.id.must_display_hoa_checkbox)
        mustDisplayHoaCheckbox?.setOnCheckedChangeListener(forSaleListener)
        mustDisplayLotSizeCheckbox = findViewById(R.id.must_display_lot_size_checkbox)
        mustDisplayLotSizeCheckbox?.setOnCheckedChangeListener(forSaleListener)

        onlyFirstPhotoCheckbox = findViewById(R.id.only_first_photo_checkbox)
        onlyFirstPhotoCheckbox?.setOnCheckedChangeListener(forSaleListener)

        appendBrokerageCheckbox = findViewById(R.id.append_brokerage_checkbox)
        appendBrokerageCheckbox?.setOnCheckedChangeListener(forSaleListener)

        hideSoldPriceCheckbox = findViewById(R.id.hide_sold_price_checkbox)
        hideSoldPriceCheckbox?.setOnCheckedChangeListener(forSaleListener)

        mlsListingIdCheckbox = findViewById(R.id.mls_listing_id_checkbox)
        mlsListingIdCheckbox?.setOnCheckedChangeListener(forSaleListener)

        mlsListOfficeCheckbox = findViewById(R.id.mls_list_office_checkbox)
        mlsListOfficeCheckbox?.setOnCheckedChangeListener(forSaleListener)

        mlsLogoCheckbox = findViewById(R.id.mls_logo_checkbox)
        mlsLogoCheckbox?.setOnCheckedChangeListener(forSaleListener)

        hidePricePerSqftCheckbox = findViewById(R.id.hide_price_per_sqft_checkbox)
        hidePricePerSqftCheckbox?.setOnCheckedChangeListener(forSaleListener)

        hideSqftCheckbox = findViewById(R.id.hide_sqft_checkbox)
        hideSqftCheckbox?.setOnCheckedChangeListener(forSaleListener)

        displayBuilderNameCheckbox = findViewById(R.id.display_builder_name_checkbox)
        displayBuilderNameCheckbox?.setOnCheckedChangeListener(forSaleListener)

        // The master switch gets its own listener rather than forSaleListener, because it changes
        // isEnabled and not a rule.
        disableLdqRulesCheckbox = findViewById(R.id.disable_checkboxes)
        // When no rules object exists yet, forSaleListener runs first to build one from the
        // current boxes, so the isEnabled write below has a target instead of being dropped by the
        // safe call.
        disableLdqRulesCheckbox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (filter?.debugRulesFilter == null) forSaleListener.onCheckedChanged(buttonView, isChecked)
            // Checked means disabled, so isEnabled takes the inverse. If filter itself is null
            // this does nothing, but the boxes below are still greyed.
            filter?.debugRulesFilter?.isEnabled = !isChecked
            // The rest of this listener body appears again in both branches of setUiFromFilter. Keep all
            // three copies in step.
            toggleCheckboxEnabledStatus(!isChecked)
        }

        // Runs last so every box is already bound; when stored rules exist it also replaces the
        // master-switch listener set just above.
        setUiFromFilter()
    }

    /**
     * Declared after onCreate in the source, but property initializers run during construction, so
     * it is non-null when onCreate binds it. The buttonView and isChecked arguments go unused:
     * each call reads all 28 boxes.
     */
    private val forSaleListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val debugRulesFilter = DebugRulesFilter()
        debugRulesFilter.apply {
            // Each box maps to exactly one rule. This mapping must match the one in
            // setUiFromFilter, or a load followed by any click would move values between rules.
            // For example, agentPhoneNumberCheckbox feeds DISPLAY_LIST_AGENT_PHONE here and is
            // filled from that same rule there.
            setRule(HomeInfo.DebugRules.ADS_RESTRICTED, adsRestrictedCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.APPEND_AGENT_LICENSE, appendAgentLicenseCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_LIST_AGENT_PHONE, agentPhoneNumberCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_LIST_AGENT_NAME, agentNameCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_LISTING_ID, listingIdCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_LIST_OFFICE_NAME, listOfficeCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_LIST_OFFICE_PHONE, listOfficePhoneCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_MLS_NAME, mlsNameCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_MLS_STATUS, mlsStatusCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_PROVIDER_LOGO, providerLogoCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DO_NOT_CROP_PHOTO, photoCropCheckbox!!.isChecked)

            setRule(HomeInfo.DebugRules.HIDE_ADDRESS, hideAddressCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_DAYS_ON_MARKET, hideDaysOnMarketCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_MAP_PIN, hideMapPinPhoneCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_PRICE_ESTIMATE, hidePriceEstimateCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_PRICE_ADJUSTMENT, hidePriceAdjustmentCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_NON_IDX, hideNonIdxCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.MUST_DISPLAY_HOA, mustDisplayHoaCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.MUST_DISPLAY_LOT_SIZE, mustDisplayLotSizeCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.ONLY_FIRST_PHOTO, onlyFirstPhotoCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.APPEND_BROKERAGE_TO_LIST, appendBrokerageCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_SOLD_PRICE, hideSoldPriceCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_MLS_LISTING_ID, mlsListingIdCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_MLS_LIST_OFFICE, mlsListOfficeCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_MLS_LOGO, mlsLogoCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_PRICE_PER_SQFT, hidePricePerSqftCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.HIDE_SQFT, hideSqftCheckbox!!.isChecked)
            setRule(HomeInfo.DebugRules.DISPLAY_BUILDER_NAME, displayBuilderNameCheckbox!!.isChecked)

        }
        // Replaces the stored rules wholesale; if filter is null the new object is simply dropped.
        filter?.debugRulesFilter = debugRulesFilter
    }

    /**
     * true gives enabled boxes at full opacity and false gives disabled boxes at alpha 0.5. Only
     * the enabled state and look change; checked states and the stored rules are left alone.
     */
    private fun toggleCheckboxEnabledStatus(toggle: Boolean) {
        val alphaValue : Float = if (toggle) 1f else 0.5f
        adsRestrictedCheckbox?.isEnabled = toggle
        adsRestrictedCheckbox?.alpha = alphaValue
        appendAgentLicenseCheckbox?.isEnabled = toggle
        appendAgentLicenseCheckbox?.alpha = alphaValue
        agentNameCheckbox?.isEnabled = toggle
        agentNameCheckbox?.alpha = alphaValue
        agentPhoneNumberCheckbox?.isEnabled = toggle
        agentPhoneNumberCheckbox?.alpha = alphaValue
        listingIdCheckbox?.isEnabled = toggle
        listingIdCheckbox?.alpha = alphaValue
        listOfficeCheckbox?.isEnabled = toggle
        listOfficeCheckbox?.alpha = alphaValue
        mlsNameCheckbox?.isEnabled = toggle
        mlsNameCheckbox?.alpha = alphaValue
        mlsStatusCheckbox?.isEnabled = toggle
        mlsStatusCheckbox?.alpha = alphaValue
        providerLogoCheckbox?.isEnabled = toggle
        providerLogoCheckbox?.alpha = alphaValue
        photoCropCheckbox?.isEnabled = toggle
        photoCropCheckbox?.alpha = alphaValue

        hideAddressCheckbox?.isEnabled = toggle
        hideAddressCheckbox?.alpha = alphaValue
        hideDaysOnMarketCheckbox?.isEnabled = toggle
        hideDaysOnMarketCheckbox?.alpha = alphaValue
        hideMapPinPhoneCheckbox?.isEnabled = toggle
        hideMapPinPhoneCheckbox?.alpha = alphaValue
        hidePriceEstimateCheckbox?.isEnabled = toggle
        hidePriceEstimateCheckbox?.alpha = alphaValue
        hidePriceAdjustmentCheckbox?.isEnabled = toggle
        hidePriceAdjustmentCheckbox?.alpha = alphaValue
        hideNonIdxCheckbox?.isEnabled = toggle
        hideNonIdxCheckbox?.alpha = alphaValue
        listOfficePhoneCheckbox?.isEnabled = toggle
        listOfficePhoneCheckbox?.alpha = alphaValue

        mustDisplayHoaCheckbox?.isEnabled = toggle
        mustDisplayHoaCheckbox?.alpha = alphaValue
        mustDisplayLotSizeCheckbox?.isEnabled = toggle
        mustDisplayLotSizeCheckbox?.alpha = alphaValue

        onlyFirstPhotoCheckbox?.isEnabled = toggle
        onlyFirstPhotoCheckbox?.alpha = alphaValue
        appendBrokerageCheckbox?.isEnabled = toggle
        appendBrokerageCheckbox?.alpha = alphaValue
        hideSoldPriceCheckbox?.isEnabled = toggle
        hideSoldPriceCheckbox?.alpha = alphaValue
        mlsListingIdCheckbox?.isEnabled = toggle
        mlsListingIdCheckbox?.alpha = alphaValue
        mlsListOfficeCheckbox?.isEnabled = toggle
        mlsListOfficeCheckbox?.alpha = alphaValue
        mlsLogoCheckbox?.isEnabled = toggle
        mlsLogoCheckbox?.alpha = alphaValue
        hidePricePerSqftCheckbox?.isEnabled = toggle
        hidePricePerSqftCheckbox?.alpha = alphaValue
        hideSqftCheckbox?.isEnabled = toggle
        hideSqftCheckbox?.alpha = alphaValue
        displayBuilderNameCheckbox?.isEnabled = toggle
        displayBuilderNameCheckbox?.alpha = alphaValue
    }

    /**
     * Sets one checkbox's checked state. With temporarily true the box's current listener stays
     * attached, so a real change fires it. With false the listener is removed for the set and then
     * the given one is attached, so no callback runs. Every call in this file passes false.
     */
    private fun updateCollapsedFiltersDebugType(
            checkbox: CheckBox?,
            isChecked: Boolean,
            temporarily: Boolean,
            onCheckedChangeListener: CompoundButton.OnCheckedChangeListener = forSaleListener
    ) = if (temporarily) {
        checkbox?.isChecked = isChecked
    } else {
        // Without this detach, loading each box would run forSaleListener, which would build and
        // store a new DebugRulesFilter for each changed box while the remaining boxes still held
        // their old states.
        checkbox?.setOnCheckedChangeListener(null)
        checkbox?.isChecked = isChecked
        // Attaches the passed listener, not the one that was there before, which is how
        // setUiFromFilter puts a new listener on the master switch.
        checkbox?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Copies stored rules into the boxes. If filter or its debugRulesFilter is null nothing
     * happens, so the boxes keep their layout state and the master switch keeps the listener from
     * onCreate.
     */
    fun setUiFromFilter() {
        filter?.let {filter ->
            filter.debugRulesFilter?.let { debugRulesFilter ->
                updateCollapsedFiltersDebugType(adsRestrictedCheckbox, debugRulesFilter.isChecked(HomeInfo.DebugRules.ADS_RESTRICTED), false)
                // Each call reads one rule with isChecked and sets its box without a callback; the
                // rule-to-box pairs mirror forSaleListener.
                updateCollapsedFiltersDebugType(appendAgentLicenseCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.APPEND_AGENT_LICENSE), false)
                updateCollapsedFiltersDebugType(agentPhoneNumberCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_LIST_AGENT_PHONE), false)
                updateCollapsedFiltersDebugType(agentNameCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_LIST_AGENT_NAME), false)
                updateCollapsedFiltersDebugType(listingIdCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_LISTING_ID), false)
                updateCollapsedFiltersDebugType(listOfficeCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_LIST_OFFICE_NAME), false)
                updateCollapsedFiltersDebugType(listOfficePhoneCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_LIST_OFFICE_PHONE), false)
                updateCollapsedFiltersDebugType(mlsNameCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_MLS_NAME), false)
                updateCollapsedFiltersDebugType(mlsStatusCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_MLS_STATUS), false)
                updateCollapsedFiltersDebugType(providerLogoCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_PROVIDER_LOGO), false)
                updateCollapsedFiltersDebugType(photoCropCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DO_NOT_CROP_PHOTO), false)
                updateCollapsedFiltersDebugType(hideAddressCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_ADDRESS), false)
                updateCollapsedFiltersDebugType(hideDaysOnMarketCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_DAYS_ON_MARKET), false)
                updateCollapsedFiltersDebugType(hideMapPinPhoneCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_MAP_PIN), false)
                updateCollapsedFiltersDebugType(hidePriceEstimateCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_PRICE_ESTIMATE), false)
                updateCollapsedFiltersDebugType(hidePriceAdjustmentCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_PRICE_ADJUSTMENT), false)
                updateCollapsedFiltersDebugType(hideNonIdxCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_NON_IDX), false)
                updateCollapsedFiltersDebugType(mustDisplayHoaCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.MUST_DISPLAY_HOA), false)
                updateCollapsedFiltersDebugType(mustDisplayLotSizeCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.MUST_DISPLAY_LOT_SIZE), false)
                updateCollapsedFiltersDebugType(onlyFirstPhotoCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.ONLY_FIRST_PHOTO), false)
                updateCollapsedFiltersDebugType(appendBrokerageCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.APPEND_BROKERAGE_TO_LIST), false)
                updateCollapsedFiltersDebugType(hideSoldPriceCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_SOLD_PRICE), false)
                updateCollapsedFiltersDebugType(mlsListingIdCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_MLS_LISTING_ID), false)
                updateCollapsedFiltersDebugType(mlsListOfficeCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_MLS_LIST_OFFICE), false)
                updateCollapsedFiltersDebugType(mlsLogoCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_MLS_LOGO), false)
                updateCollapsedFiltersDebugType(hidePricePerSqftCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_PRICE_PER_SQFT), false)
                updateCollapsedFiltersDebugType(hideSqftCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.HIDE_SQFT), false)
                updateCollapsedFiltersDebugType(displayBuilderNameCheckbox,  debugRulesFilter.isChecked(HomeInfo.DebugRules.DISPLAY_BUILDER_NAME), false)

                // The master switch is shown as the inverse of isEnabled. Its new listener lacks
                // the null check from onCreate, so if debugRulesFilter is later null the isEnabled
                // write is skipped while the boxes still change look.
                if (debugRulesFilter.isEnabled) {
                    // Enabled case: the switch is cleared and no greying call is made, so the rule
                    // boxes keep whatever enabled state they already have.
                    updateCollapsedFiltersDebugType(disableLdqRulesCheckbox, false, false) { _, isChecked ->
                        this@LdqDebuggingActivity.filter?.debugRulesFilter?.isEnabled = !isChecked
                        toggleCheckboxEnabledStatus(!isChecked)
                    }
                } else {
                    updateCollapsedFiltersDebugType(disableLdqRulesCheckbox, true, false) { _, isChecked ->
                        this@LdqDebuggingActivity.filter?.debugRulesFilter?.isEnabled = !isChecked
                        toggleCheckboxEnabledStatus(!isChecked)
                    }
                    // Needed because the switch was set with its listener detached, so the greying
                    // that listener would do never ran; without this the disabled rules would look
                    // editable.
                    toggleCheckboxEnabledStatus(false)
                }
            }
        }
    }
}
