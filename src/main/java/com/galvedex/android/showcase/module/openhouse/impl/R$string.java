/*
 * Holds one string-resource ID, for the open house sticker text.
 */
package com.galvedex.android.showcase.module.openhouse.impl;

public final class R$string {
    public static int open_house_sticker_text = 2132022943;
}
