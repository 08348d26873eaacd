/*
 * Holds string resource IDs for call-to-action button labels and related contact text; each value
 * is a lookup key resolved through the Android resources, not the text itself.
 */
package com.galvedex.android.hdp.rentals.ui.cta;

public final class R$string {
    /**
     * The five bdp_action_btn entries come first and keep alphabetical order ahead of the other
     * labels.
     */
    public static int bdp_action_btn_apply = 0x7f140249;
    public static int bdp_action_btn_apply_now = 0x7f14024a;
    public static int bdp_action_btn_instant_tour = 0x7f14024b;
    public static int bdp_action_btn_message = 0x7f14024c;
    public static int bdp_action_btn_tour = 0x7f14024d;
    public static int bdp_check_income_qualification = 0x7f14026e;
    public static int bdp_contact_waitlisted = 0x7f14026f;
    public static int bdp_instant_tour_confirmation_book_another_tour = 0x7f14034c;
    public static int bdp_instant_tour_confirmation_reschedule = 0x7f14034d;
    public static int call_building = 0x7f14049a;
    public static int cta_button_request_tour = 0x7f140642;
    public static int master_contact = 0x7f1410c6;
}
