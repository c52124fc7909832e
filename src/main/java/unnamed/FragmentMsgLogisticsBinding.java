/*
 * Binds the fragment_msg_logistics layout to a LogisticsViewModel. An empty-state layout is shown
 * or hidden by the view model's isEmpty flag, and a RecyclerView is filled from its logisticsItems
 * list and itemBinding through the binding collection adapter library. A change to isEmpty (bit
 * 0x1), a change to the list (0x2), a new view model (0x4) and a full invalidation (0x8) are
 * recorded in mDirtyFlags. executeBindings then applies only the parts those bits touch. The
 * linear layout manager is set only on a full invalidation, which the constructor triggers.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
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
 * Watches two observables, local id 0 for isEmpty and 1 for the item list, matching the 2 passed
 * to super.
 */
public class FragmentMsgLogisticsBinding extends ViewDataBinding {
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
  private LogisticsViewModel viewModel;
  /**
   * Starts at -1 until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentMsgLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
        // 0x8 lies inside every mask used in executeBindings, so the next pass rereads everything
        // and also sets the layout manager.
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
      setViewModel((LogisticsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LogisticsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 rereads isEmpty, the item binding and the list from the new object and moves both
      // registrations, but leaves the layout manager alone because that needs 0x8.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public LogisticsViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is isEmpty and 1 is the item list; any other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowEmptyField((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelDataList((ObservableList<LogisticsItemViewModel>) object, fieldId);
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
   * List listeners report inserts, removals, moves and item changes with field id 0, so any edit
   * to the list sets 0x2.
   */
  private boolean onChangeViewModelDataList(ObservableList<LogisticsItemViewModel> ViewModelDataList, int fieldId) {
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
    LogisticsViewModel viewModel = this.viewModel;
    boolean viewModelShowEmptyGet = false;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
    ObservableList viewModelDataList = null;

    // Worked example: adding one item sets only 0x2, so 0xe matches but 0xd does not. The adapter
    // is handed the list again, while the empty layout keeps its state until isEmpty itself
    // changes.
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
      // The item binding is a plain field, so it is reread together with the list rather than
      // observed on its own.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.itemBinding and viewModel.logisticsItems
          viewModelItemBinding = viewModel.itemBinding;
          viewModelDataList = viewModel.logisticsItems;
        }
        // Registers the list itself as local id 1; with no view model null is passed, which drops
        // the listener.
        updateRegistration(1, viewModelDataList);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Gets false when isEmpty is false or there is no view model.
        EmptyViewBindingAdapter.isShowEmpty(this.emptyLayout, viewModelShowEmptyGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Runs only on 0x8, that is after invalidateAll, so a new view model reuses the existing
        // layout manager.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Passes null for the adapter, item ids and view-holder factory; only the item binding and
        // the list come from the view model.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
    }
  }

  @NonNull
  public static FragmentMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMsgLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_msg_logistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's LayoutParams are not applied, then checks the tag in
    // bind.
    return bind(inflater.inflate(R.layout.fragment_msg_logistics, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMsgLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag written for this layout's root identifies it; any other view throws rather than
    // being cast into the wrong slots.
    if (!"layout/fragment_msg_logistics_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMsgLogisticsBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel.dataList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
