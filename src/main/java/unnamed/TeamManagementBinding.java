/*
 * Keeps one team-management row in step with a SupplierMemberItemViewModel. The phone text follows
 * loginName, the name text follows nickName, and the avatar is drawn from remark together with
 * avatarRes through one setCircleImageUri call. Four observable slots (0 loginName, 1 avatarRes, 2
 * nickName, 3 remark) each OR a bit into mDirtyFlags under synchronized(this). setViewModel adds
 * 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits and updates only the
 * views whose mask matches. A fifth view, tagText, is located by id and never written by any pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamManagementBinding extends ViewDataBinding {
    /**
     * includes is null because the layout includes nothing. Only viewsWithIds below is filled in.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tag, 4);
    }
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    /**
     * Public and captured at construction, but no bit or adapter call in executeBindings touches
     * it.
     */
    @NonNull
    public final TextView tagText;
    /**
     * With a null model, a pass writes null into both texts and hands null and 0 to the avatar
     * adapter.
     */
    @Nullable
    private SupplierMemberItemViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TeamManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to super counts observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // This 5 counts views rather than slots: bindings[0] root, [1] avatar, [2] name text, [3]
        // phone text, and [4] the view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        // Unlike the four tagged views, this one is taken from the id lookup and its tag is left
        // as it is.
        this.tagText = (TextView) bindings[4];
        setRootTag(root);
        // The starting -1 is replaced with 0x20 here, so the first pass is an ordinary full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested later (0x3f, 0x31, 0x3a, 0x34), so it alone
                // forces all four reads and all three view writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any marked bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((SupplierMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SupplierMemberItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x31, 0x3a and 0x34, so a new or null model refreshes the phone,
            // avatar and name together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SupplierMemberItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarObservableField((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrlObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneField(ObservableField<String> ViewModelPhoneField, int fieldId) {
        // Only fieldId 0 counts. It marks 0x1 for loginName, and true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarObservableField(ObservableField<java.lang.Integer> ViewModelAvatarObservableField, int fieldId) {
        // avatarRes changes mark 0x2, which only mask 0x3a contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
        // nickName changes mark 0x4, which only mask 0x34 contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrlObservableField(ObservableField<String> ViewModelAvatarUrlObservableField, int fieldId) {
        // remark changes mark 0x8, which shares mask 0x3a with avatarRes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps changes made during the view writes for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        int viewModelAvatar = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservableField = null;
        java.lang.Integer viewModelAvatarObservableFieldJavaLangObjectNull = null;
        // Read once, so the whole pass works from one model object.
        SupplierMemberItemViewModel viewModelViewModel = viewModel;
        java.lang.String viewModelAvatarUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        java.lang.String viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatarUrlObservableField = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is loginName (0x1), model (0x10) and invalidate all (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.loginName
                        viewModelPhoneField = viewModelViewModel.loginName;
                    }
                    // Slot 0 now listens to the current loginName field. A null model registers
                    // null.
                    updateRegistration(0, viewModelPhoneField);
                    if (viewModelPhoneField != null) {
                        // read viewModel.loginName.get()
                        viewModelPhone = viewModelPhoneField.get();
                    }
                }
                // 0x3a covers avatarRes (0x2) and remark (0x8) together with model and invalidate
                // all, since both feed one adapter call.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.avatarRes
                        viewModelAvatarObservableField = viewModelViewModel.avatarRes;
                        // read viewModel.remark
                        viewModelAvatarUrlObservableField = viewModelViewModel.remark;
                    }
                    // Slots 1 and 3 are re-registered together because this block reads both
                    // fields.
                    updateRegistration(1, viewModelAvatarObservableField);
                    updateRegistration(3, viewModelAvatarUrlObservableField);

                    // read viewModel.avatarRes.get()
                    viewModelAvatarObservableFieldJavaLangObjectNull = viewModelAvatarObservableField != null ? viewModelAvatarObservableField.get() : null;
                    // read viewModel.remark.get()
                    viewModelAvatarUrl = viewModelAvatarUrlObservableField != null ? viewModelAvatarUrlObservableField.get() : null;
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.avatarRes.get())
                    viewModelAvatar = android.databinding.ViewDataBinding.safeUnbox(viewModelAvatarObservableFieldJavaLangObjectNull);
                }
                // Example: only nickName fires, so dirtyFlags is 0x4. Then 0x4 & 0x34 is nonzero
                // while 0x4 & 0x31 and 0x4 & 0x3a are 0, so only nameText is rewritten.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.nickName
                        viewModelNameField = viewModelViewModel.nickName;
                    }
                    updateRegistration(2, viewModelNameField);
                    if (viewModelNameField != null) {
                        // read viewModel.nickName.get()
                        viewModelName = viewModelNameField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // remark's string is passed as the second argument and the unboxed avatarRes as
                // the third.
                ImageBindingAdapter.setCircleImageUri(this.avatar, viewModelAvatarUrl, viewModelAvatar);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // A null model or null loginName writes null text.
                TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
    }
    @NonNull
    public static TeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeamManagementBinding>inflate(inflater, R.layout.item_recycle_team_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeamManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_recycle_team_management, null, false), bindingComponent);
    }
    @NonNull
    public static TeamManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including one with no tag, throws a RuntimeException instead
        // of being bound.
        if (!"layout/item_recycle_team_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamManagementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loginName
        flag 1 (0x2L): viewModel.avatarRes
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.remark
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
