/*
 * Holds IDs for two plural resources, read through Resources.getQuantityString.
 */
package com.galvedex.android.constellation.lib;

public final class R$plurals {
    public static int gleam_new_messages_content_description = 0x7f120021;
    public static int review_count = 0x7f12004d;
}
