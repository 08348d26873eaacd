/*
 * Holds the share type code and a variant text for a share event. The Builder's chained setters
 * collect them, and build() copies both into a new instance that Gson serializes.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the ShareHome clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class ShareHome {

    @SerializedName("share_type_cd")
    public String shareTypeCd;

    @SerializedName("variant_txt")
    public String variantTxt;

    /**
     * Quotes both strings, so an unset variant reads as variantTxt='null' in logs even though the
     * JSON omits it.
     */
    @Override
    public String toString() {
        return "ShareHome{" +
                "shareTypeCd='" + shareTypeCd + '\'' +
                ", variantTxt='" + variantTxt + '\'' +
                '}';
    }

    public static final class Builder {
        private String shareTypeCd;
        private String variantTxt;

        public Builder shareTypeCd(String shareTypeCd) {
            this.shareTypeCd = shareTypeCd;
            return this;
        }

        public Builder variantTxt(String variantTxt) {
            this.variantTxt = variantTxt;
            return this;
        }

        /**
         * Builds a fresh block on each call and leaves the builder unchanged, so it can be reused.
         */
        public ShareHome build() {
            final ShareHome block = new ShareHome();
            block.shareTypeCd = this.shareTypeCd;
            block.variantTxt = this.variantTxt;
            return block;
        }
    }
}
