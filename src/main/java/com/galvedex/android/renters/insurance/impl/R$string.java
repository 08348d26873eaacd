/*
 * Static int ids for the string resources of this renters-insurance package, one field per string
 * name.
 */
package com.galvedex.android.renters.insurance.impl;

/**
 * The fields are not final, so they are not compile-time constants: the compiler does not inline
 * their values, and every read goes to the field itself.
 */
public final class R$string {
    public static int already_have = 2132017413;
    public static int back_to_your_rental = 2132017694;
    public static int customize_plan = 2132018769;
    public static int get_quote = 2132019504;
    public static int get_quote_body_copy = 2132019505;
    public static int join_renters_near_zip = 2132020753;
    public static int learn_more = 2132020786;
    public static int let_us_know = 2132020800;
    public static int not_right_now = 2132022620;
    public static int not_through_zillow = 2132022622;
    public static int other = 2132022950;
    public static int plan_for_your_move = 2132023338;
    public static int plan_to_later = 2132023372;
    public static int popular_plans = 2132023383;
    public static int protect_title = 2132023817;
    public static int renters_insurance = 2132024426;
    public static int zis_desc = 2132026011;
}
