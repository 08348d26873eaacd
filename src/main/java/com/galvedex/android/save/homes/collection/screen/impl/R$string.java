/*
 * Static int ids for four string resources used by the saved-homes collection screen package.
 */
package com.galvedex.android.save.homes.collection.screen.impl;

public final class R$string {
    public static int back_button_description = 2132017691;
    public static int connection_removed = 2132018614;
    public static int error_connection_removed = 2132018963;
    public static int more_options_description = 2132022122;
}
