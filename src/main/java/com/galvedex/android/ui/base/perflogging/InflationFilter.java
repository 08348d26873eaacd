package com.galvedex.android.ui.base.perflogging;

import android.view.LayoutInflater;

public class InflationFilter implements LayoutInflater.Filter {
    /** Return if the class can be inflated
     *
     * @param clazz the inflated class
     * @return always true, after recording the class in the inflation log
     */
    @Override
    public boolean onLoadClass(Class clazz) {
        // Counts only while InflationLog logging is on; inflation is never blocked.
        InflationLog.log(clazz);

        return true;
    }
}
