package com.galvedex.android.touring.submitflow.timemanagement.impl;

/**
 * String IDs. They are static but not final, so they are not inlined into callers.
 */
public final class R$string {
    public static int property_image_content_description = 2132023789;
    public static int learn_more_button_text = 2132020787;
}
