/*
 * Runs a screensaver that shows twelve blog-post pages in a ViewPager and opens a tapped post in a
 * WebView. onDreamingStarted puts the pager in child 0 and the WebView in child 1 of a ViewFlipper
 * and installs a SlowScroller into the pager by reflection. It also starts an RSS request whose
 * callback fills each page's text and then queues its image. A Handler runs mPageChangeRunnable
 * every 20 s to move one page slowly while a CountDownTimer scrolls the content, and a touch on
 * the pager or a page restores normal paging and restarts that wait. onDreamingStopped cancels
 * pending work and releases the views and helpers.
 */
package com.galvedex.android.re.ui.daydream;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.service.dreams.DreamService;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galvedex.android.data.blog.BlogEntryList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.volley.RetreiveRssVolleyRequest;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Random;

public class ZillowDaydream extends DreamService
{

    /**
     * Static, so it is shared by every instance; the RSS callback sets it and onDreamingStopped
     * clears it.
     */
    protected static BlogEntryList mBlogPosts;
    /**
     * Also static; the tap listener reads its current item to choose which post link to load.
     */
    protected static ViewPager mAwesomePager;
    private GestureDetector mDetectScroll;
    private Random mGenerator;
    protected AwesomePagerAdapter mAwesomeAdapter;
    protected int mCurrentItem = 0;
    protected int mLastItem = 0;
    /**
     * Put in place of the pager's private scroller so that automatic page changes take 18 s.
     */
    protected SlowScroller mViewPagerScroller;
    private CountDownTimer mCountdown;
    private Runnable mPageChangeRunnable = new Runnable()
    {
        public void run ()
        {
            // Child 0 is the pager; while the WebView is showing, the page stays where it is and
            // only the timer is renewed.
            if (mFlipper.getDisplayedChild() == 0)
            {
                mAwesomeAdapter.views.get(mLastItem).findViewById(R.id.scrollview).scrollTo(0, 0);
                mViewPagerScroller.setSlowScroll(true);
                mLastItem = mAwesomePager.getCurrentItem();
                // Moves only one page ahead; when this reaches the last page, 11, the idle handler
                // then jumps back to page 1.
                mCurrentItem = mLastItem +1;
                mAwesomePager.setCurrentItem(mCurrentItem, true);
                mAwesomeAdapter.views.get(mCurrentItem).findViewById(R.id.scrollview).scrollTo(0, 0);
                startCountdown();
            }
            // false keeps the content countdown running while the next change is queued.
            scheduleChange(false);
        }

    };
    /**
     * Returns the flipper to the pager once the WebView has gone untouched for the delay that was
     * last posted.
     */
    private Runnable mWebpageTimoutRunnable = new Runnable()
    {
        public void run ()
        {
            if (mFlipper.getDisplayedChild() != 0)
            {
                mFlipper.setDisplayedChild(0);
            }
        }

    };
    private GestureDetector mDetectPagerAdapter;
    private Handler mHandler;
    private RetreiveRssVolleyRequest mRssRequest;
    private GestureDetector mWebpageDetector;
    private WebView mBlogWebview;
    private ViewFlipper mFlipper;
    private double mPictureHeightRatio;

    protected Display display;

    /**
     * Filled with the display size in downloadBlogImages.
     */
    protected Point screen = new Point();

