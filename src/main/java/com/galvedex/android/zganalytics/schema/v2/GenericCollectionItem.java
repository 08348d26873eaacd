/*
 * Describes one collection item as a type label, a title, a string-to-string map and a list of
 * such maps, serialized under the keys given by @SerializedName. The nested Builder gathers these
 * values through chained setters, and build() assigns them to a new block. The map and the list
 * are passed by reference, not copied, so entries a caller adds to them after build() still appear
 * when the block is serialized.
 */
package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson payload of the GenericCollectionItem clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class GenericCollectionItem {

    @SerializedName("collection_type_txt")
    public String collectionTypeTxt;

    @SerializedName("collection_title_txt")
    public String collectionTitleTxt;

    /**
     * Keys and values are both strings, so the caller must turn numbers or flags into text before
     * putting them in.
     */
    @SerializedName("collection_data")
    public Map<String, String> collectionData;

    /**
     * Each list element is its own map, so each becomes one JSON object in the collection_items
     * array.
     */
    @SerializedName("collection_items")
    public List<Map<String, String>> collectionItems;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null title prints as
        // collectionTitleTxt='null', while a null map or list prints as bare null.
        return "GenericCollectionItem{" +
                "collectionTypeTxt='" + collectionTypeTxt + '\'' +
                ", collectionTitleTxt='" + collectionTitleTxt + '\'' +
                ", collectionData=" + collectionData +
                ", collectionItems=" + collectionItems +
                '}';
    }

    public static final class Builder {
        private String collectionTypeTxt;
        private String collectionTitleTxt;
        private Map<String, String> collectionData;
        private List<Map<String, String>> collectionItems;

        public Builder collectionTypeTxt(String collectionTypeTxt) {
            this.collectionTypeTxt = collectionTypeTxt;
            return this;
        }

        public Builder collectionTitleTxt(String collectionTitleTxt) {
            this.collectionTitleTxt = collectionTitleTxt;
            return this;
        }

        public Builder collectionData(Map<String, String> collectionData) {
            this.collectionData = collectionData;
            return this;
        }

        public Builder collectionItems(List<Map<String, String>> collectionItems) {
            this.collectionItems = collectionItems;
            return this;
        }

        public GenericCollectionItem build() {
            final GenericCollectionItem block = new GenericCollectionItem();
            block.collectionTypeTxt = this.collectionTypeTxt;
            block.collectionTitleTxt = this.collectionTitleTxt;
            block.collectionData = this.collectionData;
            block.collectionItems = this.collectionItems;
            return block;
        }
    }
}
