package com.galvedex.android.touring.submitflow.questionnaire.impl;

/**
 * Cancel-dialog and submit string IDs. These are non-final, so refer to the fields by name.
 */
public final class R$string {
    public static int questionnaire_cancel_dialog_body = 2132023878;
    public static int questionnaire_cancel_dialog_title = 2132023881;
    public static int questionnaire_cancel_dialog_dismiss = 2132023880;
    public static int questionnaire_cancel_dialog_confirm = 2132023879;
    public static int questionnaire_submit_button = 2132023882;
}
