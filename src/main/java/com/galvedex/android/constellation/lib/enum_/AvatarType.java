package com.galvedex.android.constellation.lib.enum_;

/**
 * Avatar component type indicating whether this avatar is represent with text, image or icon.
 */
public enum AvatarType {
    /**
     * Icon type
     */
    ICON,
    /**
     * Image type
     */
    IMAGE,
    /**
     * Text type
     */
    TEXT
}
