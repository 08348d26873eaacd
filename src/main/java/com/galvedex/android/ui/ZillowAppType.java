package com.galvedex.android.ui;

import com.galvedex.android.ui.base.ZillowBaseApplication;

/**
 * Enumeration of the possible Zillow android apps. The package name is based
 * on the package name in each app's AndroidManifest.xml file.
 */
public enum ZillowAppType {

    /**
     * Zillow
     */
    ZILLOWMAP("com.galvedex.android.zillowmap"),

    ZMM("com.galvedex.android.zmm"),

    RENTALS("com.galvedex.android.rentals");

    private final String packageName;

    /**
     * Set only on a match; an unmatched package leaves it null, so the search repeats on every
     * call.
     */
    private static ZillowAppType currentType;

    ZillowAppType(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isCurrent() {
        return this == getCurrentAppType();
    }

    /**
     * Returns null when the package matches no constant, and then isCurrent is false for all of
     * them.
     */
    public static ZillowAppType getCurrentAppType() {

        if (currentType != null) {
            return currentType;
        }

        // Compared exactly, so any other package name matches nothing.
        String packageName =  ZillowBaseApplication.getInstance().getPackageName();
        for (ZillowAppType type : values()) {
            if (type.packageName.equals(packageName)) {
                currentType = type;
                return currentType;
            }
        }

        return null;
    }
}
