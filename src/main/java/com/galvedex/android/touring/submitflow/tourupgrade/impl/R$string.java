package com.galvedex.android.touring.submitflow.tourupgrade.impl;

/**
 * Error dialog string IDs. Reference the fields, since the values are not constants.
 */
public final class R$string {
    public static int error_dialog_title = 2132018968;
    public static int error_dialog_body = 2132018967;
}
