/*
 * Stand-in for com.android.databinding:viewbinding, which no registry serves: the one interface that
 * ViewDataBinding of the databinding 9.x runtime implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
