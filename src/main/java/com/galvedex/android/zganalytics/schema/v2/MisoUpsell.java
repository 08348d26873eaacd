/*
 * Records where an upsell was shown, by surface, placement, variant and label text, for an
 * analytics payload, with each field mapped by Gson to its snake_case key. Instances come from
 * Gson, from direct field writes or from the nested Builder. The Builder's chained setters fill
 * private fields, and build copies those into a new object.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.emergetools.reaper.ReaperInternal;
import com.google.gson.annotations.SerializedName;

public final class MisoUpsell {

    @SerializedName("surface_txt")
    public String surfaceTxt;

    @SerializedName("placement_txt")
    public String placementTxt;

    @SerializedName("variant_txt")
    public String variantTxt;

    @SerializedName("label_txt")
    public String labelTxt;

    public MisoUpsell() {
        ReaperInternal.logMethodEntry(3280288191858846258L);
    }

    /**
     * All four values are quoted, so an unset field prints as surfaceTxt='null' rather than being
     * left out.
     */
    @Override
    public String toString() {
        return "MisoUpsell{" +
                "surfaceTxt='" + surfaceTxt + '\'' +
                ", placementTxt='" + placementTxt + '\'' +
                ", variantTxt='" + variantTxt + '\'' +
                ", labelTxt='" + labelTxt + '\'' +
                '}';
    }

    public static final class Builder {
        private String surfaceTxt;
        private String placementTxt;
        private String variantTxt;
        private String labelTxt;

        public Builder() {
            ReaperInternal.logMethodEntry(4274267057339556402L);
        }

        public Builder surfaceTxt(String surfaceTxt) {
            this.surfaceTxt = surfaceTxt;
            return this;
        }

        public Builder placementTxt(String placementTxt) {
            this.placementTxt = placementTxt;
            return this;
        }

        public Builder variantTxt(String variantTxt) {
            this.variantTxt = variantTxt;
            return this;
        }

        public Builder labelTxt(String labelTxt) {
            this.labelTxt = labelTxt;
            return this;
        }

        /**
         * Copies the four current values into a fresh instance. Because Strings are immutable,
         * changing a setter and building again leaves the first result as it was.
         */
        public MisoUpsell build() {
            final MisoUpsell actionMisoUpsellMisoUpiell = new MisoUpsell();
            actionMisoUpsellMisoUpiell.surfaceTxt = this.surfaceTxt;
            actionMisoUpsellMisoUpiell.placementTxt = this.placementTxt;
            actionMisoUpsellMisoUpiell.variantTxt = this.variantTxt;
            actionMisoUpsellMisoUpiell.labelTxt = this.labelTxt;
            return actionMisoUpsellMisoUpiell;
        }
    }
}
