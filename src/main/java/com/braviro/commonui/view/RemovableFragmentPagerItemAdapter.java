/*
 * Adapts a list of pager items to a state-saving fragment pager. The count, titles and page widths
 * all come from pagerItems, and each fragment is built from the item at its position. Fragments
 * that the pager creates or restores are tracked by position, so getItem can return a fragment
 * that is still alive before it builds a new one.
 */
package com.braviro.commonui.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItem;
import com.braviro.commonui.view.tab.utils.v4.FragmentPagerItems;
import com.braviro.commonui.view.tab.utils.v4.IPagerAdapter;

import java.lang.ref.WeakReference;

public class RemovableFragmentPagerItemAdapter extends FragmentStatePagerAdapter implements IPagerAdapter {
    private FragmentPagerItems pagerItems;
    /**
     * Weak references keyed by page position. Entries are added in instantiateItem and dropped in
     * destroyItem, and holding them weakly leaves each fragment's lifetime to the fragment
     * manager.
     */
    protected SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

    @Override
    public int getCount() {
        return pagerItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A reference whose fragment has already been collected counts as absent, so a new
        // fragment is instantiated.
        WeakReference<Fragment> ref = fragmentRefs.get(position);
        if (ref != null && ref.get() != null) {
            return ref.get();
        }

        return getPagerItem(position).instantiate(pagerItems.getContext(), position);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        if (fragment instanceof Fragment) {
            fragmentRefs.put(position, new WeakReference<>((Fragment) fragment));
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        // ViewPager reads this as a fraction of its own width, where 1 is a full page.
        return getPagerItem(position).getWidth();
    }

    public FragmentPagerItem getPagerItem(int position) {
        return pagerItems.get(position);
    }

    protected RemovableFragmentPagerItemAdapter() {
        super(null);
    }

}
