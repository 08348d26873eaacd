package com.galvedex.android.upsell.provider.pub.data

/**
 * The product suite codes that carry an upsell. A suite exposure is eligible when its code equals
 * the [code] of one of the entries.
 */
enum class UpsellCode(val code: String) {
    CASH_OFFER("CASH_OFFER"),
    SHOWCASE("SHOWCASE");

    companion object {
        /**
         * The entry whose [code] equals [str], or null for a null or unknown code.
         */
        fun fromString(str: String?): UpsellCode? = entries.firstOrNull { it.code == str }

        fun isCashOffer(code: UpsellCode?): Boolean = code == CASH_OFFER

        fun isShowcase(code: UpsellCode?): Boolean = code == SHOWCASE
    }
}
