/*
 * Holds the contact-agent form's data in one singleton so the form's screens can share it, and
 * carries that data across screen recreation. Callers assign the four lateinit properties, call
 * saveToBundle when state is saved and call loadFromBundle on creation. The tour type is worked
 * out on each read from the contact form data's property eligibility, so contactFormData must be
 * set before tourType is read.
 */
package com.callano.android.touring.form.contactagent

import android.os.Bundle
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared by every injection site, so data written by one screen is what the next
 * screen reads.
 */
@Singleton
class ZgFormContactAgentRepo @Inject constructor() {
    /**
     * Reading any of these lateinit properties before it is assigned or restored throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactAgentFormData: ZgFormContactAgentFormData
    lateinit var contactFormData: ZgFormContactFormData
    lateinit var postLeadData: ZgTourFormStandardPostLeadData
    lateinit var tourUpgradeLeadData: ZgFormLeadSubmissionData

    /**
     * The tour type the property offers, from its eligibility data; STANDARD when it has none or
     * an unlisted one.
     */
    val tourType: ZgTourType
        get() = when (contactFormData.propertyData?.eligibilityData?.propertyTourType) {
            ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
            else -> ZgTourType.STANDARD
        }

    /**
     * Puts the properties that are set into [outState], so a recreated screen gets them back.
     */
    fun saveToBundle(outState: Bundle) {
        // The isInitialized checks are needed because reading an unassigned property would throw,
        // and an unset property is simply left out of the bundle.
        if (::contactAgentFormData.isInitialized) outState.putParcelable(KEY_CONTACT_AGENT_FORM_DATA, contactAgentFormData)
        if (::contactFormData.isInitialized) outState.putParcelable(KEY_CONTACT_FORM_DATA, contactFormData)
        if (::postLeadData.isInitialized) outState.putParcelable(KEY_POST_LEAD_DATA, postLeadData)
        if (::tourUpgradeLeadData.isInitialized) outState.putParcelable(KEY_TOUR_UPGRADE_LEAD_DATA, tourUpgradeLeadData)
    }

    /**
     * Restores the properties that [saveToBundle] put into [savedInstanceState]; a null bundle (a
     * first start) restores nothing.
     */
    @Suppress("DEPRECATION")
    fun loadFromBundle(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        // A key missing from the bundle leaves the current value alone, so a property that was
        // never saved stays unassigned.
        savedInstanceState.getParcelable<ZgFormContactAgentFormData>(KEY_CONTACT_AGENT_FORM_DATA)?.let { contactAgentFormData = it }
        savedInstanceState.getParcelable<ZgFormContactFormData>(KEY_CONTACT_FORM_DATA)?.let { contactFormData = it }
        savedInstanceState.getParcelable<ZgTourFormStandardPostLeadData>(KEY_POST_LEAD_DATA)?.let { postLeadData = it }
        savedInstanceState.getParcelable<ZgFormLeadSubmissionData>(KEY_TOUR_UPGRADE_LEAD_DATA)?.let { tourUpgradeLeadData = it }
    }

    private companion object {
        /**
         * Save and load share these keys, so renaming one stops earlier saved state from being
         * restored into that property.
         */
        const val KEY_CONTACT_AGENT_FORM_DATA = "contactAgentFormData"
        const val KEY_CONTACT_FORM_DATA = "contactFormData"
        const val KEY_POST_LEAD_DATA = "postLeadData"
        const val KEY_TOUR_UPGRADE_LEAD_DATA = "tourUpgradeLeadData"
    }
}
