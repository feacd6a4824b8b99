package com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a PagerAdapter so that the pager can be swiped on without end: it reports a huge page
 * count and maps each page position onto the wrapped adapter's pages in a loop.
 */
public class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        // An empty wrapped adapter has no pages to loop over.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(position % getRealCount());
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(position % getRealCount());
    }
}
