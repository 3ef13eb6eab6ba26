/*
 * Lists every file in src/main/res/layout under Robolectric and checks each one. The generated
 * DataBinderMapperImpl decides whether a layout is data-bound, and notBuiltYet skips any layout
 * naming a class that fails to load. The rest are inflated with AppTheme. Failures are collected,
 * each as the layout name plus its innermost cause, and a single assertion at the end reports them
 * all. For bound layouts, checkBinding also checks the binding class name and that each final view
 * field was filled.
 */
package com.braviro.amateur;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

/**
 * Every layout of the app inflates: a bound one through DataBindingUtil into its binding class,
 * with each of the binding's views found (so a layout that does not match its binding fails),
 * a plain one through LayoutInflater. A layout naming a class that is not in the build yet
 * (pom.xml excludes) is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** A class that the pom's excludes still keep out of the build. */
    private static boolean notBuiltYet(String layout, boolean bound) throws Exception {
        List<String> classes = new ArrayList<>();
        if (bound) {
            StringBuilder binding = new StringBuilder("com.braviro.amateur.databinding.");
            for (String part : layout.split("_")) {
                // Each underscore-separated part gets its first letter upper-cased, so
                // activity_main_list gives
                // com.braviro.amateur.databinding.ActivityMainListBinding.
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            classes.add(binding + "Binding");
        }
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/layout", layout + ".xml")), "UTF-8");
        // Matches only element names containing at least one dot, such as
        // android.support.v7.widget.RecyclerView. Plain tags like TextView and the xml declaration
        // do not match.
        Matcher view = Pattern.compile("<([A-Za-z_][\\w]*(\\.[\\w$]+)+)").matcher(xml);
        while (view.find()) {
            classes.add(view.group(1));
        }
        for (String name : classes) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                // A single class that fails Class.forName is enough to skip the whole layout.
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            // The id is read from the R.layout field named after the file, so a file with no such
            // field throws NoSuchFieldException and ends the test.
            int layoutId = R.layout.class.getField(name).getInt(null);
            // A layout counts as bound only when the mapper's id for the tag layout/name_0 equals
            // this layout's own id; any other answer means a plain layout.
            boolean bound = mapper.getLayoutId("layout/" + name + "_0") == layoutId;
            if (notBuiltYet(name, bound)) {
                continue;
            }
            try {
                if (bound) {
                    checkBinding(name, DataBindingUtil.inflate(inflater, layoutId, null, false));
                } else {
                    // A FrameLayout parent with attachToRoot true gives the root real layout
                    // params and lets a merge root inflate.
                    inflater.inflate(layoutId, new FrameLayout(inflater.getContext()), true);
                }
            } catch (Throwable e) {
                // Inflation errors arrive wrapped, for example an InflateException around a view
                // constructor's exception, so the chain is walked to the innermost cause.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The message lists every failure, one per line, and the assertion fails when any layout
        // failed.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void checkBinding(String layout, ViewDataBinding binding) throws IllegalAccessException {
        StringBuilder expected = new StringBuilder();
        for (String part : layout.split("_")) {
            expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        assertEquals(expected + "Binding", binding.getClass().getSimpleName());
        for (Field field : binding.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            // Only final instance fields of a View, nested binding or ViewStubProxy type are
            // checked; other fields are skipped.
            if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                    || !(View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                    || type == ViewStubProxy.class)) {
                continue;
            }
            field.setAccessible(true);
            // A null field means inflation filled no view for that binding field.
            if (field.get(binding) == null) {
                throw new AssertionError("no view for " + field.getName());
            }
        }
    }
}
