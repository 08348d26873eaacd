/*
 * Holds the data for rendering a tour or contact-agent form and carries it between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must write and read the fields in the
 * same order. Nullable nested objects and the relationship level are each preceded by an int
 * presence flag, and the recipient list is preceded by its size. Computed properties work out the
 * form variant from the variant string and pick the user's own agent from the recipients.
 */
package com.galvedex.android.touring.models

import android.os.Parcel
import android.os.Parcelable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderAgentModuleData

data class TourContactFormRenderData(
    val hmac: String,
    val requestId: String,
    val variant: String,
    val leadId: String,
    val consumerId: String?,
    val impressionId: String?,
    val isTourAbcFormShown: Boolean,
    val isContactAgentAbcFormShown: Boolean,
    val financingCheckboxData: CheckboxData.FinancingCheckboxData,
    val isTouringDirectConnectV2Enabled: Boolean,
    val isContactAgentDirectConnectV2Enabled: Boolean,
    private val contactFormTitle: String?,
    private val contactButtonText: String?,
    val defaultMessage: String?,
    private val contactRecipients: List<ContactRecipientData> = listOf(),
    private val agentModule: ContactFormRenderAgentModuleData? = null,
    val myAgentRelationshipId: String? = null,
    val myAgentRelationshipLevel: MyAgentRelationshipLevel? = null,
    private val myAgentRejectLinkText: String? = null,
    private val myAgentWhyThisAgentText: String? = null,
    val tourFormUrl: String? = null,
) : Parcelable {
    init {
        ReaperInternal.logMethodEntry(5669484638741286028L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(5669484638741286028L)
            ReaperInternal.logMethodEntry(-3718888206660897047L)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TourContactFormRenderData> = Creator()
    }

    class Creator : Parcelable.Creator<TourContactFormRenderData> {
        init {
            ReaperInternal.logMethodEntry(3510208872625009007L)
        }
        /**
         * Reads fields in exactly the order writeToParcel writes them, and one mismatch shifts
         * every later read. The !! on hmac, requestId, variant and leadId throws if the parcel
         * held null for any of them.
         */
        override fun createFromParcel(parcel: Parcel): TourContactFormRenderData {
            val hmac = parcel.readString()
            val requestId = parcel.readString()
            val variant = parcel.readString()
            val leadId = parcel.readString()
            val consumerId = parcel.readString()
            val impressionId = parcel.readString()
            // Booleans travel as ints, and any non-zero value reads as true.
            val isTourAbcFormShown = parcel.readInt() != 0
            val isContactAgentAbcFormShown = parcel.readInt() != 0
            val financingCheckboxData = CheckboxData.FinancingCheckboxData.CREATOR.createFromParcel(parcel)
            val isTouringDirectConnectV2Enabled = parcel.readInt() != 0
            val isContactAgentDirectConnectV2Enabled = parcel.readInt() != 0
            val contactFormTitle = parcel.readString()
            val contactButtonText = parcel.readString()
            val defaultMessage = parcel.readString()
            // The size prefix tells how many recipient records follow, and each one is read with
            // its own CREATOR; for example, a size of 2 reads two records back to back.
            val contactRecipientsSize = parcel.readInt()
            val contactRecipients = ArrayList<ContactRecipientData>(contactRecipientsSize)
            repeat(contactRecipientsSize) {
                ContactRecipientData.CREATOR.createFromParcel(parcel).let {
                    contactRecipients.add(it)
                }
            }
            // A flag of 0 means agentModule was null and no module bytes follow.
            val hasAgentModule = parcel.readInt() != 0
            val agentModule = if (hasAgentModule) {
                ContactFormRenderAgentModuleData.CREATOR.createFromParcel(parcel)
            } else null
            val myAgentRelationshipId = parcel.readString()
            // A flag of 0 means null with no string after it; otherwise the enum name follows, and
            // valueOf throws if that name matches no MyAgentRelationshipLevel constant.
            val myAgentRelationshipLevel = if (parcel.readInt() != 0) {
                MyAgentRelationshipLevel.valueOf(parcel.readString()!!)
            } else {
                null
            }
            val myAgentRejectLinkText = parcel.readString()
            val myAgentWhyThisAgentText = parcel.readString()
            val tourFormUrl = parcel.readString()
            return TourContactFormRenderData(
                hmac!!,
                requestId!!,
                variant!!,
                leadId!!,
                consumerId,
                impressionId,
                isTourAbcFormShown,
                isContactAgentAbcFormShown,
                financingCheckboxData,
                isTouringDirectConnectV2Enabled,
                isContactAgentDirectConnectV2Enabled,
                contactFormTitle,
                contactButtonText,
                defaultMessage,
                contactRecipients,
                agentModule,
                myAgentRelationshipId,
                myAgentRelationshipLevel,
                myAgentRejectLinkText,
                myAgentWhyThisAgentText,
                tourFormUrl
            )
        }

        override fun newArray(size: Int): Array<TourContactFormRenderData?> = arrayOfNulls(size)
    }

    val myAgentData: ContactRecipientData?
        get() {
            // When several recipients match, the first one in list order wins.
            if (!isMyAgentVariant) return null
            // Returns null in the MY_AGENT variant when no recipient has
            // agentReason 1 and a non-null encodedZuid.
            return contactRecipients.firstOrNull {
                it.agentReason == 1 && it.encodedZuid != null
            }
        }

    val isL1Relationship: Boolean
        get() = myAgentRelationshipLevel == MyAgentRelationshipLevel.ONE

    val isOpaqueVariant: Boolean
        get() = ContactFormVariant.fromString(variant) == ContactFormVariant.OPAQUE

    val isMyAgentVariant: Boolean
        get() = ContactFormVariant.fromString(variant) == ContactFormVariant.MY_AGENT

    /**
     * requestId can't be null, so only an empty string makes this false.
     */
    fun hasRequestId(): Boolean = requestId.isNotEmpty()

    fun hasHmac(): Boolean = hmac.isNotEmpty()

    /**
     * A value of 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the format createFromParcel depends on, so adding or moving a field
     * needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hmac)
        dest.writeString(requestId)
        dest.writeString(variant)
        dest.writeString(leadId)
        dest.writeString(consumerId)
        dest.writeString(impressionId)
        dest.writeInt(if (isTourAbcFormShown) 1 else 0)
        dest.writeInt(if (isContactAgentAbcFormShown) 1 else 0)
        financingCheckboxData.writeToParcel(dest, flags)
        dest.writeInt(if (isTouringDirectConnectV2Enabled) 1 else 0)
        dest.writeInt(if (isContactAgentDirectConnectV2Enabled) 1 else 0)
        dest.writeString(contactFormTitle)
        dest.writeString(contactButtonText)
        dest.writeString(defaultMessage)
        // The size goes first so the reader knows how many recipient records follow; an empty list
        // writes only 0.
        dest.writeInt(contactRecipients.size)
        contactRecipients.forEach {
            it.writeToParcel(dest, flags)
        }
        // Writes the presence flag that createFromParcel checks before it reads an agent module.
        if (agentModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agentModule.writeToParcel(dest, flags)
        }
        dest.writeString(myAgentRelationshipId)
        if (myAgentRelationshipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by name, not by ordinal, so renaming a MyAgentRelationshipLevel
            // constant breaks the valueOf call on read.
            dest.writeString(myAgentRelationshipLevel.name)
        }
        dest.writeString(myAgentRejectLinkText)
        dest.writeString(myAgentWhyThisAgentText)
        dest.writeString(tourFormUrl)
    }
}
