/*
 * Static int ids for the top app bar's titles and its list and map labels.
 */
package com.galvedex.android.save.homes.list.top.app.bar;

public final class R$string {
    public static int favorites = 2132019138;
    public static int list = 2132020811;
    public static int map = 2132021310;
    public static int saved_homes = 2132024635;
}
