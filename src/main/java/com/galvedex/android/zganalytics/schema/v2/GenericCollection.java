package com.galvedex.android.zganalytics.schema.v2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson payload of the GenericCollection clickstream block. Unset fields stay null and are left out of the
 * JSON under Gson's defaults.
 */
public final class GenericCollection {

    @SerializedName("items")
    public List<GenericCollectionItem> items;

    @Override
    public String toString() {
        return "GenericCollection{" +
                "items=" + items +
                '}';
    }
}
