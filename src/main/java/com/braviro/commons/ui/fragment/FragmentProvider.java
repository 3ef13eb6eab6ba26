/*
 * Switches one visible child fragment inside a container and reuses instances cached by class. On
 * the first request for a class, showFragment builds the fragment through a factory; the default
 * factory uses Fragment.instantiate with the provider's context. It then merges the new args and
 * runs one transaction that hides the current fragment and shows, attaches or adds the requested
 * one. currentFragment carries the visible fragment from one call to the next.
 */
package com.braviro.commons.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.braviro.commons.utils.logger.Ln;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment动态加载辅助类  重点是要获取到 FragmentManager
 */
public class FragmentProvider {

    /**用来传递 FragmentManager*/
    private final IFragmentManagerProvider fragmentManagerProvider;
    /**用来缓存已创建过的Fragment,避免重复创建*/
    private final Map<Class<? extends Fragment>, Fragment> fragmentCache ;

    private Fragment currentFragment;

    public FragmentProvider(final IFragmentManagerProvider fragmentManagerProvider) {
        fragmentCache = new HashMap<>();
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    /**
     * 显示内部Fragment(使用 Fragment.instantiate 创建)
     */
    public void showFragment(int containerId, Class<? extends Fragment> clazz, Bundle args) {
        showFragment(containerId, clazz, args, (aClass, bundle) -> Fragment
                .instantiate(fragmentManagerProvider.getContext(), aClass.getName(), bundle));
    }

    /**
     * 显示内部Fragment(使用除了 Fragment框架中的其他构造方法)
     */
    public void showFragment(int containerId, Class<? extends Fragment> clazz, Bundle args, IFragmentProvider fragmentProvider) {

        // A null args becomes an empty bundle, so the factory and putAll always get a bundle.
        if (args == null) {
            args = new Bundle();
        }

        if (!fragmentCache.containsKey(clazz)) {
            // If the factory throws, the stack trace is printed and the method returns with
            // nothing cached, so a later call retries the creation.
            try {
                Fragment fragment = fragmentProvider.createFragment(clazz, args);
                fragmentCache.put(clazz, fragment);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        Fragment fragment = fragmentCache.get(clazz);

        // New args are merged into the cached fragment's existing arguments, so repeated calls
        // update it. A fragment that the factory created without arguments does not receive them.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putAll(args);
        }

        // Asking again for the visible class runs no transaction, but the args have already been
        // merged above.
        if (currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
            return;
        }

        FragmentTransaction transaction = fragmentManagerProvider.getFragmentManager().beginTransaction();

        if (currentFragment != null) {
            transaction.hide(currentFragment);
            Ln.info("hide %s", currentFragment);
        }

        // Added and detached means reattach; added and attached means show after an earlier hide;
        // a fragment not yet added is placed in containerId.
        if (fragment.isAdded()) {
            if (fragment.isDetached()) {
                transaction.attach(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            transaction.add(containerId, fragment);
        }
        // The commit is allowed after the host's state has been saved, so a switch can still
        // happen then, though it may not be restored with the state.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }


    /**
     * Factory for fragments that need a constructor other than Fragment.instantiate; its args are
     * never null.
     */
    public interface IFragmentProvider {
        Fragment createFragment(Class<? extends Fragment> tClass, Bundle args);
    }
    /**
     *
     * 提供fragment 所在的 FragmentManager 及 context
     */
    public interface IFragmentManagerProvider {
        FragmentManager getFragmentManager();

        Context getContext();
    }
}