    public void onDreamingStarted()
    {
        super.onDreamingStarted();

        setContentView(R.layout.dreamscreen);

        boolean isTablet = REUILibraryApplication.getInstance().isTablet();
        // Set by device type: 0.8 on tablets, 0.5 otherwise.
        mPictureHeightRatio = isTablet ? 0.8 : 0.5;

        mFlipper = (ViewFlipper)this.findViewById(R.id.blog_viewflipper);

        mBlogWebview = new WebView(this);
        mBlogWebview.getSettings().setJavaScriptEnabled(true);
        // Any navigation inside the WebView is sent to an outside viewer instead, and the dream
        // then ends.
        mBlogWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A service has no activity task of its own, so the started activity needs a new
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return true;
            }
        });
        mWebpageDetector = new GestureDetector(this,  new GestureDetector.SimpleOnGestureListener() {});

        mBlogWebview.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch (View view, MotionEvent event)
            {
                // Each touch moves the return-to-pager timeout another 20 s out.
                mHandler.removeCallbacks(mWebpageTimoutRunnable);
                mHandler.postDelayed(mWebpageTimoutRunnable, 20000);
                return mWebpageDetector.onTouchEvent(event);
            }
        });

        // 12 pages: ten posts on pages 1 to 10, plus wrap copies at 0 and 11.
        mAwesomeAdapter = new AwesomePagerAdapter(12, this);
        mAwesomePager = new ViewPager(this);
        mAwesomePager.setAdapter(mAwesomeAdapter);
        // Keeps three pages on each side of the current one attached.
        mAwesomePager.setOffscreenPageLimit(3);
        mFlipper.addView(mAwesomePager);
        mFlipper.addView(mBlogWebview);
        mGenerator = new Random();
        // An 18 s scroll inside the 20 s change period leaves about 2 s before the next change is
        // due.
        mViewPagerScroller = new SlowScroller(mAwesomePager.getContext(), 18000);
        try
        {
            // Swap in a slower scroller so automatic page changes animate gently
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            // mScroller is private to ViewPager, so access must be opened first; if any step
            // fails, the error is logged and the pager keeps its default scroller.
            scroller.setAccessible(true);
            scroller.set(mAwesomePager, mViewPagerScroller);
        }
        catch (Exception e)
        {
            ZLog.error("Exception changing the scroller in ZillowDaydream.java" + e);
        }
        mHandler = new Handler();
        // The first automatic page change comes 20 s after start.
        mHandler.postDelayed(mPageChangeRunnable, 20000);
        downloadBlogContent();
        mDetectPagerAdapter = new GestureDetector(this,  new GestureDetector.SimpleOnGestureListener() {});
        mAwesomePager.setOnTouchListener(new View.OnTouchListener()
        {

            public boolean onTouch (View view, MotionEvent event)
            {
                // A user touch turns slow scroll off so swipes move at normal speed, cancels the
                // countdown and restarts the 20 s wait.
                mViewPagerScroller.setSlowScroll(false);
                scheduleChange(true);
                return mDetectPagerAdapter.onTouchEvent(event);
            }
        });
        mAwesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            public void onPageScrollStateChanged (int state)
            {
                // Wrap-around: settling on copy page 0 jumps without animation to page 10, which
                // shows the same post, entry 9.
                if (state == ViewPager.SCROLL_STATE_IDLE && mAwesomePager.getCurrentItem() == 0)
                {
                    mAwesomePager.setCurrentItem(mAwesomeAdapter.views.size() - 2, false);
                }
                else if (state == ViewPager.SCROLL_STATE_IDLE && mAwesomePager.getCurrentItem() == mAwesomeAdapter.getCount() - 1) {
                    // Settling on copy page 11, entry 0, jumps to page 1, which shows the same
                    // post.
                    mAwesomePager.setCurrentItem(1, false);
                }
            }
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels)
            {
            }

            public void onPageSelected (int position)
            {  
            }

        });
        // Starts on the first real post instead of on the wrap copy.
        mAwesomePager.setCurrentItem(1);
    }

    /**
     * Replaces any running countdown with a new 20 s one that ticks every 60 ms, about 333 ticks
     * in all.
     */
    public void startCountdown()
    {
        if (mCountdown != null)
        {
            mCountdown.cancel();
            mCountdown = null;
        }
        mCountdown = new CountDownTimer(20000, 60) {
            public void onTick(long millisUntilFinished) {                
                if (millisUntilFinished < 28571.428571428572)
                {
                    // Scrolls the new page's root view down one pixel per tick.
                    mAwesomeAdapter.views.get(mCurrentItem).scrollBy(0, 1);
                }
                // The previous page keeps scrolling as well while the pager moves away from it.
                mAwesomeAdapter.views.get(mLastItem).scrollBy(0, 1);
            }
            public void onFinish() {
            }
        }.start();
    }

    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Interactive so touches reach the views instead of ending the dream; fullscreen hides the
        // system bars.
        setInteractive(true);
        setFullscreen(true);
    }

    public void scheduleChange (boolean cancelCount)
    {
        // Only a user touch passes true; the timed change keeps its countdown running.
        if (mCountdown != null && cancelCount)
        {
            mCountdown.cancel();
        }
        // Removing first leaves only one pending change in the queue.
        mHandler.removeCallbacks(mPageChangeRunnable);
        mHandler.postDelayed(mPageChangeRunnable, 20000);
    }

    public void onDreamingStopped()
    {
        super.onDreamingStopped();
        try
        {

            // Cancelled first so its callback is not delivered after the views are released.
            mRssRequest.cancel();
            // A null token removes every pending runnable, including the page change and the
            // WebView timeout.
            mHandler.removeCallbacksAndMessages(null);
            if (mCountdown != null)
            {
                mCountdown.cancel();
                mCountdown = null;
            }
            mDetectScroll = null;
            mGenerator = null;
            if (mBlogPosts != null)
            {
                mBlogPosts.clear();
            }
            mBlogPosts = null;
            if (mAwesomePager != null)
            {
                mAwesomePager.removeAllViews();
            }
            mAwesomePager = null;
            if (mAwesomeAdapter != null)
            {
                mAwesomeAdapter.clear();
            }
            mAwesomeAdapter = null;
            mViewPagerScroller = null;
            mPageChangeRunnable = null;
            mDetectPagerAdapter = null;
            mHandler = null;
            mWebpageDetector = null;
            mBlogWebview = null;
            if (mFlipper != null)
            {
                mFlipper.removeAllViews();
            }
            mFlipper = null;
            mRssRequest = null;
        }
        catch (Exception e)
        {
            // Any failure skips the rest of the teardown and is only logged.
            ZLog.error("Exception in onDreamingStopped() " + e);
        }
        System.gc();
    }

    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    public void onDestroy()
    {
        super.onDestroy();
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // A key-up while the WebView is showing returns to the pager and is consumed.
        if (event.getAction() == KeyEvent.ACTION_UP
                && mFlipper.getDisplayedChild() != 0)
        {
            mFlipper.setDisplayedChild(0);
            return true;
        }
        else if (event.getAction() == KeyEvent.ACTION_UP)
        {
            // Other key-ups go to DreamService's own handling.
            return super.dispatchKeyEvent(event);
        }
        else
        {
            // Key-down and any other actions are consumed, so only key-up events have an effect.
            return true;
        }
    }

    private void downloadBlogContent ()
    {
        try
        {
            RetreiveRssVolleyRequest.RetreiveRssListener RetreiveRssListener = new RetreiveRssVolleyRequest.RetreiveRssListener()
            {
                @Override
                public void onRetreiveRssStart ()
                {

                }

                @Override
                public void onRetreiveRssEnd (final BlogEntryList blogPosts)
                {
                    // Stored even when null, which clears any earlier list.
                    mBlogPosts = blogPosts;

                    if (blogPosts == null)
                    {
                        // With no posts, the pages keep their placeholder spinners.
                        return;
                    }
                    for (int i = 0; i < mAwesomeAdapter.getCount(); i++)
                    {
                        int currentBlogPost;
                        if (i == 0)
                        {
                            // Same page-to-entry mapping as downloadBlogImages: page 0 gets entry
                            // 9, page 11 gets entry 0 and page i gets entry i-1, so entries 0 to 9
                            // are read.
                            currentBlogPost = mAwesomeAdapter.getCount() - 3;
                        }
                        else if (i == mAwesomeAdapter.getCount() -1)
                        {
                            currentBlogPost = 0;
                        }
                        else
                        {
                            currentBlogPost = i-1;
                        }
                        final WeakReference<View> rootView = new WeakReference<>(mAwesomeAdapter.views.get(i));
                        final WeakReference<ScrollView> scrollView = new WeakReference<>((ScrollView)mAwesomeAdapter.views.get(i).findViewById(R.id.scrollview));

                        // mDetectScroll is a single field reassigned on each pass, so every page's
                        // touch listener uses the detector made last; all of them behave the same
                        // way.
                        mDetectScroll = new GestureDetector(ZillowDaydream.this, new GestureDetector.SimpleOnGestureListener()
                        {
                            public boolean onSingleTapConfirmed (MotionEvent e)
                            {
                                // A confirmed tap shows the WebView with a 40 s inactivity
                                // timeout.
                                mFlipper.setDisplayedChild(1);
                                mHandler.removeCallbacks(mWebpageTimoutRunnable);
                                mHandler.postDelayed(mWebpageTimoutRunnable, 40000);
                                // The link comes from the pager's current item, using the same i-1
                                // mapping as the pages.
                                mBlogWebview.loadUrl(mBlogPosts.getBlogEntry(mAwesomePager.getCurrentItem()-1).getBlogLink());
                                return true;
                            }
                        });

                        // Touching a page's content acts like touching the pager and then passes
                        // the event to the tap detector.
                        scrollView.get().setOnTouchListener(new View.OnTouchListener()
                        {
                            public boolean onTouch (View v, MotionEvent event)
                            {
                                mViewPagerScroller.setSlowScroll(false);
                                scheduleChange(true);
                                return mDetectScroll.onTouchEvent(event);
                            }
                        });
                        final WeakReference<TextView> title = new WeakReference<>((TextView)rootView.get().findViewById(R.id.title));
                        final WeakReference<TextView> description = new WeakReference<>((TextView)rootView.get().findViewById(R.id.description));

                        CharSequence entryTitle = Html.fromHtml(mBlogPosts.getBlogEntry(currentBlogPost).getTitle());
                        title.get().setGravity(Gravity.CENTER);
                        // Html.fromHtml turns markup in the feed into styled text, and fallback
                        // text covers a null result.
                        title.get().setText(entryTitle == null ? "No Title" : entryTitle);

                        CharSequence entryDescription = Html.fromHtml(mBlogPosts.getBlogEntry(currentBlogPost).getDescription());
                        description.get().setGravity(Gravity.CENTER);
                        description.get().setText(entryDescription == null ? "No Description" : entryDescription);
                    }
                    // Images are queued only after all the text has been set.
                    downloadBlogImages(blogPosts);
                }

            };
            mRssRequest = new RetreiveRssVolleyRequest ("celebrity-real-estate", RetreiveRssListener);
            ZillowWebServiceClient.getInstance().getVolleyRequestQueue().add(mRssRequest);
        }
        catch (Exception e)
        {
            ZLog.error("Exception in ZillowDaydream "+e);
        }
    }

    private void downloadBlogImages (final BlogEntryList blogPosts)
    {
        display = getWindowManager().getDefaultDisplay();

        display.getSize(screen);

        for (int i = 0; i < mAwesomeAdapter.getCount(); i++)
        {
            String url;
            if (i == 0)
            {
                // Page 0 shows entry 9 (count - 3), the same as page 10.
                url = blogPosts.getBlogEntry(mAwesomeAdapter.getCount() - 3).getImageUrl();
            }
            else if (i == mAwesomeAdapter.getCount() -1)
            {
                url = blogPosts.getBlogEntry(0).getImageUrl();
            }
            else
            {
                url = blogPosts.getBlogEntry(i-1).getImageUrl();
            }

            // A page with no image URL keeps its image hidden, and its spinner is turned off
            // instead.
            if (url != null)
            {
                ProgressBar progress = null;
                ImageView image = null;
                final View rootView = mAwesomeAdapter.views.get(i);

                if (rootView != null)
                {
                    progress = (ProgressBar) rootView.findViewById(R.id.imageLoading);
                    image = (ImageView) rootView.findViewById(R.id.image1);
                    // The image is made visible before the download, and the request also gets the
                    // spinner to manage.
                    image.setVisibility(View.VISIBLE);
                }

                ZillowImageRequest iv = new ZillowImageRequest.Builder()
                .loadUrl(url)
                .progressBar(progress)
                .into(image)
                .build();
                ZillowBaseApplication.getInstance().downloadImage(iv);
            }
            else
            {
                // Image URL can't be found for this blogPost, just turn the progress bar off
                deactivateProgressBar(i);
            }
        }
    }

    /**
     * Hides the loading spinner of the page at index, if both the page and its spinner exist.
     */
    private void deactivateProgressBar(int index)
    {
        final View rootView = mAwesomeAdapter.views.get(index);

        if (rootView != null)
        {
            ProgressBar progress = null;
            progress = (ProgressBar) rootView.findViewById(R.id.imageLoading);
            if (progress != null)
            {
                progress.setActivated(false);
                progress.setVisibility(View.GONE);
            }
        }        
    }
}
