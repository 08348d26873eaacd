/*
 * The property facts are parcelled by hand, with each enum written as its name and read back with
 * valueOf. writeToParcel and the creator must keep the same order: variant, sale status, then the
 * status list.
 */
package com.galvedex.android.ctaprovider.domain

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.ctaprovider.enum_.CtaProviderPropertyStatus
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.data.SaleStatus

/**
 * Property facts sent along with CTA telemetry: the page variant, the sale status and the listing
 * sub-types.
 */
data class CtaProviderPropertyDomain(
    val hdpVariant: HdpVariant? = null,
    val saleStatus: SaleStatus? = null,
    val propertyStatus: List<CtaProviderPropertyStatus> = emptyList(),
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null variant writes a null string, which the creator reads back as null.
        dest.writeString(hdpVariant?.name)
        dest.writeString(saleStatus?.name)
        dest.writeStringList(propertyStatus.map { it.name })
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Android framework looks for it by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CtaProviderPropertyDomain> =
            object : Parcelable.Creator<CtaProviderPropertyDomain> {
                // valueOf throws IllegalArgumentException when a parcelled name matches no
                // constant.
                override fun createFromParcel(source: Parcel): CtaProviderPropertyDomain =
                    CtaProviderPropertyDomain(
                        hdpVariant = source.readString()?.let { HdpVariant.valueOf(it) },
                        saleStatus = source.readString()?.let { SaleStatus.valueOf(it) },
                        propertyStatus = source.createStringArrayList().orEmpty()
                            .map { CtaProviderPropertyStatus.valueOf(it) },
                    )

                override fun newArray(size: Int): Array<CtaProviderPropertyDomain?> = arrayOfNulls(size)
            }
    }
}
