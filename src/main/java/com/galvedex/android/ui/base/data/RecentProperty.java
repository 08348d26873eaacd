package com.galvedex.android.ui.base.data;

import java.io.Serializable;

/**
 * An entry of the older recent homes file, read once to move its homes into
 * the current recent items list.
 */
public abstract class RecentProperty implements Serializable {
    private static final long serialVersionUID = 1L;
}
