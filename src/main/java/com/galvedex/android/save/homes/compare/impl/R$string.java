/*
 * Static int ids for the string resources of the saved-homes compare package, from the button and
 * banner text to the dialogs shown for rentals and when the maximum is reached.
 */
package com.galvedex.android.save.homes.compare.impl;

public final class R$string {
    public static int close = 2132018459;
    public static int compare_banner_delete_icon_description = 2132018570;
    public static int compare_banner_thumbnail_description = 2132018571;
    public static int compare_button_text = 2132018572;
    public static int compare_instructions = 2132018582;
    public static int compare_max_reached_message = 2132018584;
    public static int compare_max_reached_title = 2132018585;
    public static int compare_rental_dialog_message = 2132018588;
    public static int compare_rental_dialog_title = 2132018589;
    public static int compare_saved_homes = 2132018592;
    public static int ok = 2132022803;
}
