/*
 * Styles a Toolbar for two looks: a transparent mode over content, with white icons and an
 * invisible title, and an opaque mode with a blue title and icons. setupToolbarForTranslucence
 * drives the title, navigation icon and overflow colour together, while applyBackgroundDrawable
 * sets a white background whose alpha the caller chooses, and setupToolbarForTranslucentStatusBar
 * pushes the content below the status bar. The overflow colour is applied on a later layout pass
 * because the button is found by its content description in the window's view tree. The toolbar
 * can also be installed as the support action bar of an AppCompatActivity.
 */
package com.galvedex.android.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.galvedex.android.ui.R;

import java.util.ArrayList;

public class ToolbarUtil {

    //====================================
    // Background Drawable
    //====================================

    //This method applies a white background drawable with the given alpha
    //to the toolbar and returns it
    public static Drawable applyBackgroundDrawable(Activity activity, Toolbar toolbar,
                                                   int alpha) {
        Drawable background;

        Resources resources = activity.getResources();

        // Lollipop and newer get a plain opaque white ColorDrawable; older versions load a
        // drawable resource instead.
        if(AndroidCompatibility.isAndroidLollipopOrNewer()) {
            background = new ColorDrawable(0xFFFFFFFF);
        } else {
            background = resources.getDrawable(R.drawable.white_toolbar_bottom_shadow);
        }

        // Alpha runs from 0 (invisible) to 255 (opaque); the returned object is the one the
        // toolbar draws, so later setAlpha calls on it change the toolbar.
        background.setAlpha(alpha);

        // View.setBackground exists from API 16; earlier versions only have the deprecated
        // setBackgroundDrawable.
        if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
            toolbar.setBackground(background);
        }
        else{
            toolbar.setBackgroundDrawable(background);
        }

        return background;
    }

    public static void setupToolbarForTranslucence(Activity activity, boolean transparentToolbar, Toolbar toolbar) {
        if (activity == null || toolbar == null){
            return;
        }
        setToolbarTitleColor(activity, toolbar, transparentToolbar);
        setNavigationIcon(toolbar, transparentToolbar);
        setOverflowButtonColor(activity, transparentToolbar);
    }

    public static void setNavigationIcon(Toolbar toolbar, boolean isTransparent) {
        if(toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(isTransparent ? R.drawable.ic_action_up_white : R.drawable.ic_action_up_blue);
    }

    /**
     * Replaces the top padding with the status bar height instead of adding to it, so calling this
     * twice leaves the same padding.
     */
    public static void setupToolbarForTranslucentStatusBar(Activity activity, Toolbar toolbar) {
        toolbar.setPadding(toolbar.getPaddingLeft(),
                DisplayUtilities.getStatusBarHeight(activity),
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom()
        );
    }

    //====================================
    // Title
    //====================================

    public static void setToolbarTitleColor(Activity activity, Toolbar toolbar, boolean transparentToolbar) {
        if (toolbar == null || activity == null)
            return;
        if (transparentToolbar) {
            toolbar.setTitleTextColor(Color.TRANSPARENT);
        }
        else {
            toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.zillow_blue));
        }
    }

    //====================================
    // Overflow
    //====================================

    public static void setOverflowButtonColor(final Activity activity, final boolean transparentToolbar) {
        if (activity == null) {
            return;
        }
        final String overflowDescription = activity.getString(R.string.abc_action_menu_overflow_description);
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        // The overflow button may not exist until the toolbar lays out, so the search waits for a
        // global layout callback.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final ArrayList<View> outViews = new ArrayList<>();
                decorView.findViewsWithText(outViews, overflowDescription,
                        View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                if (AndroidCompatibility.isAndroidJellyBeanOrNewer()) {
                    // The listener removes itself on its first call, so the colour is attempted
                    // once; if the button is still absent then, it stays uncoloured.
                    decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    decorView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                if (outViews.isEmpty()) {
                    ZLog.debug("Could not find the overflow menu; cannot change image");
                } else {
                    // Only the first match is tinted, and it is cast to an ImageView.
                    ImageView overflow = (ImageView) outViews.get(0);
                    final int blueRgb = ContextCompat.getColor(activity, R.color.zillow_blue);
                    overflow.setColorFilter(transparentToolbar ? 0xFFFFFFFF : blueRgb);
                }
            }
        });
    }

    //====================================
    // Toolbar as Action Bar
    //====================================

    public static boolean setToolbarAsActionBar(Activity activity, Toolbar toolbar) {
        // Only AppCompatActivity supports a Toolbar action bar; any other activity, or null,
        // returns false without change.
        if (activity != null && activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(toolbar);
            return true;
        }

        return false;
    }

    public static boolean setToolbarAsActionBar(Fragment fragment, Toolbar toolbar) {
        if (fragment == null){
            return false;
        }

        // A fragment not attached to an activity passes null here and so yields false.
        return setToolbarAsActionBar(fragment.getActivity(), toolbar);
    }

}
