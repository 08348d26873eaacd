package com.galvedex.android.data

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Contains the URLs and related information for a single image of a
 * property.
 */
data class ImageURL(
    val imageId: String?,
    private val lowResImageUrl: String?,
    private val highResImageUrl: String?,
    val isPrivate: Boolean,
    val caption: String? = null,
    private val subject: String? = null
) : Parcelable, Serializable {
    /**
     * Falls back to the low-res URL when high-res is requested but missing, so this returns null
     * only if the chosen fallback is also null.
     */
    fun getImageURL(highRes: Boolean): String? {
        return if (highRes && highResImageUrl != null) {
            highResImageUrl
        } else {
            lowResImageUrl
        }
    }

    /**
     * Returns the original image URL of a property image by replacing the tag in the image url with original
     * For example, replace p_f with o_a
     *
     * @return the original URL retrieved by replacing tag in url with "o_a"
     */
    fun getOriginalImageURL(): String? {
        val highResUrl = getImageURL(true)

        // The first tag in list order that appears anywhere in the URL wins. This is a plain
        // substring match, not a match on a path segment.
        val originalUrlTag = propertyImageTags.firstOrNull {
            highResUrl?.contains(it) == true
        }

        return if (originalUrlTag != null) {
            // replace swaps every occurrence of the tag in the URL, not only the first.
            highResUrl?.replace(originalUrlTag, "o_a")
        } else {
            // With no known tag, the URL is returned as is. This may be the low-res fallback or
            // null.
            highResUrl
        }

    }

    fun isPano(): Boolean {
        return subject != null && subject == ISubject.PANO_SUBJECT
    }

    private object ISubject {
        const val PANO_SUBJECT = "Pano"
    }

    class Creator : Parcelable.Creator<ImageURL> {
        override fun createFromParcel(parcel: Parcel): ImageURL {
            // Fields must be read in the same order writeToParcel writes them. Any nonzero int
            // reads as true.
            return ImageURL(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageURL?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * List of the 8 sized photo tags
         */
        private val propertyImageTags = arrayListOf(
            "p_a",
            "p_b",
            "p_g",
            "p_c",
            "p_d",
            "p_h",
            "p_e",
            "p_f"
        )

        /**
         * Changing this makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = 7984827892866630624L

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<ImageURL> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeString(lowResImageUrl)
        dest.writeString(highResImageUrl)
        dest.writeInt(if (isPrivate) 1 else 0)
        dest.writeString(caption)
        dest.writeString(subject)
    }
}
