/*
 * Debug screen whose checkboxes each mirror a boolean preference. onCreate finds every checkbox,
 * sets it from its stored preference and attaches one shared listener that writes later changes
 * back, with prefKeys translating a view id into the preference key's string resource. The reset
 * button unchecks every box, and because the listener is already attached those changes are saved
 * too. onDestroy detaches the listeners, and the companion's launch opens the screen from any
 * activity.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.ui.base.resources.R as ResourcesR

class Debug2020DataPreferenceActivity : ZillowBaseActivity() {
    /**
     * These fields stay null until onCreate assigns them, and the reset handler and onDestroy
     * dereference them with !!.
     */
    private var makeUndisclosedCheckbox: CheckBox? = null
    private var hideZestimateCheckbox: CheckBox? = null
    private var priceChangeCheckbox: CheckBox? = null
    private var showCustomStatusTextCheckbox: CheckBox? = null
    private var showBrokerageNameCheckbox: CheckBox? = null
    private var showMLSLogoCheckbox: CheckBox? = null
    private var showMLSIDCheckbox: CheckBox? = null
    private var showListingMLSNameCheckbox: CheckBox? = null
    private var showBuilderNameCheckbox: CheckBox? = null
    private var showListingAgentNameCheckbox: CheckBox? = null
    private var resetButton: Button? = null

    /**
     * The preference a checkbox uses is chosen by its view id alone, not its field name;
     * showBrokerageNameCheckbox, for example, uses the mock_data_show_mls_name key. Every checkbox
     * given to prepareCheckboxes needs an entry here, or its !! lookup throws.
     */
    private val prefKeys = hashMapOf(
        R.id.mock_data_make_undisclosed to ResourcesR.string.pref_key_mock_data_make_undisclosed,
        R.id.mock_data_hide_zestimate_checkbox to ResourcesR.string.pref_key_mock_data_hide_zestimate,
        R.id.mock_data_price_change_checkbox to ResourcesR.string.pref_key_mock_data_price_change,
        R.id.mock_data_show_custom_status_text_checkbox to ResourcesR.string.pref_key_mock_data_show_custom_status_text,
        R.id.mock_data_show_mls_name_checkbox to ResourcesR.string.pref_key_mock_data_show_mls_name,
        R.id.mock_data_show_builder_name_checkbox to ResourcesR.string.pref_key_mock_data_show_builder_name,
        R.id.mock_data_show_mls_logo_checkbox to ResourcesR.string.pref_key_mock_data_show_mls_logo,
        R.id.mock_data_show_mls_id_checkbox to ResourcesR.string.pref_key_mock_data_show_mls_id,
        R.id.mock_data_show_listing_office_name_checkbox to ResourcesR.string.pref_key_mock_data_show_listing_office_name,
        R.id.mock_data_show_listing_agent_name_checkbox to ResourcesR.string.pref_key_mock_data_show_listing_agent_name
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById can return these views.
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
        showListingAgentNameCheckbox =
            findViewById(R.id.mock_data_show_listing_agent_name_checkbox)
        prepareCheckboxes(showListingAgentNameCheckbox)

        resetButton = findViewById(R.id.reset_button)
        // Each box that actually changes fires checkedChangeListener, so the cleared states are
        // written to preferences; a box that is already unchecked triggers no write.
        resetButton!!.setOnClickListener {
            makeUndisclosedCheckbox!!.isChecked = false
            hideZestimateCheckbox!!.isChecked = false
            priceChangeCheckbox!!.isChecked = false
            showCustomStatusTextCheckbox!!.isChecked = false
            showBrokerageNameCheckbox!!.isChecked = false
            showMLSLogoCheckbox!!.isChecked = false
            showMLSIDCheckbox!!.isChecked = false
            showListingMLSNameCheckbox!!.isChecked = false
            showBuilderNameCheckbox!!.isChecked = false
            showListingAgentNameCheckbox!!.isChecked = false
        }
    }

    private fun prepareCheckboxes(checkBox: CheckBox?) {
        // Throws if the checkbox is null or its id has no entry in prefKeys.
        val prefKey = getPrefKey(checkBox!!.id)!!
        // Reads the stored value, passing false as the fallback.
        checkBox.isChecked = PreferenceUtil.getBoolean(prefKey, false)
        // Attached only after the initial state is set, so loading the saved value does not write
        // it straight back.
        checkBox.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Created as the activity is constructed, so it already exists when onCreate passes it to
     * prepareCheckboxes. Ids with no key are ignored rather than failing.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            getPrefKey(button.id)?.let { prefKey ->
                PreferenceUtil.setBoolean(prefKey, isChecked)
            }
        }

    /**
     * Returns null for any view id not in prefKeys.
     */
    private fun getPrefKey(buttonId: Int): Int? {
        return prefKeys[buttonId]
    }

    /**
     * Expects onCreate to have assigned every checkbox, since each is dereferenced with !!.
     * Listeners are removed before super.onDestroy runs.
     */
    override fun onDestroy() {
        makeUndisclosedCheckbox!!.setOnCheckedChangeListener(null)
        hideZestimateCheckbox!!.setOnCheckedChangeListener(null)
        priceChangeCheckbox!!.setOnCheckedChangeListener(null)
        showCustomStatusTextCheckbox!!.setOnCheckedChangeListener(null)
        showBrokerageNameCheckbox!!.setOnCheckedChangeListener(null)
        showMLSLogoCheckbox!!.setOnCheckedChangeListener(null)
        showMLSIDCheckbox!!.setOnCheckedChangeListener(null)
        showListingMLSNameCheckbox!!.setOnCheckedChangeListener(null)
        showBuilderNameCheckbox!!.setOnCheckedChangeListener(null)
        showListingAgentNameCheckbox!!.setOnCheckedChangeListener(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Starts the screen from the given activity with no extras.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, Debug2020DataPreferenceActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
