/*
 * Binds the activity_my_goods layout to a MyGoodsTitleViewModel; the layout holds an included
 * comm_head header, an indicator view and a ViewPager. It observes no model fields. The only
 * tracked changes are the view model reference (bit 0x1) and the full-rebind bit 0x2 that
 * invalidateAll sets. Each binding pass hands the model to the header binding and then runs the
 * header's pending bindings. The indicator and pager are public fields that the caller sets up.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;

public class MyGoodsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the included header binding, and 2 and 3 the
    // id-only indicator and pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"comm_head"},
        new int[] {1},
        new int[] {com.dorsatro.kyrin.R.layout.comm_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dorsatro.kyrin.R.id.magic_indicator, 2);
    sViewsWithIds.put(com.dorsatro.kyrin.R.id.viewpager, 3);
  }
  // views
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @Nullable
  private final CommHeadBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.support.v4.view.ViewPager viewpager;
  // variables
  @Nullable
  private MyGoodsTitleViewModel mViewModel;

  public MyGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.magicIndicator = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
    this.mboundView01 = (CommHeadBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root is a bound view, so only its marker tag is cleared after lookup.
    this.mboundView0.setTag(null);
    this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the next pass to hand the model to the header; the header is invalidated as
        // well.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 1 is the id of the viewModel variable
      if (1 == variableId) {
        // Any non-null value that is not a MyGoodsTitleViewModel throws ClassCastException. Other
        // ids return false.
        setViewModel((MyGoodsTitleViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable MyGoodsTitleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 makes the next pass push the new model, including null, into the header.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

    @Nullable
    public MyGoodsTitleViewModel getViewModel() {
    return mViewModel;
  }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyGoodsTitleViewModel viewModel = mViewModel;

    // 0x3 matches a new view model (0x1) or a full rebind (0x2). With neither bit set, only the
    // header's own pending work runs.
    if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);
    }
    // Runs the header binding's pending work within this pass.
    executeBindingsOn(mboundView01);
  }

  @NonNull
  public static MyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MyGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_my_goods, null, false), bindingComponent);
  }

  @NonNull
  public static MyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root view carries the tag written for activity_my_goods.
    if (!"layout/activity_my_goods_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyGoodsBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
