/*
 * Runs the left and right drawers of a DrawerLayout for one activity. The constructor installs an
 * ActionBarDrawerToggle whose open and close callbacks show or hide the drawer fragment's menu
 * items, log a breadcrumb, lock the other drawer closed while one is open, and report to the
 * activity as DrawerListener. Drawer contents are placed with fragment replace transactions into
 * the two containers, and a drawer with no fragment has its view taken out of the layout. The
 * layout and the listener are held weakly, so every method that reads the layout does nothing once
 * it is gone. cleanUp has to be the last call, because it nulls the toggle that several public
 * methods use without a check.
 */
package com.galvedex.android.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.app.ActionBarDrawerToggle;

import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.lang.ref.WeakReference;

public class DrawerManager {

    /**
     * These stay null until a set…DrawerFragment call. They decide whether a drawer is shown and
     * whether upItemToggled uses the toggle.
     */
    private Fragment mLeftDrawerFragment = null;
    private Fragment mRightDrawerFragment = null;
    /**
     * These keep the container views even after they are removed from the layout, so a later
     * fragment can put them back.
     */
    private View mLeftDrawerView;
    private View mRightDrawerView;

    private ActionBarDrawerToggle mDrawerToggle;
    protected WeakReference<DrawerListener> mDrawerListener;

    protected WeakReference<DrawerLayout> mDrawerLayout;

    private void recordDrawerEvent(String eventMessage) {
        ZillowTelemetryUtil.logBreadcrumb(eventMessage);
        if (ZLog.getLogging()) {
            ZLog.verbose(eventMessage);
        }
    }

    /**
     * Interface for alerting the client to open/close events of the drawers
     */
    public interface DrawerListener {
        void onDrawerClose(boolean leftDrawer, boolean rightDrawer);
        void onDrawerOpen(boolean leftDrawer, boolean rightDrawer);
    }

    /**
     * The activity is passed both as the toggle's host and as the listener, so it must implement
     * DrawerListener as well as extend AppCompatActivity.
     */
    public DrawerManager(final ZillowDrawerActivity activity, DrawerLayout drawer_layout) {
        mDrawerListener = new WeakReference<DrawerListener>(activity);

        mDrawerLayout = new WeakReference<DrawerLayout>(drawer_layout);
        // Lets the layout itself take focus before its children.
        drawer_layout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mDrawerToggle = new ActionBarDrawerToggle(activity,
                drawer_layout,
                R.drawable.ic_drawer_zlogo,
                R.string.drawer_open_description,
                R.string.drawer_close_description) {
                /** Called when a drawer has settled in a completely closed state */
                public void onDrawerClosed(View view) {

                    // These flags name the drawer this event concerns, not whether it is still
                    // open.
                    boolean leftDrawerOpen = false;
                    boolean rightDrawerOpen = false;

                    super.onDrawerClosed(view);

                    // Views are matched by id against the right drawer. Any other view is taken to
                    // be the left drawer, whose fragment must be set at that point.
                    if ((mRightDrawerView != null) && (view.getId() == mRightDrawerView.getId())) {
                        mRightDrawerFragment.setMenuVisibility(false);
                        leftDrawerOpen = false;
                        rightDrawerOpen = true;
                    } else {
                        mLeftDrawerFragment.setMenuVisibility(false);
                        leftDrawerOpen = true;
                        rightDrawerOpen = false;
                    }

                    String drawerEventMessage = String.format("%s drawer closed",
                            (leftDrawerOpen ? "left" : "right"));
                    recordDrawerEvent(drawerEventMessage);

                    DrawerLayout drawer = getDrawerLayout();
                    // Unlocks both drawers, which undoes the lock placed on the other drawer when
                    // this one opened. It also replaces any mode set earlier through the lock
                    // methods.
                    if (drawer != null && mRightDrawerView != null) {
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mRightDrawerView);
                    }
                    if (drawer != null && mLeftDrawerView != null) {
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, mLeftDrawerView);
                    }
                    if (mDrawerListener != null && mDrawerListener.get() != null) {
                        mDrawerListener.get().onDrawerClose(leftDrawerOpen, rightDrawerOpen);
                    }
                }

