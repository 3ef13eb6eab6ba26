package com.braviro.common.autoapi;

import android.support.v4.app.Fragment;

import com.braviro.common.autoapi.provider.HostProvider;
import com.braviro.common.autoapi.provider.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the generated {@code X$$Finder} of a host. The finder is found by name beside the host's
 * class, or beside the nearest superclass that has one; a host without any gets one that does
 * nothing.
 */
public class AutoFinder {

    private static final IFinder<Object> NONE = new IFinder<Object>() {
        @Override
        public void inject(Object target, Object source, IProvider provider) {
        }

        @Override
        public int getLayoutResId(Object target, IProvider provider) {
            return 0;
        }

        @Override
        public void unSubscribe(Object target) {
        }

        @Override
        public void detach(Object target) {
        }
    };

    private static final Map<Class<?>, IFinder<Object>> finders = new HashMap<>();

    public static int getLayoutResId(Object target) {
        return findFinder(target.getClass()).getLayoutResId(target, HostProvider.INSTANCE);
    }

    /**
     * Views are looked up in the fragment's view for a fragment, else in the target itself.
     */
    public static void inject(Object target) {
        Object source = target instanceof Fragment ? ((Fragment) target).getView() : target;
        findFinder(target.getClass()).inject(target, source, HostProvider.INSTANCE);
    }

    public static void destroy(Object target) {
        IFinder<Object> finder = findFinder(target.getClass());
        finder.unSubscribe(target);
        finder.detach(target);
    }

    @SuppressWarnings("unchecked")
    private static synchronized IFinder<Object> findFinder(Class<?> clazz) {
        IFinder<Object> finder = finders.get(clazz);
        if (finder != null) {
            return finder;
        }
        String name = clazz.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) {
            finder = NONE;
        } else {
            try {
                finder = (IFinder<Object>) Class.forName(name + "$$Finder", true, clazz.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                finder = clazz.getSuperclass() == null ? NONE : findFinder(clazz.getSuperclass());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create the finder of " + name, e);
            }
        }
        finders.put(clazz, finder);
        return finder;
    }
}
