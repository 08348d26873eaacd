package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson payload of the YourHome clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class YourHome {

    @SerializedName("displayed_zpid")
    public List<Integer> displayedZpid;

    @Override
    public String toString() {
        return "YourHome{" +
                "displayedZpid=" + displayedZpid +
                '}';
    }

    public static final class Builder {
        private List<Integer> displayedZpid;

        public Builder displayedZpid(List<Integer> displayedZpid) {
            this.displayedZpid = displayedZpid;
            return this;
        }

        public YourHome build() {
            final YourHome block = new YourHome();
            block.displayedZpid = this.displayedZpid;
            return block;
        }
    }
}
