/*
 * A SectionHeading for the navigation drawer that differs only in the layout it supplies.
 * getLayoutId returns the drawer's section heading layout resource.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.galvedex.android.ui.controls.SectionHeading;

public class NavigationDrawerSectionHeading extends SectionHeading {
    public NavigationDrawerSectionHeading(Context context) {
        this(context, null);
    }

    public NavigationDrawerSectionHeading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.navigation_drawer_section_heading;
    }
}
