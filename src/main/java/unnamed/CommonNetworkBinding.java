/*
 * Keeps one LinearLayout in step with a BaseViewModel. The layout's visibility follows the model's
 * backBtnIconVisible field, and a click on it runs networkRefreshCommand. A change to that field
 * arrives through onFieldChange, which sets bit 0x1 and lets the framework run executeBindings.
 * setViewModel and invalidateAll set wider bits that also rebind the click command.
 * executeBindings takes and clears the flags under this object's lock before it reads the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

/**
 * Binding for common_network: one LinearLayout whose visibility follows backBtnIconVisible and
 * whose click runs networkRefreshCommand.
 */
public class CommonNetworkBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout networkLayout;
  @Nullable
  private BaseViewModel viewModel;

  /**
   * 0x1 means backBtnIconVisible changed, 0x2 means the view model was replaced, and 0x4 means
   * invalidate all.
   */
  private long mDirtyFlags = -1;

  public CommonNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One local field slot, matching the single updateRegistration id 0 used in executeBindings.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.networkLayout = (LinearLayout) bindings[0];
    // Clears the binding tag the layout placed on the view once it is held in the field.
    this.networkLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks in executeBindings, so the next pass re-reads visibility and
      // rebinds the click.
      mDirtyFlags = 0x4L;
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
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x2 is inside both the 0x7 and 0x6 masks, so replacing the model refreshes both the
      // visibility and the click command.
      mDirtyFlags |= 0x2L;
    }
    // 1 is the viewModel variable id, the same one setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNetworkVisableField((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change an ObservableField reports from set, marks 0x1;
   * returning true lets the framework schedule a rebind.
   */
  private boolean onChangeViewModelNetworkVisableField(ObservableField<Integer> ViewModelNetworkVisableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a change that arrives mid-pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelNetworkVisableFieldGet = 0;
    BindingCommand viewModelNetworkRefreshCommand = null;
    com.dorsatro.kyrin.core.base.BaseViewModel viewModel = this.viewModel;

    // Example: a field change alone gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so visibility is
    // re-read, but 0x1 & 0x6 is zero, so the command is neither re-read nor rebound.
    if ((dirtyFlags & 0x7L) != 0) {
        ObservableField<Integer> viewModelNetworkVisableField = null;
        if (viewModel != null) {
          // read viewModel.backBtnIconVisible
          viewModelNetworkVisableField = viewModel.backBtnIconVisible;
        }
        // Re-registering moves the listener to the current model's field, or drops it when the
        // model is null.
        updateRegistration(0, viewModelNetworkVisableField);
        // A null model or null value unboxes to 0, which setVisibility treats as View.VISIBLE.
        viewModelNetworkVisableFieldGet = ViewDataBinding.safeUnbox(viewModelNetworkVisableField != null ? viewModelNetworkVisableField.get() : null);
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          viewModelNetworkRefreshCommand = viewModel.networkRefreshCommand;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.networkLayout.setVisibility(viewModelNetworkVisableFieldGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null model, the command passed here is null.
      CommandBindingAdapter.onClickCommand(this.networkLayout, viewModelNetworkRefreshCommand, false);
    }
  }

  @NonNull
  public static CommonNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonNetworkBinding>inflate(inflater, R.layout.common_network, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommonNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.common_network, null, false), bindingComponent);
  }
  @NonNull
  public static CommonNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommonNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged for the layout-v19 variant of common_network is accepted; any other tag,
    // null included, throws.
    if (!"layout-v19/common_network_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CommonNetworkBinding(bindingComponent, view);
  }
}
