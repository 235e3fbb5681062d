/*
 * Lets subclasses supply pager pages as plain views: instantiateItem asks getView for the page at
 * a position, adds it to the pager and returns the view itself as the page key. destroyItem
 * removes that same view, and isViewFromObject matches by identity because key and view are one
 * object.
 */
package it.dorrinor.bft.ucontrol.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The container is cast to ViewPager, so this adapter only works when attached to a
        // ViewPager.
        ViewPager pgPagerScreens = (ViewPager) container;
        View itemView = getView(position, pgPagerScreens);
        pgPagerScreens.addView(itemView);
        return itemView;
    }

    public abstract View getView(int position, ViewPager pagerContainer);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
