/*
 * Reports an entry source text and an Integer zpid under the keys given by @SerializedName. Values
 * come either from the public fields or from the nested Builder, whose build() copies both into a
 * new instance and leaves any unset value null.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the MisoQuestionnaire clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class MisoQuestionnaire {

    @SerializedName("entry_source_txt")
    public String entrySourceTxt;

    /**
     * Being an Integer, it cannot hold values above 2147483647, and a null leaves the key out of
     * the JSON.
     */
    @SerializedName("zpid")
    public Integer zpid;

    @Override
    public String toString() {
        return "MisoQuestionnaire{" +
                "entrySourceTxt='" + entrySourceTxt + '\'' +
                ", zpid=" + zpid +
                '}';
    }

    public static final class Builder {
        private String entrySourceTxt;
        private Integer zpid;

        public Builder entrySourceTxt(String entrySourceTxt) {
            this.entrySourceTxt = entrySourceTxt;
            return this;
        }

        public Builder zpid(Integer zpid) {
            this.zpid = zpid;
            return this;
        }

        public MisoQuestionnaire build() {
            final MisoQuestionnaire block = new MisoQuestionnaire();
            block.entrySourceTxt = this.entrySourceTxt;
            block.zpid = this.zpid;
            return block;
        }
    }
}
