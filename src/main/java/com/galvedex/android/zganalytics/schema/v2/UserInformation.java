package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson payload of the UserInformation clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class UserInformation {

    @SerializedName("zuid")
    public String zuid;

    @SerializedName("guid")
    public String guid;

    @Override
    public String toString() {
        return "UserInformation{" +
                "zuid='" + zuid + '\'' +
                ", guid='" + guid + '\'' +
                '}';
    }

    public static final class Builder {
        private String zuid;
        private String guid;

        public Builder zuid(String zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public UserInformation build() {
            final UserInformation block = new UserInformation();
            block.zuid = this.zuid;
            block.guid = this.guid;
            return block;
        }
    }
}
