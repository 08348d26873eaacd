package com.galvedex.android.zganalytics.schema.v2;

/**
 * Gson payload of the Exposure clickstream block. It carries no fields, so it is sent as an empty
 * object.
 */
public final class Exposure {
    @Override
    public String toString() {
        return "Exposure{}";
    }

    public static final class Builder {

        public Exposure build() {
            final Exposure block = new Exposure();
            return block;
        }
    }
}
