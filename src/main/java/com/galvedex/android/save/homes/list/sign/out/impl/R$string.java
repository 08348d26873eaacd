/*
 * Static int ids for the strings the saved-homes list shows when signed out: headers, subtitles
 * and the create-account prompt.
 */
package com.galvedex.android.save.homes.list.sign.out.impl;

public final class R$string {
    public static int saved_home_sign_out_create_an_account = 2132024628;
    public static int saved_home_sign_out_header_text = 2132024629;
    public static int saved_home_sign_out_sub_header_text = 2132024630;
    public static int saved_home_sign_out_subtitle_prompt = 2132024631;
    public static int saved_home_sign_out_subtitle_text = 2132024632;
}
