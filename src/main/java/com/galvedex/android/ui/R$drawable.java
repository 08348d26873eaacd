/*
 * Maps drawable resource names to integer IDs for lookups such as getDrawable or setImageResource.
 * Every ID here shares the 0x7f08 prefix, so the type byte is 0x08.
 */
package com.galvedex.android.ui;

public final class R$drawable {
    public static int actionbar_bg=0x7f08007c;
    public static int close_icon=0x7f0800c3;
    public static int edit_text_disabled_blue=0x7f0800fa;
    public static int info=0x7f080519;
    public static int login_resend_email=0x7f08053a;
    public static int navigation_drawer_default_state=0x7f080597;
    public static int navigation_drawer_selected_state=0x7f08059c;
    public static int onboarding_facebook=0x7f0805be;
    public static int onboarding_google=0x7f0805bf;
    public static int picasso_image_loading_color=0x7f0805d0;
    /**
     * The four password-strength IDs are consecutive, from 0x7f0805f4 to 0x7f0805f7. They run in
     * alphabetical order (excellent, fair, good, weak), not in order of strength, so code must not
     * index into them by offset.
     */
    public static int pswd_strength_excellent=0x7f0805f4;
    public static int pswd_strength_fair=0x7f0805f5;
    public static int pswd_strength_good=0x7f0805f6;
    public static int pswd_strength_weak=0x7f0805f7;
    public static int rounded_corner=0x7f080600;
    public static int rounded_corner_white=0x7f080602;
    public static int seekbar_control_disabled_holo=0x7f08060d;
    public static int seekbar_control_focused_holo=0x7f08060e;
    public static int seekbar_control_normal_holo=0x7f08060f;
    public static int seekbar_control_pressed_holo=0x7f080610;
    public static int seekbar_control_selector_holo_light=0x7f080611;
    public static int seekbar_primary_holo=0x7f080612;
    public static int seekbar_progress_horizontal_holo_light=0x7f080613;
    public static int seekbar_secondary_holo=0x7f080614;
    public static int seekbar_track_holo_light=0x7f080615;
    public static int x_icon_circle=0x7f08066a;
    public static int zsg_icon_check=0x7f0806b0;
}
