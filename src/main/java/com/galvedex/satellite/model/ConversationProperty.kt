/*
 * Turns one stored Message into the display fields of a conversation heading: photo, street line,
 * price text, a bed/bath/sqft summary, the full address and an active flag. Builder.setMessage
 * fills every field from the message through the top-level helpers below. build then copies them
 * into an immutable ConversationProperty through the private constructor. If build is called
 * without setMessage, the result has a null photo, empty strings and isActive false.
 */
package com.galvedex.satellite.model

import android.content.Context
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.Message

/**
 * The listing of a conversation as its heading shows it, built from the conversation's message.
 */
class ConversationProperty private constructor(
    val photoUrl: String?,
    val streetName: String,
    val price: String,
    val information: String,
    val address: String,
    val isActive: Boolean,
) {
    class Builder {
        private var photoUrl: String? = null
        private var streetName: String = ""
        private var price: String = ""
        private var information: String = ""
        private var address: String = ""
        private var isActive: Boolean = false

        fun setMessage(context: Context, message: Message): Builder = apply {
            photoUrl = message.photoUrl
            address = message.address.orEmpty()
            // This must come after the address assignment above, because it reads the field just
            // set; swapping the two lines would parse the previous or empty address.
            streetName = address.extractStreetName().orEmpty()
            price = price(context, message)
            information = information(message)
            // isActive on Message is nullable; comparing with true maps null to false.
            isActive = message.isActive == true
        }

        fun build(): ConversationProperty =
            ConversationProperty(photoUrl, streetName, price, information, address, isActive)
    }
}

/**
 * Returns the text before the first comma when its first space-separated token is all digits,
 * otherwise the whole string. For example, "12 Oak St, Springfield" gives "12 Oak St", and "Oak
 * St, Springfield" gives the full input. An empty first token counts as numeric, so ",
 * Springfield" gives "".
 */
internal fun String.extractStreetName(): String? {
    val addressParts = this.split(",").map { it.trim() }

    // Extract the first part before the comma (street address part)
    val streetAddress = addressParts.firstOrNull()

    // Keep the street address only when it starts with a house number
    if (streetAddress != null) {
        val streetParts = streetAddress.split(" ")
        // split always returns at least one element, so indexing 0 never throws, even for an empty
        // string.
        val num = streetParts[0]
        var isNum = true;
        for (i in num.indices) {
            if (!num[i].isDigit()) {
                isNum = false;
                break;
            }
        }
        return if (streetParts.isNotEmpty() && isNum) {
            streetAddress
        } else {
            this
        }
    }
    return streetAddress

}

/**
 * Active messages show rentalPrice, or the price_unavailable string when it is null. Messages that
 * are inactive, or whose isActive is null, show off_market.
 */
internal fun price(context: Context, message: Message): String =
    if (message.isActive == true) {
        message.rentalPrice ?: context.getString(R.string.price_unavailable)
    } else {
        context.getString(R.string.off_market)
    }

/**
 * Joins the bed, bath and sqft parts with ", ", for example "3, 1-2 bath, 900 sqft".
 */
internal fun information(message: Message): String =
    listOf(
        getBedroomString(message.beds),
        getBathroomsString(message.numBathroomsLow, message.numBathroomsHigh),
        getSqftString(message.squareFeetLow, message.squareFeetHigh)
    ).joinToString(", ")

/**
 * A non-empty bed count is returned verbatim with no " bed" suffix; only a null or empty value
 * becomes "? bed".
 */
private fun getBedroomString(numBedroom: String?): String {
    return when {
        numBedroom.isNullOrEmpty() -> "? bed"
        else -> numBedroom
    }
}

/**
 * Both values equal gives "2 bath", both differing gives "1-2 bath", only one present gives that
 * one, and neither gives "? bath".
 */
private fun getBathroomsString(numBathroomsLow: String?, numBathroomsHigh: String?): String {
    return when {
        !numBathroomsHigh.isNullOrEmpty() && !numBathroomsLow.isNullOrEmpty() -> {
            if (numBathroomsLow == numBathroomsHigh) "$numBathroomsLow bath" else "$numBathroomsLow-$numBathroomsHigh bath"
        }
        !numBathroomsHigh.isNullOrEmpty() || !numBathroomsLow.isNullOrEmpty() -> {
            if (!numBathroomsHigh.isNullOrEmpty() && numBathroomsLow.isNullOrEmpty()) {
                "$numBathroomsHigh bath"
            } else if (numBathroomsHigh.isNullOrEmpty() && !numBathroomsLow.isNullOrEmpty()) {
                "$numBathroomsLow bath"
            } else ""
        }
        else -> "? bath"
    }
}

/**
 * Uses the same rules as the bathroom text: "900 sqft" when the values are equal or only one is
 * present, "900-1100 sqft" for a range, and "? sqft" when both are null or empty.
 */
private fun getSqftString(sqftLow: String?, sqftHigh: String?): String {
    return when {
        !sqftLow.isNullOrEmpty() && !sqftHigh.isNullOrEmpty() -> {
            if (sqftLow == sqftHigh) "$sqftLow sqft" else "$sqftLow-$sqftHigh sqft"
        }
        !sqftLow.isNullOrEmpty() || !sqftHigh.isNullOrEmpty() -> {
            if (!sqftLow.isNullOrEmpty() && sqftHigh.isNullOrEmpty()) {
                "$sqftLow sqft"
            } else if (sqftLow.isNullOrEmpty() && !sqftHigh.isNullOrEmpty()) {
                "$sqftHigh sqft"
            } else ""
        }
        else -> "? sqft"
    }
}
