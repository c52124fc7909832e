/*
 * Binds the activity_wxentry layout, whose only bound view is a RelativeLayout root, to an
 * optional BaseViewModel. The static inflate and bind methods build the binding. The constructor
 * maps the root view and marks the binding dirty. The dirty flags, read and written under this
 * object's lock, decide what hasPendingBindings reports. setViewModel only stores the model, and
 * executeBindings clears the flags without writing anything to the view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class ActivityWxentryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private BaseViewModel mViewModel;

  /**
   * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityWxentryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for one bound view; index 0 is the root, which is why the cast below reads bindings[0].
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the binding tag the layout placed on the root once the view is held in the field.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this class sets, and any nonzero value makes hasPendingBindings return
      // true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id 1 is the layout's viewModel variable
      if (1 == variableId) {
        // The cast throws ClassCastException if a non-null value of another type is passed under
        // id 1.
        setViewModel((BaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable BaseViewModel viewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a flag set by another thread during the
    // pass stays for the next pass; nothing is written to the view here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWxentryBinding>inflate(inflater, R.layout.activity_wxentry, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.activity_wxentry, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag on the root names the layout the view was inflated from; any other tag, null
    // included, throws before a binding is created.
    if (!"layout/activity_wxentry_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWxentryBinding(bindingComponent, view);
  }
}
