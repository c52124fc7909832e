/*
 * Connects the fragment_mine view tree and its included mine_head binding to a
 * UserCenterViewModel. It shows the city name, nickname and avatar, switches the login text's
 * visibility, and attaches a click command to each of sixteen buttons, the login text and the
 * header layout. Observable fields of the view model report changes through onFieldChange, which
 * sets dirty bits in mDirtyFlags; setViewModel and invalidateAll set their own bits.
 * executeBindings later takes those bits and pushes only the affected values to the views. The
 * included binding gets the same view model, lifecycle owner and invalidation, and its pending
 * bindings are flushed at the end of each pass here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Binds the fragment_mine views to a UserCenterViewModel. Bits 0x1, 0x2, 0x4 and 0x8 mark the
 * cityName, loginVisible, avatarUrl and nickName fields as changed, 0x10 marks a new view model, and 0x20
 * marks a full invalidation.
 */
public class FragmentMineBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-three slots: indices 0 to 21 hold views from the layout, and index 22 holds the
    // included mine_head binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // The include sits inside the view at index 0 (llRoot), and its binding goes into slot 22,
    // which the constructor reads back as mineHead.
    sIncludes.setIncludes(0, 
      new String[] {"mine_head"},
      new int[] {22},
      new int[] {R.layout.mine_head});
    // Null means no extra views are fetched by plain id; every field below comes from a tagged
    // slot that mapBindings fills.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final ImageView ivPhoto;
  /**
   * Kept for the life of the binding; invalidations, the lifecycle owner and the view model given
   * to this binding are all forwarded to it.
   */
  @Nullable
  private final MineHeadBinding mineHead;
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  private final Button btnItem1;
  @NonNull
  private final Button btnItem2;
  @NonNull
  private final Button btnItem3;
  @NonNull
  private final Button btnItem4;
  @NonNull
  private final Button btnItem5;
  @NonNull
  private final Button btnItem6;
  @NonNull
  private final Button btnItem7;
  @NonNull
  private final Button btnItem8;
  @NonNull
  private final Button btnItem9;
  @NonNull
  private final Button btnItem10;
  @NonNull
  private final Button btnItem11;
  @NonNull
  private final Button btnItem12;
  @NonNull
  private final TextView tvUserName;
  @NonNull
  private final TextView tvRole;
  @NonNull
  private final TextView tvLogin;
  @NonNull
  private final Button btnItem13;
  @NonNull
  private final Button btnItem14;
  @NonNull
  private final Button btnItem15;
  @NonNull
  private final Button btnItem16;
  @NonNull
  public final RelativeLayout layoutRoot;
  // variables
  @Nullable
  private UserCenterViewModel viewModel;
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20 before
   * the first pass can run.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable slots this binding can watch at once, matching local field
    // ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4); 
    // mapBindings walks the tree once and returns the views and the include in the slot order that
    // the casts below rely on; a view of another type in a slot would throw ClassCastException
    // here.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.ivPhoto = (ImageView)bindings[2];
    // Clearing the tag removes the marker that mapBindings used to find the view, so the view's
    // tag is free again after binding.
    this.ivPhoto.setTag(null);
    this.mineHead = (MineHeadBinding)bindings[22];
    // Registering the include as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.mineHead);
    this.llRoot = (LinearLayout)bindings[0];
    this.llRoot.setTag(null);
    this.btnItem1 = (Button)bindings[10];
    this.btnItem1.setTag(null);
    this.btnItem2 = (Button)bindings[11];
    this.btnItem2.setTag(null);
    this.btnItem3 = (Button)bindings[12];
    this.btnItem3.setTag(null);
    this.btnItem4 = (Button)bindings[13];
    this.btnItem4.setTag(null);
    this.btnItem5 = (Button)bindings[14];
    this.btnItem5.setTag(null);
    this.btnItem6 = (Button)bindings[15];
    this.btnItem6.setTag(null);
    this.btnItem7 = (Button)bindings[16];
    this.btnItem7.setTag(null);
    this.btnItem8 = (Button)bindings[17];
    this.btnItem8.setTag(null);
    this.btnItem9 = (Button)bindings[18];
    this.btnItem9.setTag(null);
    this.btnItem10 = (Button)bindings[19];
    this.btnItem10.setTag(null);
    this.btnItem11 = (Button)bindings[20];
    this.btnItem11.setTag(null);
    this.btnItem12 = (Button)bindings[21];
    this.btnItem12.setTag(null);
    this.tvUserName = (TextView)bindings[3];
    this.tvUserName.setTag(null);
    this.tvRole = (TextView)bindings[4];
    this.tvRole.setTag(null);
    this.tvLogin = (TextView)bindings[5];
    this.tvLogin.setTag(null);
    this.btnItem13 = (Button)bindings[6];
    this.btnItem13.setTag(null);
    this.btnItem14 = (Button)bindings[7];
    this.btnItem14.setTag(null);
    this.btnItem15 = (Button)bindings[8];
    this.btnItem15.setTag(null);
    this.btnItem16 = (Button)bindings[9];
    this.btnItem16.setTag(null);
    this.layoutRoot = (RelativeLayout)bindings[1];
    this.layoutRoot.setTag(null);
    // Tags the root with this binding so DataBindingUtil can later retrieve the binding from the
    // view.
    setRootTag(root);
    // Schedules the first full pass; the views show no view model values until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 falls inside every mask tested in executeBindings, so any
        // other bits would add nothing, and the next pass rereads every field and command and
        // re-registers every observable.
        mDirtyFlags = 0x20L;
    }
    // The header is invalidated separately, because its values are not covered by this binding's
    // flags.
    mineHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if either this binding's flags or the header's bindings are
        // outstanding, so an invalidated header alone makes this return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mineHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than 1 returns false, telling the caller the variable does not belong to this
    // layout; a value of the wrong type for id 1 throws ClassCastException.
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((UserCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 makes the next pass reread all four observable fields and all eighteen click commands
   * from the new object and move the listener registrations to it. With null, the texts and image
   * get null, the commands become null and the login text gets visibility 0.
   */
  public void setViewModel(@Nullable UserCenterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Notifies listeners of this binding that variable id 1 changed, then schedules the rebind
    // that applies the new object.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public UserCenterViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so both bindings observe under one lifecycle.
    this.mineHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local ids match the updateRegistration calls: 0 is cityName, 1 loginVisible, 2 avatarUrl, 3
    // nickName. Any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRoleField((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoginVisibleField((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelPhotoField((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelUserNameField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is the whole-value change that ObservableField.set raises; any other id returns
   * false, so no rebind is requested for it.
   */
  private boolean onChangeViewModelRoleField(ObservableField<String> ViewModelRole, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule; bit 0x2 only leads to the login text's visibility being refreshed.
   */
  private boolean onChangeViewModelLoginVisibleField(ObservableField<Integer> ViewModelLoginVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule; bit 0x4 only leads to ivPhoto being reloaded.
   */
  private boolean onChangeViewModelPhotoField(ObservableField<String> ViewModelPhoto, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule; bit 0x8 only leads to tvUserName's text being reset.
   */
  private boolean onChangeViewModelUserNameField(ObservableField<String> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the flags under the lock, so a change arriving after this point sets fresh
    // bits and schedules another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every step of this pass works on the same view model even if
    // setViewModel is called meanwhile.
    UserCenterViewModel viewModel = this.viewModel;
    java.lang.String viewModelRoleGet = null;
    BindingCommand viewModelPersonalAuthOnClickCommand = null;
    BindingCommand viewModelInquiryVehicleOnClickCommand = null;
    BindingCommand viewModelCitiPartnerOnClickCommand = null;
    BindingCommand viewModelItem10OnClickCommand = null;
    java.lang.String viewModelPhotoGet = null;
    BindingCommand viewModelPaymentVoucherOnClickCommand = null;
    BindingCommand viewModelTeamInvitationOnClickCommand = null;
    BindingCommand viewModelUploadVoucherOnClickCommand = null;
    BindingCommand viewModelSupplierAuthOnClickCommand = null;
    BindingCommand viewModelPublishVehicleOnClickCommand = null;
    java.lang.String viewModelUserNameGet = null;
    BindingCommand viewModelLoginOnClickCommand = null;
    BindingCommand viewModelPartnerCustomerOnClickCommand = null;
    BindingCommand viewModelPublishAutoPartsOnClickCommand = null;
    int viewModelLoginVisibleGet = 0;
    BindingCommand viewModelPartTimeSalesOnClickCommand = null;
    BindingCommand viewModelCheckLoginCommand = null;
    BindingCommand viewModelMyGoodsOnClickCommand = null;
    BindingCommand viewModelTeamManagementOnClickCommand = null;
    BindingCommand viewModelRoyaltyVoucherOnClickCommand = null;
    BindingCommand viewModelRoyaltyInfoOnClickCommand = null;

    // 0x3f covers all six bits. Worked example: a new avatar URL sets only 0x4, and of the inner
    // masks only 0x34 matches. Only avatarUrl is reread and only ivPhoto is updated, while the
    // commands, texts and visibility stay as they are.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Commands are plain fields, not observables, so they are reread only for a new view model
      // (0x10) or a full invalidation (0x20).
      if ((dirtyFlags & 0x30L) != 0) {
        if (viewModel != null) {
          // read viewModel::partnerCustomerCommand
          viewModelPartnerCustomerOnClickCommand = viewModel.partnerCustomerCommand;
          // read viewModel::paymentVoucherCommand
          viewModelPaymentVoucherOnClickCommand = viewModel.paymentVoucherCommand;
          // read viewModel::royaltyVoucherCommand
          viewModelRoyaltyVoucherOnClickCommand = viewModel.royaltyVoucherCommand;
          // read viewModel::myCustomerCommand
          viewModelItem10OnClickCommand = viewModel.myCustomerCommand;
          // read viewModel::partTimeSalesCommand
          viewModelPartTimeSalesOnClickCommand = viewModel.partTimeSalesCommand;
          // read viewModel::royaltyInfoCommand
          viewModelRoyaltyInfoOnClickCommand = viewModel.royaltyInfoCommand;
          // read viewModel::publishAutoPartsCommand
          viewModelPublishAutoPartsOnClickCommand = viewModel.publishAutoPartsCommand;
          // read viewModel::uploadVoucherCommand
          viewModelUploadVoucherOnClickCommand = viewModel.uploadVoucherCommand;
          // read viewModel::checkLoginCommand
          viewModelCheckLoginCommand = viewModel.checkLoginCommand;
          // read viewModel::myGoodsCommand
          viewModelMyGoodsOnClickCommand = viewModel.myGoodsCommand;
          // read viewModel::loginCommand
          viewModelLoginOnClickCommand = viewModel.loginCommand;
          // read viewModel::personalAuthCommand
          viewModelPersonalAuthOnClickCommand = viewModel.personalAuthCommand;
          // read viewModel::supplierAuthCommand
          viewModelSupplierAuthOnClickCommand = viewModel.supplierAuthCommand;
          // read viewModel::teamInvitationCommand
          viewModelTeamInvitationOnClickCommand = viewModel.teamInvitationCommand;
          // read viewModel::teamManagementCommand
          viewModelTeamManagementOnClickCommand = viewModel.teamManagementCommand;
          // read viewModel::publishVehicleCommand
          viewModelPublishVehicleOnClickCommand = viewModel.publishVehicleCommand;
          // read viewModel::citiPartnerCommand
          viewModelCitiPartnerOnClickCommand = viewModel.citiPartnerCommand;
          // read viewModel::inquiryVehicleCommand
          viewModelInquiryVehicleOnClickCommand = viewModel.inquiryVehicleCommand;
        }
      }
      // 0x31 is cityName's bit plus 0x10 and 0x20; the three blocks after this one follow the same
      // pattern with their own bit.
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<String> viewModelRole = null;
        if (viewModel != null) {
          // read viewModel::cityName
          viewModelRole = viewModel.cityName;
        }
        // Registers a listener on the current field under local id 0, replacing any earlier one;
        // with no view model null is passed, which drops the listener so an old object no longer
        // triggers rebinds.
        updateRegistration(0, viewModelRole);
        if (viewModelRole != null) {
          viewModelRoleGet = viewModelRole.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableField<Integer> viewModelLoginVisible = null;
        if (viewModel != null) {
          // read viewModel::loginVisible
          viewModelLoginVisible = viewModel.loginVisible;
        }
        // Local id 1; safeUnbox below turns a missing field or a null value into 0, which equals
        // View.VISIBLE, so the login text is shown by default.
        updateRegistration(1, viewModelLoginVisible);

        // read viewModel.loginVisible.get()
        viewModelLoginVisibleGet = ViewDataBinding.safeUnbox(viewModelLoginVisible != null ? viewModelLoginVisible.get() : null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableField<String> viewModelPhoto = null;
        if (viewModel != null) {
          // read viewModel::avatarUrl
          viewModelPhoto = viewModel.avatarUrl;
        }
        // Local id 2; a null URL is still passed to the image adapter below.
        updateRegistration(2, viewModelPhoto);
        if (viewModelPhoto != null) {
          viewModelPhotoGet = viewModelPhoto.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<String> viewModelUserName = null;
        if (viewModel != null) {
          // read viewModel::nickName
          viewModelUserName = viewModel.nickName;
        }
        // Local id 3; with no view model or no value, the text is set to null.
        updateRegistration(3, viewModelUserName);
        if (viewModelUserName != null) {
          viewModelUserNameGet = viewModelUserName.get();
        }
      }
    }
    // Each apply step uses the same mask as its read step above, so a view is only touched when
    // the value it shows was actually reread in this pass.
    if ((dirtyFlags & 0x34L) != 0) {
        ImageBindingAdapter.setCircleImageUri(this.ivPhoto, viewModelPhotoGet, 0);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Reached only on 0x10 or 0x20, so the header gets a new view model exactly when this
        // binding does; it applies it in executeBindingsOn at the end.
        this.mineHead.setViewModel(viewModel);
        // With no view model, each of these eighteen calls receives a null command.
        CommandBindingAdapter.onClickCommand(this.btnItem1, viewModelInquiryVehicleOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem2, viewModelPartTimeSalesOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem3, viewModelTeamInvitationOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem4, viewModelCitiPartnerOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem5, viewModelRoyaltyInfoOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem6, viewModelPublishAutoPartsOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem7, viewModelUploadVoucherOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem8, viewModelPaymentVoucherOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem9, viewModelRoyaltyVoucherOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem10, viewModelItem10OnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem11, viewModelPartnerCustomerOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem12, viewModelMyGoodsOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.tvLogin, viewModelLoginOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem13, viewModelPersonalAuthOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem14, viewModelSupplierAuthOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem15, viewModelPublishVehicleOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.btnItem16, viewModelTeamManagementOnClickCommand, false);
        CommandBindingAdapter.onClickCommand(this.layoutRoot, viewModelCheckLoginCommand, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.tvRole, viewModelRoleGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        // The stored Integer goes straight to setVisibility, so the view model must hold
        // View.VISIBLE, View.INVISIBLE or View.GONE.
        this.tvLogin.setVisibility(viewModelLoginVisibleGet);
    }
    // Runs the header's pending bindings synchronously, so it shows the view model it was just
    // given in the same pass.
    executeBindingsOn(mineHead);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout root's LayoutParams are not applied, then goes
    // through the tag check in bind.
    return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag written for this layout identifies it; a view from another layout, or one with
    // no tag, throws instead of being cast into the wrong slots.
    if (!"layout/fragment_mine_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMineBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel.loginVisible
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.nickName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
