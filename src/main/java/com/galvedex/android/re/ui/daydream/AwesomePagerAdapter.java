/*
 * Pre-inflates a fixed number of blogpost pages and hands them to a ViewPager by position. Each
 * page starts with its image hidden and its loading spinner shown. The constructor builds all the
 * pages once and keeps them in views, which outside code reads directly to fill in content.
 * instantiateItem and destroyItem only attach and detach those same views.
 */
package com.galvedex.android.re.ui.daydream;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galvedex.android.re.ui.R;

import java.util.ArrayList;

public class AwesomePagerAdapter extends PagerAdapter
{
    
    /**
     * The list index equals the pager position, and outside code reads and changes the pages here.
     */
    protected ArrayList<View> views = new ArrayList<>();
    private int size;

    public AwesomePagerAdapter(int count, Context context)
    {
        size = count;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < size; i++)
        {
            ViewDataBinding binder = DataBindingUtil.inflate(inflater, R.layout.blogpost, null, false);
            View view = binder.getRoot();
            ((ImageView)view.findViewById(R.id.image1)).setVisibility(View.GONE);
            ((ProgressBar)view.findViewById(R.id.imageLoading)).setVisibility(View.VISIBLE);
            views.add(view);
        }        
    }

    public int getCount ()
    {
        // Fixed at construction, so the count stays the same even after clear empties views.
        return size;
    }

    public boolean isViewFromObject (View view, Object object)
    {
        // Each page's key is the view itself, since instantiateItem returns it.
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = views.get(position);
        ((ViewPager) container).addView(view);
        return view;
    }

    public void destroyItem (ViewGroup container, int position, Object object)
    {
        ((ViewPager) container).removeView((View) object);
    }
    
    public void clear()
    {
        views.clear();
    }
}
