/*
 * Holds string resource IDs for the tag label and its add and edit actions.
 */
package com.galvedex.android.hdp.usertags.ui;

public final class R$string {
    public static int tag_hdp = 0x7f141f33;
    public static int tag_hdp_add = 0x7f141f34;
    public static int tag_hdp_edit = 0x7f141f35;
}
