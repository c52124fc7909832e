/*
 * Binds the fragment_msg_notification layout to a NotificationListViewModel. The empty-state
 * layout follows the view model's isEmpty flag, and the RecyclerView takes whatever adapter the
 * view model's adapter field holds. A change to isEmpty (0x1), a change to the adapter field
 * (0x2), a new view model (0x4) and a full invalidation (0x8) set bits in mDirtyFlags.
 * executeBindings reads and applies only what those bits cover. The rows come from the adapter
 * object itself, so this binding reacts only when the field is set to a different adapter, not
 * when that adapter's data changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.EmptyRelativeLayout;

/**
 * Watches two observables, local id 0 for isEmpty and 1 for the adapter field, matching the 2
 * passed to super.
 */
public class FragmentMsgNotificationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  private final EmptyRelativeLayout emptyLayout;
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  @Nullable
  private NotificationListViewModel viewModel;
  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMsgNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 2); 
    // Three slots: 0 is the root LinearLayout, 1 the empty layout and 2 the list.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.layoutRoot = (LinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    this.emptyLayout = (EmptyRelativeLayout)bindings[1];
    this.emptyLayout.setTag(null);
    this.recyclerView = (RecyclerView)bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside every mask in executeBindings, so the next pass rereads both fields and
        // also sets the layout manager.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 1 is accepted; any other id returns false, and a value of the wrong type for id 1
    // throws ClassCastException.
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((NotificationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NotificationListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 rereads isEmpty and the adapter from the new object and moves both registrations,
      // but the layout manager is not reset because that needs 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public NotificationListViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is isEmpty and 1 is the adapter field; any other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEmptyField((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelAdapterObservableField((ObservableField<RecyclerView.Adapter>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowEmptyField(ObservableBoolean ViewModelShowEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * ObservableField.set only notifies when the new object differs from the current one, so
   * assigning the same adapter again does not set 0x2.
   */
  private boolean onChangeViewModelAdapterObservableField(ObservableField<RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change during the pass sets new bits for another
      // pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationListViewModel viewModel = this.viewModel;
    RecyclerView.Adapter viewModelAdapterObservableFieldGet = null;
    boolean viewModelShowEmptyGet = false;

    // Worked example: swapping in a new adapter sets only 0x2, so 0xe matches and 0xd does not.
    // The list gets the new adapter, while the empty layout keeps its state.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableBoolean viewModelShowEmpty = null;
        if (viewModel != null) {
          // read viewModel.isEmpty
          viewModelShowEmpty = viewModel.isEmpty;
        }
        updateRegistration(0, viewModelShowEmpty);
        if (viewModelShowEmpty != null) {
          viewModelShowEmptyGet = viewModelShowEmpty.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<RecyclerView.Adapter> viewModelAdapterObservableField = null;
        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapterObservableField = viewModel.adapter;
        }
        // Registers the adapter field as local id 1; with no view model null is passed, which
        // drops the listener.
        updateRegistration(1, viewModelAdapterObservableField);
        if (viewModelAdapterObservableField != null) {
          viewModelAdapterObservableFieldGet = viewModelAdapterObservableField.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Gets false when isEmpty is false or there is no view model.
        EmptyViewBindingAdapter.isShowEmpty(this.emptyLayout, viewModelShowEmptyGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A missing field or a null value passes null, which removes any adapter the list had.
        this.recyclerView.setAdapter(viewModelAdapterObservableFieldGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on 0x8, that is after invalidateAll, so a new view model reuses the existing
        // layout manager.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMsgNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_msg_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's LayoutParams are not applied, then checks the tag in
    // bind.
    return bind(inflater.inflate(R.layout.fragment_msg_notification, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag written for this layout's root identifies it; any other view throws rather than
    // being cast into the wrong slots.
    if (!"layout/fragment_msg_notification_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMsgNotificationBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.adapterObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
