package com.braviro.commonui.view.tab.utils.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Fragment pager over FragmentPagerItems. It keeps weak references to the fragments it has
 * instantiated so getPage can hand back the live fragment of a position.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter implements IPagerAdapter {

    /**
     * Receives the title and position of a page whose title matched.
     */
    public interface TabUpdater {
        void update(CharSequence title, int position);
    }

    private final FragmentPagerItems pages;
    private final SparseArrayCompat<WeakReference<Fragment>> holder;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
        this.holder = new SparseArrayCompat<>(pages.size());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getPagerItem(position).instantiate(pages.getContext(), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) item));
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment shown at position, or null when it has not been created yet.
     */
    public Fragment getPage(int position) {
        WeakReference<Fragment> ref = holder.get(position);
        return ref == null ? null : ref.get();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    @Override
    public float getPageWidth(int position) {
        return getPagerItem(position).getWidth();
    }

    @Override
    public FragmentPagerItem getPagerItem(int position) {
        return pages.get(position);
    }

    /**
     * Calls updater for every page titled with the string titleRes.
     */
    public void updateTabByTitle(int titleRes, TabUpdater updater) {
        String title = pages.getContext().getString(titleRes);
        for (int i = 0; i < pages.size(); i++) {
            if (title.contentEquals(pages.get(i).getTitle())) {
                updater.update(pages.get(i).getTitle(), i);
            }
        }
    }
}
