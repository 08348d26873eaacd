/*
 * Holds string resource IDs for the upsell prompt: title, button label, an error message, and
 * subtitles for sign in, verified email and accepting updated terms.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl;

public final class R$string {
    public static int accept_updated_terms_sub = 0x7f14002d;
    public static int email_verified_sub = 0x7f140702;
    public static int name_and_accept_updated_terms_sub = 0x7f1413fc;
    public static int sign_in_sub = 0x7f141ea3;
    public static int upsell_cta_button_title = 0x7f142069;
    public static int upsell_title = 0x7f14206a;
    public static int vow_error = 0x7f1420bb;
}
