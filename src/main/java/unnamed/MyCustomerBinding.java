/*
 * Connects a customer-tab screen layout to a CustomerTabViewModel and shows two tab headers. Their
 * text colors, marker visibility and titles follow the model. The constructor maps the inflated
 * views, and invalidateAll then marks everything dirty and asks for a rebind. executeBindings
 * later reads the pending bits in mDirtyFlags and updates only the views those bits affect. Three
 * observable model fields are registered under local ids 0 to 2, so their changes arrive in
 * onFieldChange and each sets one bit, while setViewModel sets the view model bit. Two text
 * listeners copy edits in the title TextViews back into the model, and the included header binding
 * receives the same model and is bound in the same pass.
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

public class MyCustomerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots: slot 0 (the root LinearLayout) holds the included comm_head layout,
    // whose binding goes into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"comm_head"},
        new int[] {7},
        new int[] {com.dorsatro.kyrin.R.layout.comm_head});
    sViewsWithIds = new SparseIntArray();
    // frame_tab has no binding expression but is looked up by id, so it gets slot 8 and becomes
    // the public frameTab field.
    sViewsWithIds.put(com.dorsatro.kyrin.R.id.frame_tab, 8);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout frameTab;
  /**
   * Binding of the included header. It is given the same view model in executeBindings, and its
   * pending work runs at the end of each pass here.
   */
  @Nullable
  private final CommHeadBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.view.View mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  // variables
  @Nullable
  private CustomerTabViewModel mViewModel;
  // listeners
  private android.databinding.InverseBindingListener authenticationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    // Two-way binding. Copies the TextView text back into viewModel.certifiedTitle. It does
    // nothing when the viewModel or the field is null. mViewModel is read once, so both checks see
    // the same object.
    @Override
    public void onChange() {
      // Inverse of viewModel.certifiedTitle.get()
      //         is viewModel.certifiedTitle.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // viewModel
      CustomerTabViewModel viewModel = mViewModel;
      // viewModel.certifiedTitle != null
      boolean viewModelAuthenticationTitleJavaLangObjectNull = false;
      // viewModel.certifiedTitle
      android.databinding.ObservableField<java.lang.String> viewModelAuthenticationTitle = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelAuthenticationTitle = viewModel.certifiedTitle;

        viewModelAuthenticationTitleJavaLangObjectNull = (viewModelAuthenticationTitle) != (null);
        if (viewModelAuthenticationTitleJavaLangObjectNull) {




          viewModelAuthenticationTitle.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same two-way copy as the listener above, but for the second title TextView: its text goes into
   * viewModel.uncertifiedTitle, and a null view model or null field drops the edit.
   */
  private android.databinding.InverseBindingListener notAuthenticationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.uncertifiedTitle.get()
      //         is viewModel.uncertifiedTitle.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
      // localize variables for thread safety
      // viewModel
      CustomerTabViewModel viewModel = mViewModel;
      // viewModel.uncertifiedTitle != null
      boolean viewModelNotAuthenticationTitleJavaLangObjectNull = false;
      // viewModel.uncertifiedTitle
      android.databinding.ObservableField<java.lang.String> viewModelNotAuthenticationTitle = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNotAuthenticationTitle = viewModel.uncertifiedTitle;

        viewModelNotAuthenticationTitleJavaLangObjectNull = (viewModelNotAuthenticationTitle) != (null);
        if (viewModelNotAuthenticationTitleJavaLangObjectNull) {




          viewModelNotAuthenticationTitle.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public MyCustomerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the count of observable local fields this binding tracks: certifiedTitle, certifiedTab
    // and uncertifiedTitle under ids 0, 1 and 2.
    super(bindingComponent, root, 3);
    // Walks the view tree once and returns nine entries indexed by the slot numbers set up in the
    // static block.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.frameTab = (android.widget.FrameLayout) bindings[8];
    this.mboundView01 = (CommHeadBinding) bindings[7];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag only marks it for mapBindings, so the tag is cleared once the view is
    // found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root view so a later lookup on that view returns it.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass runs every
    // section, including the one-time text watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the 'null' bit, and every mask in executeBindings includes it, so this one bit
        // forces a full rebind.
        mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is pending; with none set, the answer depends on the header
      // binding.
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
        // A non-null value of another type throws ClassCastException here. An unknown id returns
        // false and changes nothing.
        setViewModel((CustomerTabViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable CustomerTabViewModel ViewModel) {
    // The field is written outside the lock and bit 0x8 is set inside it. The next pass re-reads
    // mViewModel and re-registers its observable fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that variable 1 changed, then schedules a rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

    @Nullable
    public CustomerTabViewModel getViewModel() {
    return mViewModel;
  }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the first argument that executeBindings gives to updateRegistration. Ids
    // other than 0, 1 or 2 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAuthenticationTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsAuthentication((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelNotAuthenticationTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAuthenticationTitle(android.databinding.ObservableField<java.lang.String> ViewModelAuthenticationTitle, int fieldId) {
    // Only a whole-object change (fieldId 0, as ObservableField.set reports it) marks bit 0x1.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAuthentication(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAuthentication, int fieldId) {
    // Bit 0x2 tracks certifiedTab, which drives both title colors and both marker visibilities.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotAuthenticationTitle(android.databinding.ObservableField<java.lang.String> ViewModelNotAuthenticationTitle, int fieldId) {
    // Bit 0x4 tracks uncertifiedTitle, which drives the second title's text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAuthenticationTitleGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelAuthenticationTitle = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelIsAuthentication = null;
    java.lang.String viewModelNotAuthenticationTitleGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelNotAuthenticationTitle = null;
    boolean viewModelIsAuthenticationBooleanTrue = false;
    int viewModelAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLORCUSTOMERViewCOLOR333333 = 0;
    int viewModelNotAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLOR333333ViewCOLORCUSTOMER = 0;
    BindingCommand viewModelSelectAuthenticationCommand = null;
    int viewModelIsAuthenticationBooleanTrueViewVISIBLEViewGONE = 0;
    BindingCommand viewModelSelectNotAuthenticationCommand = null;
    int viewModelIsAuthenticationBooleanTrueViewGONEViewVISIBLE = 0;
    // Read once so that all sections below see the same model.
    CustomerTabViewModel viewModel = mViewModel;

    // 0x1f covers all five tracked bits; with none of them set, nothing is recomputed.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 matches the title bit 0x1, the view model bit 0x8 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.certifiedTitle
                viewModelAuthenticationTitle = viewModel.certifiedTitle;
            }
            // Registers the field under local id 0, or drops the old registration when it is null,
            // so later set calls reach onFieldChange.
            updateRegistration(0, viewModelAuthenticationTitle);


            if (viewModelAuthenticationTitle != null) {
                // read viewModel.certifiedTitle.get()
                viewModelAuthenticationTitleGet = viewModelAuthenticationTitle.get();
            }
        }
        // The commands depend only on the model reference, so they are reread only for bit 0x8 or
        // 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectCertifiedCommand
                    viewModelSelectAuthenticationCommand = viewModel.selectCertifiedCommand;
                    // read viewModel.selectUncertifiedCommand
                    viewModelSelectNotAuthenticationCommand = viewModel.selectUncertifiedCommand;
                }
        }
        // 0x1a matches the certifiedTab bit 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.certifiedTab
                    viewModelIsAuthentication = viewModel.certifiedTab;
                }
                // Local id 1. A null field or a null value unboxes to false through safeUnbox,
                // which selects the uncertified look.
                updateRegistration(1, viewModelIsAuthentication);


                // read viewModel.certifiedTab.get()
                viewModelIsAuthenticationBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsAuthentication != null ? viewModelIsAuthentication.get() : null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsAuthenticationBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // Example: certifiedTab true gives the first title color_customer and the second
                // color_333333, shows mboundView3 and sets mboundView6 to GONE. False swaps all
                // four.
                viewModelAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLORCUSTOMERViewCOLOR333333 = ((viewModelIsAuthenticationBooleanTrue) ? (getColorFromResource(mboundView2, R.color.color_customer)) : (getColorFromResource(mboundView2, R.color.color_333333)));
                viewModelNotAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLOR333333ViewCOLORCUSTOMER = ((viewModelIsAuthenticationBooleanTrue) ? (getColorFromResource(mboundView5, R.color.color_333333)) : (getColorFromResource(mboundView5, R.color.color_customer)));
                viewModelIsAuthenticationBooleanTrueViewVISIBLEViewGONE = ((viewModelIsAuthenticationBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsAuthenticationBooleanTrueViewGONEViewVISIBLE = ((viewModelIsAuthenticationBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1c matches the uncertifiedTitle bit 0x4, 0x8 or 0x10. The field is registered under
        // local id 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uncertifiedTitle
                    viewModelNotAuthenticationTitle = viewModel.uncertifiedTitle;
                }
                updateRegistration(2, viewModelNotAuthenticationTitle);


                if (viewModelNotAuthenticationTitle != null) {
                    // read viewModel.uncertifiedTitle.get()
                    viewModelNotAuthenticationTitleGet = viewModelNotAuthenticationTitle.get();
                }
        }
    }

        if ((dirtyFlags & 0x18L) != 0) {

            // The header gets the same model whenever the reference changes and on a full rebind.
            this.mboundView01.setViewModel(viewModel);
            // Clicking either tab container runs the matching command. A null model passes null
            // commands.
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelSelectAuthenticationCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView4, viewModelSelectNotAuthenticationCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setTextColor(viewModelAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLORCUSTOMERViewCOLOR333333);
            this.mboundView3.setVisibility(viewModelIsAuthenticationBooleanTrueViewVISIBLEViewGONE);
            this.mboundView5.setTextColor(viewModelNotAuthenticationTitleTextValueTextViewColorViewModelIsAuthenticationBooleanTrueViewCOLOR333333ViewCOLORCUSTOMER);
            this.mboundView6.setVisibility(viewModelIsAuthenticationBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for bit 0x1, 0x8 or 0x10. The text is null when the model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthenticationTitleGet);
        }
        // The watchers are installed only when bit 0x10 is set, which follows invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authenticationandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notAuthenticationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotAuthenticationTitleGet);
        }
    // Runs the header binding's pending work in this same pass, after its view model was set
    // above.
    executeBindingsOn(mboundView01);
  }

  @NonNull
  public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_my_customer through DataBindingUtil, which creates this binding for the
    // root view.
    return (MyCustomerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_customer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then checks the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_my_customer, null, false), bindingComponent);
  }

  @NonNull
  public static MyCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCustomerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry the layout tag written for activity_my_customer. Any other tag, or
    // none, throws.
    if (!"layout/activity_my_customer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyCustomerBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.certifiedTitle
      flag 1 (0x2L): viewModel.certifiedTab
      flag 2 (0x4L): viewModel.uncertifiedTitle
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