                /** Called when a drawer has settled in a completely open state. */
                public void onDrawerOpened(View view) {
                    super.onDrawerOpened(view);

                    // activity is the constructor argument captured by this callback.
                    if (activity == null) {
                        ZLog.warn("Activity is null, cannot proceed further with drawer opened");
                        return;
                    }

                    // clear focus on any input things
                    final View currentFocus = activity.getCurrentFocus();
                    if (null != currentFocus) {
                        currentFocus.clearFocus();
                    }

                    boolean leftDrawerOpen = false;
                    boolean rightDrawerOpen = false;

                    if ((mRightDrawerView != null) && (view.getId() == mRightDrawerView.getId())) {
                        mRightDrawerFragment.setMenuVisibility(true);
                        leftDrawerOpen = false;
                        rightDrawerOpen = true;
                    } else {
                        mLeftDrawerFragment.setMenuVisibility(true);
                        leftDrawerOpen = true;
                        rightDrawerOpen = false;
                    }
                    if (mDrawerListener != null && mDrawerListener.get() != null) {
                        mDrawerListener.get().onDrawerOpen(leftDrawerOpen, rightDrawerOpen);
                    }

                    String drawerEventMessage =
                            String.format("%s drawer opened", (leftDrawerOpen ? "left" : "right"));
                    recordDrawerEvent(drawerEventMessage);

                    // keep the other drawer locked closed while this one is open
                    DrawerLayout drawer = getDrawerLayout();
                    // Example: if the left drawer opened, rightDrawerOpen is false and the right
                    // drawer is locked closed. If the right one opened, the left is locked
                    // instead.
                    if (drawer != null && mRightDrawerView != null && ! rightDrawerOpen) {
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mRightDrawerView);
                    }
                    if (drawer != null && mLeftDrawerView != null && rightDrawerOpen) {
                        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, mLeftDrawerView);
                    }
                }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };
        // setDrawerListener replaces any listener already on the layout, so the toggle becomes its
        // only listener.
        drawer_layout.setDrawerListener(mDrawerToggle);
        // At construction both fragment fields are still null. Each drawer view that is found is
        // therefore removed from the layout here and added back by the matching set…DrawerFragment
        // call.
        setupDrawers(drawer_layout, activity);
    }

    // Set up and show drawers, as specified in the supplied arguments.
    private void setupDrawers(DrawerLayout drawer_layout, AppCompatActivity activity) {
        if (activity == null) {
            ZLog.warn("Activity is null, cannot setup drawers");
            return;
        }

        mLeftDrawerView = drawer_layout.findViewById(R.id.left_drawer);
        mRightDrawerView = drawer_layout.findViewById(R.id.right_drawer);

        // left drawer
        if ((mLeftDrawerView != null) && (mLeftDrawerFragment != null)) {
            // Create the left drawer
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.left_drawer, mLeftDrawerFragment);
            // The drawer is closed and its fragment's menu hidden, so the fragment's options items
            // only appear while the drawer is open.
            ft.commit();
            closeLeftDrawer();
            mLeftDrawerFragment.setMenuVisibility(false);
        } else if (mLeftDrawerView != null) {
            // A container with no fragment is taken out of the layout, so it cannot be swiped open
            // empty.
            drawer_layout.removeView(mLeftDrawerView);
        }

        // right drawer
        if ((mRightDrawerView != null) && (mRightDrawerFragment != null)) {
            // Create the right drawer
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.right_drawer, mRightDrawerFragment);
            ft.commit();
            closeRightDrawer();
            mRightDrawerFragment.setMenuVisibility(false);
        } else if (mRightDrawerView != null) {
            drawer_layout.removeView(mRightDrawerView);
        }
    }

    public void removeLeftDrawer(AppCompatActivity activity) {
        //Removing fragment
        if (mLeftDrawerFragment != null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.remove(mLeftDrawerFragment);
            // commitAllowingStateLoss lets removal run even after the activity has saved its
            // state, such as during teardown.
            ft.commitAllowingStateLoss();
        }
        mLeftDrawerFragment = null;
        // Remove the drawer view too
        ViewGroup drawer_layout = getDrawerLayout();
        if (drawer_layout != null) {
            // Only the view is detached. mLeftDrawerView is kept, so setLeftDrawerFragment can add
            // it back.
            drawer_layout.removeView(mLeftDrawerView);
        }
    }

    public void cleanUp(AppCompatActivity activity) {
        removeLeftDrawer(activity);
        removeRightDrawer(activity);
        mLeftDrawerFragment = null;
        mRightDrawerFragment = null;

        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null) {
            // Detaching the toggle stops further open and close callbacks from reaching fields
            // that are about to be nulled.
            drawerLayout.setDrawerListener(null);
        }
        mLeftDrawerView = null;
        mRightDrawerView = null;
        mDrawerToggle = null;
        mDrawerListener = null;
        // With the weak reference gone, getDrawerLayout returns null, and the layout-based methods
        // become no-ops.
        mDrawerLayout = null;
    }

    public void removeRightDrawer(AppCompatActivity activity) {
        //Removing fragment
        if (mRightDrawerFragment != null) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            // Removes whatever fragment currently sits in the right container, falling back to
            // the mRightDrawerFragment reference when the container holds none yet.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.right_drawer);
            if (fragment == null) {
                fragment = mRightDrawerFragment;
            }
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        mRightDrawerFragment = null;
        // Remove the drawer view too
        ViewGroup drawer_layout = getDrawerLayout();
        if (drawer_layout != null) {
            drawer_layout.removeView(mRightDrawerView);
        }
    }

    // Navigation key pressed.
    public boolean upItemToggled(MenuItem item) {
        // An open right drawer takes priority: it is closed and false is returned. The left toggle
        // handles the item only when a left fragment exists, and returns whether the toggle
        // consumed it.
        if (this.isRightDrawerOpen()) {
            this.closeRightDrawer();
        } else if (mLeftDrawerFragment != null) {
            return mDrawerToggle.onOptionsItemSelected(item);
        }
        return false;
    }

    public void configurationChanged(Configuration newConfig) {
        // Forwarded so the toggle can adjust to the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    public void syncToggle() {
        // Sync the toggle state.
        mDrawerToggle.syncState();
    }

    /**
     * Shows or hides the drawer indicator on the toolbar; a screen without a drawer shows the up
     * arrow instead.
     */
    public void setDrawerIndicatorEnabled(boolean enabled) {
        mDrawerToggle.setDrawerIndicatorEnabled(enabled);
    }

    /***
     * Util to check if Left drawer is open
     */
    public boolean isLeftDrawerOpen() {
        // Returns false once the layout reference is gone.
        boolean isLeftDrawerOpen = false;
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null) {
            isLeftDrawerOpen = drawerLayout.isDrawerOpen(mLeftDrawerView);
        }
        return isLeftDrawerOpen;
    }

    public void closeLeftDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(mLeftDrawerView);
        }
    }

    public void openLeftDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (mLeftDrawerView != null && drawerLayout != null) {
            drawerLayout.openDrawer(mLeftDrawerView);
        }
    }

    /**
     * Locks the left drawer open (lockOpen) or closed, so the user cannot swipe it.
     */
    public void lockLeftDrawer(boolean lockOpen) {
        // The lock lasts only until some drawer finishes closing, because the close callback
        // unlocks both drawers.
        setDrawerLockMode(mLeftDrawerView, lockOpen ? DrawerLayout.LOCK_MODE_LOCKED_OPEN : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockLeftDrawer() {
        setDrawerLockMode(mLeftDrawerView, DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Locks the right drawer open (lockOpen) or closed, so the user cannot swipe it.
     */
    public void lockRightDrawer(boolean lockOpen) {
        setDrawerLockMode(mRightDrawerView, lockOpen ? DrawerLayout.LOCK_MODE_LOCKED_OPEN : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockRightDrawer() {
        setDrawerLockMode(mRightDrawerView, DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Sets the lock mode of both drawers.
     */
    public void setDrawerLockMode(int lockMode) {
        // A single call on the layout changes the mode of both drawers, and the close callback
        // later resets them to unlocked.
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(lockMode);
        }
    }

    /**
     * Does nothing when the drawer view was never found or the layout is gone.
     */
    private void setDrawerLockMode(View drawerView, int lockMode) {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerView != null && drawerLayout != null) {
            drawerLayout.setDrawerLockMode(lockMode, drawerView);
        }
    }

    public boolean isRightDrawerOpen() {
        boolean isRightDrawerOpen = false;
        DrawerLayout drawerLayout = getDrawerLayout();
        if (mRightDrawerView != null && drawerLayout != null) {
            isRightDrawerOpen = drawerLayout.isDrawerOpen(mRightDrawerView);
        }
        return isRightDrawerOpen;
    }

    public void closeRightDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (mRightDrawerView != null && drawerLayout != null) {
            drawerLayout.closeDrawer(mRightDrawerView);
        }
    }

    /**
     * Puts the fragment into the left drawer; the drawer starts closed, its menu items hidden.
     */
    public void setLeftDrawerFragment(Fragment fragment, AppCompatActivity activity) {
        // The reference is stored even when it is null or the container view is missing. That
        // stored value alone drives isRightDrawerFragmentLoaded and upItemToggled.
        mLeftDrawerFragment = fragment;
        if (mLeftDrawerView != null && fragment != null) {
            DrawerLayout drawerLayout = getDrawerLayout();
            // A null parent means the view was detached by setupDrawers or removeLeftDrawer, so it
            // is added back before the fragment goes in.
            if (drawerLayout != null && mLeftDrawerView.getParent() == null) {
                drawerLayout.addView(mLeftDrawerView);
            }
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.left_drawer, fragment);
            ft.commit();
            closeLeftDrawer();
            fragment.setMenuVisibility(false);
        }
    }

    /**
     * Puts the fragment into the right drawer; the drawer starts closed, its menu items hidden.
     */
    public void setRightDrawerFragment(Fragment fragment, AppCompatActivity activity) {
        mRightDrawerFragment = fragment;
        if (mRightDrawerView != null && fragment != null) {
            DrawerLayout drawerLayout = getDrawerLayout();
            // A null parent means the view was detached earlier, so it is added back first.
            if (drawerLayout != null && mRightDrawerView.getParent() == null) {
                drawerLayout.addView(mRightDrawerView);
            }
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.right_drawer, fragment);
            ft.commit();
            closeRightDrawer();
            fragment.setMenuVisibility(false);
        }
    }

    /**
     * Whether a fragment was given for the right drawer.
     */
    public boolean isRightDrawerFragmentLoaded() {
        // Returns true after any non-null fragment is set, even when the right container view does
        // not exist.
        return mRightDrawerFragment != null;
    }

    public void toggleRightDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (mRightDrawerView != null && drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(mRightDrawerView)) {
                drawerLayout.closeDrawer(mRightDrawerView);
            } else {
                drawerLayout.openDrawer(mRightDrawerView);
            }
        }
    }

    /**
     * Returns null after cleanUp or once the layout has been garbage collected. Callers must check
     * for this.
     */
    private DrawerLayout getDrawerLayout() {
        DrawerLayout drawerLayout = null;
        if (mDrawerLayout != null && mDrawerLayout.get() != null) {
            drawerLayout = mDrawerLayout.get();
        }
        return drawerLayout;
    }
}
