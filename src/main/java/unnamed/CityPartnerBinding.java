/*
 * Binds the activity_citypartner layout to an ApplicantCertificationViewModel. It keeps three text
 * views, a checkbox and a button in step with the view model's observables and commands.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and pushes just the values
 * whose bits were set. Text typed into the three text views flows back through three
 * InverseBindingListener fields, which write straight into the view model's ObservableFields. An
 * included comm_head binding gets the same view model, lifecycle owner and invalidation, and its
 * own bindings are flushed at the end of each pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class CityPartnerBinding extends ViewDataBinding {
    /**
     * Both tables are built once in the static block and passed to mapBindings by the constructor:
     * the included header lands in bindings slot 8 and the view with id right in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView rightImageView;
    /**
     * Included header binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it as well.
     */
    @Nullable
    private final CommHeadBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final CheckBox mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final Button mboundView7;
    /**
     * Read without the lock by the inverse listeners and executeBindings; while it is null, edits
     * are dropped and every text that gets rebound is set to null.
     */
    @Nullable
    private ApplicantCertificationViewModel mViewModel;
    // Two-way binding: copies the edited text back into the view model.
    private InverseBindingListener moreInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(CityPartnerBinding.this.mboundView1);
            ApplicantCertificationViewModel viewModel = CityPartnerBinding.this.mViewModel;
            // Edits made while no view model is set, or while its phone field is null, are
            // discarded rather than stored.
            int viewModelExists = viewModel != null ? 1 : 0;
            if (viewModelExists != 0) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(temp);
                }
            }
        }
    };
    /**
     * Reads mboundView3 and stores its text in viewModel.city; with no view model or a null city
     * field the edit is dropped.
     */
    private InverseBindingListener phoneInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(CityPartnerBinding.this.mboundView3);
            ApplicantCertificationViewModel viewModel = CityPartnerBinding.this.mViewModel;
            int viewModelExists = viewModel != null ? 1 : 0;
            if (viewModelExists != 0) {
                ObservableField<String> viewModelCity = viewModel.city;
                if (viewModelCity != null) {
                    viewModelCity.set(temp);
                }
            }
        }
    };
    private InverseBindingListener addressInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mboundView4 and writes viewModel.district.
            String temp = TextViewBindingAdapter.getTextString(CityPartnerBinding.this.mboundView4);
            ApplicantCertificationViewModel viewModel = CityPartnerBinding.this.mViewModel;
            int viewModelExists = viewModel != null ? 1 : 0;
            if (viewModelExists != 0) {
                ObservableField<String> viewModelMore = viewModel.district;
                if (viewModelMore != null) {
                    viewModelMore.set(temp);
                }
            }
        }
    };
    /**
     * Pending-update bits: 1 district, 2 isLoading, 4 phone, 8 city, 16 view model replaced, 32
     * full invalidation. Outside the constructor it is only read or written inside synchronized
     * (this).
     */
    private long mDirtyFlags;

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration: 0 district, 1
     * isLoading, 2 phone, 3 city. Returning true tells the base class that a rebind is needed;
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMore((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelAgreementClick((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelAddress((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1, so the next pass re-reads district into mboundView4; any other
     * fieldId is ignored.
     */
    private boolean onChangeViewModelMore(ObservableField<String> ViewModelMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass refresh the checkbox state and the button's background color and
     * clickability from isLoading.
     */
    private boolean onChangeViewModelAgreementClick(ObservableBoolean ViewModelAgreementClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next pass re-read phone into mboundView1.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 makes the next pass re-read city into mboundView3.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    static {
        // Ten slots: 0 to 7 are the layout's tagged views, 8 is the comm_head include placed under
        // root slot 0, and 9 is the view with id right.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{8}, new int[]{R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 9);
    }

    public CityPartnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observables tracked through updateRegistration, matching local field
        // ids 0 to 3.
        super(bindingComponent, root, 4);
        // All bits are set here until invalidateAll below replaces them with 32, the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (CommHeadBinding) bindings[8];
        // Registers the header as a child binding so that it is managed together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.rightImageView = (ImageView) bindings[9];
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone satisfies every mask in executeBindings, since
            // 48, 49, 50, 52 and 56 each include 32.
            this.mDirtyFlags = 32;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ApplicantCertificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApplicantCertificationViewModel ViewModel) {
        // The field is written before bit 16 is set, so the scheduled pass sees the new model. Bit
        // 16 is part of masks 48 through 56, so that pass re-registers every observable against
        // the new model and rebinds all commands.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ApplicantCertificationViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included header observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and clears them under the lock, so a change that arrives during the
        // pass marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ApplicantCertificationViewModel viewModel = this.mViewModel;
        String more = null;
        String phone = null;
        String address = null;
        BindingCommand noopCommand = null;
        BindingCommand<Boolean> loadingChangedCommand = null;
        BindingCommand showPickerCommand = null;
        BindingCommand queryBrandCommand = null;
        boolean agreementClickGet = false;
        int localMipmapBackgroundColor = 0;
        // 63 covers bits 1 through 32. Each nested mask is 48 (bits 16 and 32) plus one
        // observable's bit; for example, 52 = 32 + 16 + 4 selects phone.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableField<String> more2 = viewModel != null ? viewModel.district : null;
                // Re-registering at id 0 moves the listener to the current model's district field,
                // or drops it when the model is null.
                updateRegistration(0, more2);
                if (more2 != null) {
                    more = more2.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableBoolean agreementClick = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(1, agreementClick);
                if (agreementClick != null) {
                    agreementClickGet = agreementClick.get();
                }
                if ((50 & dirtyFlags) != 0) {
                    if (agreementClickGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // With isLoading true, the button gets color_4C87FF and is made clickable later in
                // the pass. With isLoading false, or no model, it gets color_CCCCCC and is not
                // clickable.
                localMipmapBackgroundColor = agreementClickGet ? getColorFromResource(this.mboundView7, R.color.color_4C87FF) : getColorFromResource(this.mboundView7, R.color.color_CCCCCC);
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> phone2 = viewModel != null ? viewModel.phone : null;
                updateRegistration(2, phone2);
                if (phone2 != null) {
                    phone = phone2.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableField<String> city2 = viewModel != null ? viewModel.city : null;
                updateRegistration(3, city2);
                if (city2 != null) {
                    address = city2.get();
                }
            }
            // Commands are plain fields with no registration, so they are read only when the model
            // is replaced or on a full rebind.
            if ((48 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    noopCommand = viewModel.noopCommand;
                    loadingChangedCommand = viewModel.loadingChangedCommand;
                    showPickerCommand = viewModel.showPickerCommand;
                    queryBrandCommand = viewModel.queryBrandCommand;
                }
            }
        }
        // Applied only on bits 16 or 32: the header gets the model, the checkbox gets
        // loadingChangedCommand, and three views get click commands.
        if ((48 & dirtyFlags) != 0) {
            this.mboundView0.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.mboundView2, showPickerCommand, false);
            CheckBoxBindingAdapter.setCheckedChanged(this.mboundView5, loadingChangedCommand);
            CommandBindingAdapter.onClickCommand(this.mboundView6, noopCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView7, queryBrandCommand, false);
        }
        if ((52 & dirtyFlags) != 0) {
            // mboundView1 shows phone, and its watcher moreInverse writes back to phone, so the
            // pair round-trips one field.
            TextViewBindingAdapter.setText(this.mboundView1, phone);
        }
        // Watchers are attached only on a full invalidation, so each view gets its listener once
        // rather than on every value change.
        if ((32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, beforeTextChanged, onTextChanged, afterTextChanged, this.moreInverse);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, beforeTextChanged, onTextChanged, afterTextChanged, this.phoneInverse);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, beforeTextChanged, onTextChanged, afterTextChanged, this.addressInverse);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, address);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, more);
        }
        if ((50 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, agreementClickGet);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(localMipmapBackgroundColor));
            this.mboundView7.setClickable(agreementClickGet);
        }
        // Flushes the included header after this binding's own views are updated.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static CityPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CityPartnerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_citypartner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_citypartner, null, false), bindingComponent);
    }

    @NonNull
    public static CityPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityPartnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag made for this layout; any other tag, including null, raises
        // a RuntimeException.
        if ("layout/activity_citypartner_0".equals(view.getTag())) {
            return new CityPartnerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
