/*
 * Wraps a list of tag names that Gson serializes under the tag_nm key. The nested Builder holds
 * the list, and build() copies its reference into a new instance, so later changes to that list
 * show in every built object.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PropertyTags {
    @SerializedName("tag_nm")
    public List<String> tagNm;

    public PropertyTags() {
        this.tagNm = null;
    }

    @Override
    public String toString() {
        return "PropertyTags{" +
                                "tagNm=" + this.tagNm +
                                '}';
    }

    public static final class Builder {
        private List<String> tagNm;

        public Builder() {
            this.tagNm = null;
        }

        public Builder tagNm(List<String> tagNm){
            this.tagNm = tagNm;
            return this;
        }

        /**
         * Each call returns a fresh PropertyTags, and with no tagNm set the result has a null
         * list.
         */
        public PropertyTags build() {
            final PropertyTags propertyTags = new PropertyTags();
            propertyTags.tagNm = this.tagNm;
            return propertyTags;
        }
    }
}
