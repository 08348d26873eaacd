package com.galvedex.android.data;

/**
 * The bot-protection (PX) responses the debug build can simulate: normal traffic, a captcha
 * challenge or a block. The chosen mode is stored by name.
 */
public enum PXSimulateEnum {
    SIMULATE_NORMAL,
    SIMULATE_CAPTCHA,
    SIMULATE_BLOCK;

    /** The mode with this name; an unknown or missing name means normal traffic. */
    public static PXSimulateEnum getEnumFromString(String name) {
        if (name != null) {
            for (PXSimulateEnum value : values()) {
                if (value.name().equals(name)) {
                    return value;
                }
            }
        }
        return SIMULATE_NORMAL;
    }
}
