package com.galvedex.android.touring.submitflow.contactform.impl;

/**
 * A single string ID. Refer to the field, since it is not a compile-time constant.
 */
public final class R$string {
    public static int icon_content_description_default = 2132020245;
}
