/*
 * Hands a model to a data binding, first through setVariable with BR.modelId and otherwise by
 * calling a named setter found by reflection. Reflected methods are cached in one static map
 * shared by every binding class, keyed by class name and method name.
 */
package com.braviro.commons.ui.adapter.recyclerview.binding;

import android.databinding.ViewDataBinding;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.BR;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BDHelper {

    private static boolean useReflection = false;
    private static final Map<String,Method> methodCache = new HashMap<>();

    public static void setBindingValue(ViewDataBinding bd,String fnName, Object item) {
        // Once setVariable has thrown IllegalAccessError, the flag stays set and every later call
        // goes straight to reflection.
        if (!useReflection) {
            try{
                // setVariable returns false when the layout declares no variable for that id, and
                // the call then falls through to reflection.
                if(bd.setVariable(BR.modelId,item)){
                    return;
                }
            }catch (java.lang.IllegalAccessError e){
                useReflection = true;
            }

        }
        try {
            String key = bd.getClass().getName() + "#" + fnName;
            Method method = methodCache.get(key);
            if(method==null){
                method  = bd.getClass().getMethod(fnName,item.getClass());
                methodCache.put(key,method);
            }
            method.invoke(bd,item);
        } catch (NoSuchMethodException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (InvocationTargetException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IllegalAccessException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

}
