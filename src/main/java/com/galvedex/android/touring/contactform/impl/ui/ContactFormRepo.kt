/*
 * Holds the contact form's state across screens: the start data, the fetched form data, the chosen
 * date and time, the tour time options, and the lead status. A companion Saver turns this state
 * into a four-slot list and back so it can survive being recreated.
 */
package com.galvedex.android.touring.contactform.impl.ui

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData

class ContactFormRepo {
    /**
     * Reading any lateinit field here before it is assigned throws. The check functions below
     * guard the fields that may stay unset.
     */
    lateinit var contactFormStartData: ContactFormStartData
        private set
    lateinit var contactFormData: ZgFormContactFormData
        private set
    lateinit var dateTimeSelectionData: DateTimeSelectionData
    var tourTimes: List<String> = emptyList()
    var isConfirmedLead = false

    /**
     * Reading this before contactFormData is set throws. It returns null when any link in the
     * chain is null or when find matches nothing.
     */
    val tourType: ZgTourType?
        get() = contactFormData.propertyData?.eligibilityData?.propertyTourTypeString?.let {
            ZgTourType.find(it)
        }

    /**
     * Having the form data initialized is not enough. The lead-submit section must also be present
     * for the data to count as fetched.
     */
    fun isFormDataFetched(): Boolean = ::contactFormData.isInitialized &&
        contactFormData.leadSubmitFormData != null

    fun isDateTimeSelected() = ::dateTimeSelectionData.isInitialized

    fun initialize(
        contactFormStartData: ContactFormStartData,
        contactFormData: ZgFormContactFormData?,
    ) {
        this.contactFormStartData = contactFormStartData
        // A null argument leaves the existing form data as it is, or leaves it unset.
        if (contactFormData != null) {
            this.contactFormData = contactFormData
        }
    }

    companion object {
        /**
         * The slot order is 0 start data, 1 times, 2 date and time, 3 form data. save reads the
         * start data directly, so the repo must have been initialized before it is saved.
         */
        val contactFormRepoSaver: Saver<ContactFormRepo, Any> = listSaver<ContactFormRepo, Any?>(
            save = {
                listOf(
                    it.contactFormStartData,
                    it.tourTimes,
                    if (it.isDateTimeSelected()) it.dateTimeSelectionData else null,
                    if (it.isFormDataFetched()) it.contactFormData else null,
                )
            },
            restore = {
                ContactFormRepo().apply {
                    (it.getOrNull(0) as? ContactFormStartData)?.let { startData ->
                        contactFormStartData = startData
                    }
                    (it.getOrNull(1) as? List<String>)?.let { times ->
                        tourTimes = times
                    }
                    (it.getOrNull(2) as? DateTimeSelectionData)?.let { timeSelectionData ->
                        dateTimeSelectionData = timeSelectionData
                    }
                    (it.getOrNull(3) as? ZgFormContactFormData)?.let { contactFormData ->
                        this.contactFormData = contactFormData
                    }
                }
            },
        )
    }
}
