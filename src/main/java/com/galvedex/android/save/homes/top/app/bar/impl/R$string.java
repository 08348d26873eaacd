/*
 * Static int ids; favorites and saved_homes hold the same values as the fields of the same names
 * in the list top app bar package.
 */
package com.galvedex.android.save.homes.top.app.bar.impl;

public final class R$string {
    public static int favorites = 2132019138;
    public static int profile_icon_content_description = 2132023747;
    public static int saved_homes = 2132024635;
}
