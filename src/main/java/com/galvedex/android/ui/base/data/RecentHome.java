package com.galvedex.android.ui.base.data;

/**
 * A home of the older recent homes file, known by its zpid (-1 when it had none). Its fields are
 * set by deserialization only.
 */
public class RecentHome extends RecentProperty {
    private static final long serialVersionUID = 1L;

    private int mZpid = -1;

    public int getZpid() {
        return mZpid;
    }
}
