/*
 * Exposes integer resource identifiers for several string resources, each as a mutable static
 * field that code reads wherever it needs the resource.
 */
package com.galvedex.android.webservices.legacy.pub;

public final class R$string {
    public static int pref_key_abtest_cookie = 2132023525;
    public static int pref_key_mas_verbose_logging = 2132023596;
    public static int pref_key_new_static_region = 2132023610;
    public static int pref_key_show_debug_rules_button = 2132023647;
    public static int zillow_api_id = 2132025955;
}
