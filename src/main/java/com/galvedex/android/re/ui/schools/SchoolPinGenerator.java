/*
 * Decodes the school marker bitmap, or its tapped variant, on the first request and keeps each one
 * in a static field. Later calls for the same state get back that same BitmapDrawable.
 * getPinDrawable picks the field by the selected flag and calls getSchoolIconResourceId only when
 * it has to decode.
 */
package com.galvedex.android.re.ui.schools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.galvedex.android.re.ui.R;

// Caches the school marker drawables so they are decoded only once.
public class SchoolPinGenerator
{
	private static final int SCHOOL_ICON_RESOURCE_ID_KF = R.drawable.school_marker;
	private static final int SCHOOL_ICON_SELECTED_RESOURCE_ID_KF = R.drawable.school_marker_on_tap;
	
	private static BitmapDrawable mSchoolIconDrawable;
	private static BitmapDrawable mSchoolIconSelectedDrawable;
    
    private static int getSchoolIconResourceId(boolean selected)
    {
    	return selected ? SCHOOL_ICON_SELECTED_RESOURCE_ID_KF : SCHOOL_ICON_RESOURCE_ID_KF;
    }
	
	public static BitmapDrawable getPinDrawable(Context context, boolean selected)
	{
		if (selected)
		{
			// Each cached drawable is shared by every caller for the life of the class, and its
			// Resources come from whichever Context made the first call for that state.
			if (mSchoolIconSelectedDrawable == null)
			{
				int pinIconId = getSchoolIconResourceId(selected);
				mSchoolIconSelectedDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), pinIconId));
			}
			
			return mSchoolIconSelectedDrawable;
		}
		else
		{
			if (mSchoolIconDrawable == null)
			{
				int pinIconId = getSchoolIconResourceId(selected);
				mSchoolIconDrawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeResource(context.getResources(), pinIconId));
			}
			
			return mSchoolIconDrawable;
		}
	}
}
