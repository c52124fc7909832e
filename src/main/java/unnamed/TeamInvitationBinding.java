/*
 * Keeps one team-invitation row in step with a TeamMemberViewModel. The phone text follows mobile,
 * the name text follows realName, and the avatar is drawn by one setCircleImageUri call fed by
 * both memberRole and avatarIcon. Four observable slots (0 mobile, 1 avatarIcon, 2 realName, 3
 * memberRole) each have a handler that ORs one bit into mDirtyFlags under synchronized(this).
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits
 * and updates only the views whose mask they hit. The static inflate and bind methods reach the
 * constructor, which maps four views and requests a full first pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamInvitationBinding extends ViewDataBinding {
    /**
     * Both lookups are null: mapBindings finds all four views by their binding tags, none by id.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    /**
     * With a null model, a pass writes null into both texts and hands null and 0 to the avatar
     * adapter.
     */
    @Nullable
    private TeamMemberViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TeamInvitationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to super counts observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4);
        // This 4 counts views: bindings[0] root, [1] avatar, [2] name text, [3] phone text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll overwrites it with 0x20, so the first pass
        // is a normal full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is present in every mask tested later (0x3f, 0x31, 0x3a, 0x34), so this one
                // bit re-reads all four fields and rewrites all three views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the first marked bit until executeBindings clears the flags.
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
            setViewModel((TeamMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TeamMemberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in 0x31, 0x3a and 0x34, so a new or null model refreshes the phone,
            // avatar and name together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TeamMemberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot returns false and marks nothing.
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
        // Only fieldId 0 counts. It marks 0x1 for mobile, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarObservableField(ObservableField<java.lang.Integer> ViewModelAvatarObservableField, int fieldId) {
        // avatarIcon changes mark 0x2, which only mask 0x3a contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> ViewModelNameField, int fieldId) {
        // realName changes mark 0x4, which only mask 0x34 contains.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrlObservableField(ObservableField<String> ViewModelAvatarUrlObservableField, int fieldId) {
        // memberRole changes mark 0x8, which shares mask 0x3a with avatarIcon.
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
            // Copying and zeroing under the lock keeps changes that arrive during the view writes
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAvatar = 0;
        java.lang.String viewModelAvatarUrl = null;
        java.lang.String viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatarUrlObservableField = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelAvatarObservableField = null;
        java.lang.Integer viewModelAvatarObservableFieldJavaLangObjectNull = null;
        // The model is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        TeamMemberViewModel viewModelViewModel = viewModel;
        java.lang.String viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneField = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is mobile (0x1), model (0x10) and invalidate all (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.mobile
                        viewModelPhoneField = viewModelViewModel.mobile;
                    }
                    // Slot 0 now listens to the current mobile field. A null model registers null.
                    updateRegistration(0, viewModelPhoneField);
                    if (viewModelPhoneField != null) {
                        // read viewModel.mobile.get()
                        viewModelPhone = viewModelPhoneField.get();
                    }
                }
                // 0x3a joins avatarIcon (0x2), memberRole (0x8), model and invalidate all, because
                // both fields feed one adapter call. Example: memberRole alone fires, so
                // dirtyFlags is 0x8. Then 0x8 & 0x3a is nonzero while 0x8 & 0x31 and 0x8 & 0x34
                // are 0, so both avatar fields are re-read and only the avatar is redrawn.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.avatarIcon
                        viewModelAvatarObservableField = viewModelViewModel.avatarIcon;
                        // read viewModel.memberRole
                        viewModelAvatarUrlObservableField = viewModelViewModel.memberRole;
                    }
                    // Both avatar-related slots are re-registered together, because one block
                    // reads both fields.
                    updateRegistration(1, viewModelAvatarObservableField);
                    updateRegistration(3, viewModelAvatarUrlObservableField);

                    // read viewModel.avatarIcon.get()
                    viewModelAvatarObservableFieldJavaLangObjectNull = viewModelAvatarObservableField != null ? viewModelAvatarObservableField.get() : null;
                    // read viewModel.memberRole.get()
                    viewModelAvatarUrl = viewModelAvatarUrlObservableField != null ? viewModelAvatarUrlObservableField.get() : null;
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.avatarIcon.get())
                    viewModelAvatar = android.databinding.ViewDataBinding.safeUnbox(viewModelAvatarObservableFieldJavaLangObjectNull);
                }
                // 0x34 is realName (0x4), model and invalidate all.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelViewModel != null) {
                        // read viewModel.realName
                        viewModelNameField = viewModelViewModel.realName;
                    }
                    updateRegistration(2, viewModelNameField);
                    if (viewModelNameField != null) {
                        // read viewModel.realName.get()
                        viewModelName = viewModelNameField.get();
                    }
                }
        }

        if ((dirtyFlags & 0x3aL) != 0) {

                // memberRole's string goes in as the second argument and the unboxed avatarIcon as
                // the third, the order setCircleImageUri receives them in.
                ImageBindingAdapter.setCircleImageUri(this.avatar, viewModelAvatarUrl, viewModelAvatar);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // A null model or null realName writes null text.
                TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
    }
    @NonNull
    public static TeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeamInvitationBinding>inflate(inflater, R.layout.item_recycle_team_invitation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_recycle_team_invitation, null, false), bindingComponent);
    }
    @NonNull
    public static TeamInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeamInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, or is missing, throws a RuntimeException rather than being
        // bound.
        if (!"layout/item_recycle_team_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeamInvitationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.avatarIcon
        flag 2 (0x4L): viewModel.realName
        flag 3 (0x8L): viewModel.memberRole
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
