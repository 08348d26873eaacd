/*
 * Debug screen that binds a fixed set of checkboxes to boolean shared preferences. The prefKeys
 * map links each checkbox view id to its preference key. onCreate finds each box, loads its stored
 * value through prepareCheckboxes, and then attaches one shared listener that writes every later
 * toggle back under the same key. The reset button unchecks all boxes, which persists false
 * through that listener, and onDestroy detaches the listener from each box.
 */
package com.galvedex.android.re.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.PreferenceUtil

class Debug2020DataPreferenceActivity : ZillowBaseActivity() {

    /**
     * Every checkbox passed to prepareCheckboxes must have an entry here, because its lookup is
     * force-unwrapped; the listener skips any id missing from the map and writes nothing for it.
     */
    private val prefKeys: Map<Int, Int> = hashMapOf(
        R.id.mock_data_make_undisclosed to R.string.pref_key_mock_data_make_undisclosed,
        R.id.mock_data_hide_zestimate_checkbox to R.string.pref_key_mock_data_hide_zestimate,
        R.id.mock_data_price_change_checkbox to R.string.pref_key_mock_data_price_change,
        R.id.mock_data_show_custom_status_text_checkbox to R.string.pref_key_mock_data_show_custom_status_text,
        R.id.mock_data_show_mls_name_checkbox to R.string.pref_key_mock_data_show_mls_name,
        R.id.mock_data_show_builder_name_checkbox to R.string.pref_key_mock_data_show_builder_name,
        R.id.mock_data_show_mls_logo_checkbox to R.string.pref_key_mock_data_show_mls_logo,
        R.id.mock_data_show_mls_id_checkbox to R.string.pref_key_mock_data_show_mls_id,
        R.id.mock_data_show_listing_office_name_checkbox to R.string.pref_key_mock_data_show_listing_office_name,
        R.id.mock_data_show_listing_agent_name_checkbox to R.string.pref_key_mock_data_show_listing_agent_name
    )

    private lateinit var makeUndisclosedCheckbox: CheckBox
    private lateinit var hideZestimateCheckbox: CheckBox
    private lateinit var priceChangeCheckbox: CheckBox
    private lateinit var showCustomStatusTextCheckbox: CheckBox
    /**
     * Holds the mock_data_show_mls_name view and therefore drives the MLS name preference.
     */
    private lateinit var showBrokerageNameCheckbox: CheckBox
    private lateinit var showMLSLogoCheckbox: CheckBox
    private lateinit var showMLSIDCheckbox: CheckBox
    /**
     * Holds the listing office name view and therefore drives the listing office name preference.
     */
    private lateinit var showListingMLSNameCheckbox: CheckBox
    private lateinit var showBuilderNameCheckbox: CheckBox
    private lateinit var showListingAgentNameCheckbox: CheckBox
    private lateinit var resetButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug2020datapreference_layout)
        makeUndisclosedCheckbox = findViewById(R.id.mock_data_make_undisclosed)
        prepareCheckboxes(makeUndisclosedCheckbox)

        hideZestimateCheckbox = findViewById(R.id.mock_data_hide_zestimate_checkbox)
        prepareCheckboxes(hideZestimateCheckbox)

        priceChangeCheckbox = findViewById(R.id.mock_data_price_change_checkbox)
        prepareCheckboxes(priceChangeCheckbox)

        showCustomStatusTextCheckbox = findViewById(R.id.mock_data_show_custom_status_text_checkbox)
        prepareCheckboxes(showCustomStatusTextCheckbox)

        showBrokerageNameCheckbox = findViewById(R.id.mock_data_show_mls_name_checkbox)
        prepareCheckboxes(showBrokerageNameCheckbox)

        showMLSLogoCheckbox = findViewById(R.id.mock_data_show_mls_logo_checkbox)
        prepareCheckboxes(showMLSLogoCheckbox)

        showMLSIDCheckbox = findViewById(R.id.mock_data_show_mls_id_checkbox)
        prepareCheckboxes(showMLSIDCheckbox)

        showListingMLSNameCheckbox = findViewById(R.id.mock_data_show_listing_office_name_checkbox)
        prepareCheckboxes(showListingMLSNameCheckbox)

        showBuilderNameCheckbox = findViewById(R.id.mock_data_show_builder_name_checkbox)
        prepareCheckboxes(showBuilderNameCheckbox)

        showListingAgentNameCheckbox = findViewById(R.id.mock_data_show_listing_agent_name_checkbox)
        prepareCheckboxes(showListingAgentNameCheckbox)

        resetButton = findViewById(R.id.reset_button)
        // Setting isChecked to false fires the listener only for boxes that were checked, so only
        // those preferences are rewritten to false. Boxes that are already unchecked already hold
        // false, because prepareCheckboxes loaded them from the same keys.
        resetButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                makeUndisclosedCheckbox.isChecked = false
                hideZestimateCheckbox.isChecked = false
                priceChangeCheckbox.isChecked = false
                showCustomStatusTextCheckbox.isChecked = false
                showBrokerageNameCheckbox.isChecked = false
                showMLSLogoCheckbox.isChecked = false
                showMLSIDCheckbox.isChecked = false
                showListingMLSNameCheckbox.isChecked = false
                showBuilderNameCheckbox.isChecked = false
                showListingAgentNameCheckbox.isChecked = false
            }
        })
    }

    /**
     * As a property initializer it runs during construction, before onCreate, so it is ready when
     * prepareCheckboxes attaches it. All ten boxes share this one instance and are told apart by
     * view id.
     */
    private val checkedChangeListener = object: CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Save to pref
            getPrefKey(buttonView!!.id)?.let {
                PreferenceUtil.setBoolean(it, isChecked)
            }
        }
    }

    private fun prepareCheckboxes(checkBox: CheckBox) {
        // An id missing from prefKeys throws NullPointerException here. A preference that was
        // never written loads as unchecked.
        val key = getPrefKey(checkBox.id)!!
        val checked = PreferenceUtil.getBoolean(key, false)
        // The state is applied before the listener is attached, so loading the stored value does
        // not write it straight back.
        checkBox.isChecked = checked
        checkBox.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun getPrefKey(buttonId: Int): Int? {
        // Returns null for any id that prefKeys does not contain.
        return prefKeys.get(buttonId)
    }

    override fun onDestroy() {
        // Detaches the shared listener from every box before super.onDestroy, so no later check
        // change on these views writes a preference.
        makeUndisclosedCheckbox.setOnCheckedChangeListener(null)
        hideZestimateCheckbox.setOnCheckedChangeListener(null)
        priceChangeCheckbox.setOnCheckedChangeListener(null)
        showCustomStatusTextCheckbox.setOnCheckedChangeListener(null)
        showBrokerageNameCheckbox.setOnCheckedChangeListener(null)
        showMLSLogoCheckbox.setOnCheckedChangeListener(null)
        showMLSIDCheckbox.setOnCheckedChangeListener(null)
        showListingMLSNameCheckbox.setOnCheckedChangeListener(null)
        showBuilderNameCheckbox.setOnCheckedChangeListener(null)
        showListingAgentNameCheckbox.setOnCheckedChangeListener(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Starts this screen with an explicit intent carrying no extras; every checkbox state
         * comes from preferences.
         */
        fun launch(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    Debug2020DataPreferenceActivity::class.java
                )
            )
        }
    }

}
