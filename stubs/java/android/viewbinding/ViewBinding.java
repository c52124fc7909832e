package android.viewbinding;

import android.view.View;

/**
 * Stand-in for the view binding interface (com.android.databinding:viewbinding), which no registry
 * serves. The data binding library's ViewDataBinding implements it.
 */
public interface ViewBinding {
    View getRoot();
}
