/*
 * Flattens the contact-form render payload to an Android Parcel and rebuilds it from one, so it
 * can be passed between components such as Activities, Fragments or saved state. Moshi fills the
 * data class from JSON, and the hand-written Parcelable code then carries it between components.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel holds no field names, only a flat sequence of values. Nested objects and list
 * elements are written and read through their own writeToParcel methods and CREATOR objects.
 */
package com.galvedex.android.contactformrenderdata.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.hdp.framework.domain.DomainPart

@JsonClass(generateAdapter = true)
data class ContactFormRenderInternalData(
    @Json(name = "variant")
    val variant: String?,
    @Json(name = "impression_id")
    val impressionId: String?,
    @Json(name = "authentication")
    val authentication: ContactFormRenderAuthData?,
    @Json(name = "hidden_fields")
    val hiddenFields: List<ContactFormRenderItemData>?,
    @Json(name = "listing")
    val listing: ContactFormRenderListingData?,
    @Json(name = "lender_details")
    val lenderDetails: ContactFormRenderLenderDetailsData?,
    @Json(name = "zhl_preapproval_checkbox")
    val zhlPreapprovalData: ContactFormRenderPreapprovalData?,
    @Json(name = "display_financing_with_zhl")
    val isZhlCheckboxDisplayed: Boolean?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "contact_button_text")
    val contactButtonText: String?,
    @Json(name = "text_area")
    val textArea: ContactFormRenderItemData?,
    @Json(name = "agent_module")
    val agentModule: ContactFormRenderAgentModuleData?,
    @Json(name = "contact_recipients")
    val contactRecipients: List<ContactFormRenderRecipientData>?,
    @Json(name = "relationship_id")
    val relationshipId: String?,
    @Json(name = "relationship_level")
    val relationshipLevel: String?,
    @Json(name = "my_agent_info")
    val myAgentInfo: ContactFormRenderMyAgentInfoData?,
    @Json(name = "displayed_agents")
    val displayedAgents: List<DisplayedAgentData>?,
    @Json(name = "displayed_lenders")
    val displayedLenders: List<DisplayedLenderData>?,
    @Json(name = "tour_form_url")
    val tourFormUrl: String?
) : DomainPart, Parcelable {

    // Returns 0 because the class declares no file descriptors among its contents.
    override fun describeContents(): Int = 0

    // Each nullable nested object or list gets an int presence flag first: 0 means null and
    // nothing more is written, 1 means the data follows. createFromParcel reads that flag to
    // decide whether to read further, so adding, removing or reordering a field here needs the
    // same change there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variant)
        dest.writeString(impressionId)
        if (authentication == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            authentication.writeToParcel(dest, flags)
        }
        if (hiddenFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list is written as the flag, then its size, then each element. For example, two
            // hidden fields give 1, 2, item, item, and an empty list gives 1, 0.
            dest.writeInt(hiddenFields.size)
            hiddenFields.forEach { it.writeToParcel(dest, flags) }
        }
        if (listing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            listing.writeToParcel(dest, flags)
        }
        if (lenderDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lenderDetails.writeToParcel(dest, flags)
        }
        if (zhlPreapprovalData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            zhlPreapprovalData.writeToParcel(dest, flags)
        }
        // The nullable Boolean takes two ints: null gives 0, true gives 1 then 1, and false gives
        // 1 then 0. This keeps null apart from false.
        if (isZhlCheckboxDisplayed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isZhlCheckboxDisplayed) 1 else 0)
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(title)
        dest.writeString(contactButtonText)
        if (textArea == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            textArea.writeToParcel(dest, flags)
        }
        if (agentModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agentModule.writeToParcel(dest, flags)
        }
        if (contactRecipients == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contactRecipients.size)
            contactRecipients.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(relationshipId)
        dest.writeString(relationshipLevel)
        if (myAgentInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myAgentInfo.writeToParcel(dest, flags)
        }
        if (displayedAgents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayedAgents.size)
            displayedAgents.forEach { it.writeToParcel(dest, flags) }
        }
        if (displayedLenders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayedLenders.size)
            displayedLenders.forEach { it.writeToParcel(dest, flags) }
        }
        // This is the last value written, so it must also be the last value read in
        // createFromParcel.
        dest.writeString(tourFormUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFormRenderInternalData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactFormRenderInternalData> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, not in
         * the constructor's parameter order. The argument lines below therefore fix the read
         * order, and swapping two of them would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ContactFormRenderInternalData {
            return ContactFormRenderInternalData(
                variant = parcel.readString(),
                impressionId = parcel.readString(),
                authentication = if (parcel.readInt() == 0) null else ContactFormRenderAuthData.CREATOR.createFromParcel(parcel),
                hiddenFields = if (parcel.readInt() == 0) null else parcel.readInt().let { listingsSize ->
                    ArrayList<ContactFormRenderItemData>(listingsSize).apply {
                        // listingsSize is the element count read just after the presence flag, and
                        // the same name is reused for every list. The ArrayList is created at that
                        // size, and a count of 0 gives an empty list, not null.
                        for (i in 0 until listingsSize) {
                            ContactFormRenderItemData.CREATOR.createFromParcel(parcel).let { data -> add(data) }
                        }
                    }
                },
                listing = if (parcel.readInt() == 0) null else ContactFormRenderListingData.CREATOR.createFromParcel(parcel),
                lenderDetails = if (parcel.readInt() == 0) null else ContactFormRenderLenderDetailsData.CREATOR.createFromParcel(parcel),
                zhlPreapprovalData = if (parcel.readInt() == 0) null else ContactFormRenderPreapprovalData.CREATOR.createFromParcel(parcel),
                isZhlCheckboxDisplayed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                title = parcel.readString(),
                contactButtonText = parcel.readString(),
                textArea = if (parcel.readInt() == 0) null else ContactFormRenderItemData.CREATOR.createFromParcel(parcel),
                agentModule = if (parcel.readInt() == 0) null else ContactFormRenderAgentModuleData.CREATOR.createFromParcel(parcel),
                contactRecipients = if (parcel.readInt() == 0) null else parcel.readInt().let { listingsSize ->
                    ArrayList<ContactFormRenderRecipientData>(listingsSize).apply {
                        for (i in 0 until listingsSize) {
                            ContactFormRenderRecipientData.CREATOR.createFromParcel(parcel).let { data -> add(data) }
                        }
                    }
                },
                relationshipId = parcel.readString(),
                relationshipLevel = parcel.readString(),
                myAgentInfo = if (parcel.readInt() == 0) null else ContactFormRenderMyAgentInfoData.CREATOR.createFromParcel(parcel),
                displayedAgents = if (parcel.readInt() == 0) null else parcel.readInt().let { listingsSize ->
                    ArrayList<DisplayedAgentData>(listingsSize).apply {
                        for (i in 0 until listingsSize) {
                            DisplayedAgentData.CREATOR.createFromParcel(parcel).let { data -> add(data) }
                        }
                    }
                },
                displayedLenders = if (parcel.readInt() == 0) null else parcel.readInt().let { listingsSize ->
                    ArrayList<DisplayedLenderData>(listingsSize).apply {
                        for (i in 0 until listingsSize) {
                            DisplayedLenderData.CREATOR.createFromParcel(parcel).let { data -> add(data) }
                        }
                    }
                },
                tourFormUrl = parcel.readString()
            )
        }

        /**
         * Android calls this to allocate arrays of this type, and the slots start as null.
         */
        override fun newArray(size: Int): Array<ContactFormRenderInternalData?> = arrayOfNulls(size)
    }

}
