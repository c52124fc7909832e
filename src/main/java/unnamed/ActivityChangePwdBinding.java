/*
 * Binds the change-password form, three password boxes and a submit button under the shared
 * header, to a ChangePasswordViewModel in both directions. Text typed into a box goes through that
 * box's inverse listener into the matching ObservableField; the set reaches onFieldChange, which
 * marks one dirty bit, and the next executeBindings writes the text back to that box only.
 * setViewModel and invalidateAll mark the view-model and full-rebind bits, which re-read every
 * field and the submit command and hand the view model to the header, whose bindings run at the
 * end of each pass.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

public class ActivityChangePwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    private final LinearLayout formLayout;
    @NonNull
    private final EditText oldPwdEditText;
    @NonNull
    private final EditText newPwdEditText;
    @NonNull
    private final EditText confirmPwdEditText;
    @NonNull
    private final Button submitButton;
    private InverseBindingListener oldPwdListener;
    private InverseBindingListener newPwdListener;
    private InverseBindingListener confirmPwdListener;
    @Nullable
    private ChangePasswordViewModel viewModel;
    // Bits 0x01-0x04: observable fields of the view model, 0x08: view model, 0x10: full rebind
    private long dirtyFlags;

    /**
     * The three listeners are only created here; executeBindings attaches them to the boxes when
     * bit 0x10 is set.
     */
    public ActivityChangePwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observed fields, matching local ids 0-2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Copies the old password text into oldPassword. If the view model or its field is null,
        // the typed text is dropped.
        this.oldPwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String oldPwdEditTextString = TextViewBindingAdapter.getTextString(ActivityChangePwdBinding.this.oldPwdEditText);
                ChangePasswordViewModel currentViewModel = ActivityChangePwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelOldPassword = currentViewModel.oldPassword;
                    boolean viewModelOldPasswordJavaLangObjectNull = viewModelOldPassword != null ? true : false;
                    if(viewModelOldPasswordJavaLangObjectNull) {
                        // This set notifies the registered callback, so onFieldChange marks bit
                        // 0x01 and a rebind writes the same text back;
                        // TextViewBindingAdapter.setText returns early when the text is unchanged,
                        // which keeps typing from looping.
                        viewModelOldPassword.set(oldPwdEditTextString);
                    }
                }

            }
        };
        // Same rule for newPwdEditText and newPassword.
        this.newPwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String newPwdEditTextString = TextViewBindingAdapter.getTextString(ActivityChangePwdBinding.this.newPwdEditText);
                ChangePasswordViewModel currentViewModel = ActivityChangePwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelNewPassword = currentViewModel.newPassword;
                    boolean viewModelNewPasswordJavaLangObjectNull = viewModelNewPassword != null ? true : false;
                    if(viewModelNewPasswordJavaLangObjectNull) {
                        viewModelNewPassword.set(newPwdEditTextString);
                    }
                }

            }
        };
        // Same rule for confirmPwdEditText and confirmPassword.
        this.confirmPwdListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String confirmPwdEditTextString = TextViewBindingAdapter.getTextString(ActivityChangePwdBinding.this.confirmPwdEditText);
                ChangePasswordViewModel currentViewModel = ActivityChangePwdBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = currentViewModel != null ? true : false;
                if(viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelConfirmPassword = currentViewModel.confirmPassword;
                    boolean viewModelConfirmPasswordJavaLangObjectNull = viewModelConfirmPassword != null ? true : false;
                    if(viewModelConfirmPasswordJavaLangObjectNull) {
                        viewModelConfirmPassword.set(confirmPwdEditTextString);
                    }
                }

            }
        };
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 16.
        this.dirtyFlags =  -1L;
        // 6 entries: views 0-4 of this layout and the comm_head binding at index 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityChangePwdBinding.sIncludes, ActivityChangePwdBinding.sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[5];
        // Registers the header as a nested binding of this one.
        this.setContainedBinding(this.commHeadBinding);
        this.formLayout = (LinearLayout) bindings[0];
        LinearLayout formLayout = this.formLayout;
        formLayout.setTag(null);
        this.oldPwdEditText = (EditText) bindings[1];
        EditText oldPwdEditText = this.oldPwdEditText;
        oldPwdEditText.setTag(null);
        this.newPwdEditText = (EditText) bindings[2];
        EditText newPwdEditText = this.newPwdEditText;
        newPwdEditText.setTag(null);
        this.confirmPwdEditText = (EditText) bindings[3];
        EditText confirmPwdEditText = this.confirmPwdEditText;
        confirmPwdEditText.setTag(null);
        this.submitButton = (Button) bindings[4];
        Button submitButton = this.submitButton;
        submitButton.setTag(null);
        this.setRootTag(root);
        // Starts with a full rebind, so the first executeBindings attaches the text watchers and
        // reads every field.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits with 16, the only bit that attaches watchers; 16 also passes
            // every field mask, so no pending field update is dropped.
            this.dirtyFlags = 16L;
        }
        // The header is invalidated with this binding so both refresh in the same pass.
        this.commHeadBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has bits set or the header has its own.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

        }

        if(this.commHeadBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is the view model; an object of another type fails the cast, and
        // other ids return false.
        if(1 == variableId) {
            this.setViewModel(((ChangePasswordViewModel)variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        // Bit 8 passes all three field masks, so every field is re-read and its registration moved
        // to the new view model's field objects; a null view model sets all three boxes to null
        // text.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes with the same lifecycle owner.
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids: 0 oldPassword, 1 newPassword, 2 confirmPassword. Only fieldId 0, the
     * whole-object change that ObservableField.set reports, marks the field's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Out-of-range ids and property-level changes return false, which tells the base class no
        // rebind is needed.
        if(localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // E.g. local id 2, confirmPassword, sets 1 << 2 = 4.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Example: after typing in the new-password box the flags hold only 2; 31 & 2 passes the
        // outer test, 24 & 2 = 0 leaves the command and header alone, 26 & 2 = 2 re-reads
        // newPassword and re-registers local id 1, and 25 & 2 and 28 & 2 are 0, so only
        // newPwdEditText gets setText.
        long dirtyFlags;
        BindingCommand viewModelChangePwdCommand = null;
        String viewModelOldPasswordGet = null;
        String viewModelNewPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = ((long)0);
        }

        // Read once into a local, so one pass works with a single view model even if setViewModel
        // runs meanwhile.
        ChangePasswordViewModel viewModel = this.viewModel;
        // Masks: oldPassword 25, newPassword 26, confirmPassword 28 (field bit + 0x08 + 0x10).
        if((31L & dirtyFlags) != ((long)0)) {
            // The submit command is read only for a new view model or a full rebind; it is a plain
            // field and not observed.
            if((dirtyFlags & 24L) != ((long)0) && viewModel != null) {
                // read viewModel.changePwdCommand
                viewModelChangePwdCommand = viewModel.changePwdCommand;
            }

            if((dirtyFlags & 25L) != ((long)0)) {
                ObservableField<String> viewModelOldPassword = null;
                if(viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                // Moves the local-id-0 listener onto the current field object, or removes it when
                // the field or view model is null, so sets on a replaced field no longer mark this
                // binding dirty.
                this.updateRegistration(0, viewModelOldPassword);
                if(viewModelOldPassword != null) {
                    // A null field leaves the value null, and setText below writes that into the
                    // box.
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }

            if((dirtyFlags & 26L) != ((long)0)) {
                ObservableField<String> viewModelNewPassword = null;
                if(viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                this.updateRegistration(1, viewModelNewPassword);
                if(viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }

            if((dirtyFlags & 28L) != ((long)0)) {
                ObservableField<String> viewModelConfirmPassword = null;
                if(viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                this.updateRegistration(2, viewModelConfirmPassword);
                if(viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
        }

        if((dirtyFlags & 24L) != ((long)0)) {
            // comm_head receives the same view model object, including null.
            this.commHeadBinding.setViewModel(viewModel);
            // A null view model hands a null command to the submit button.
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelChangePwdCommand, false);
        }

        // Watchers are attached only on a full rebind.
        if((dirtyFlags & 16L) != ((long)0)) {
            // The before, on and after hooks are null, so the inverse listener is the only
            // callback run on each text change.
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.oldPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.newPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEditText, ((TextViewBindingAdapter.BeforeTextChanged)null), ((TextViewBindingAdapter.OnTextChanged)null), ((TextViewBindingAdapter.AfterTextChanged)null), this.confirmPwdListener);
        }

        if((dirtyFlags & 25L) != ((long)0)) {
            // Runs for bit 0x01, the view-model bit or a full rebind.
            TextViewBindingAdapter.setText(this.oldPwdEditText, viewModelOldPasswordGet);
        }

        if((dirtyFlags & 26L) != ((long)0)) {
            TextViewBindingAdapter.setText(this.newPwdEditText, viewModelNewPasswordGet);
        }

        if((dirtyFlags & 28L) != ((long)0)) {
            TextViewBindingAdapter.setText(this.confirmPwdEditText, viewModelConfirmPasswordGet);
        }

        // Runs the header's pending bindings last, after it was given the view model above.
        this.executeBindingsOn(this.commHeadBinding);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is used when none is given; every overload ends in
        // DataBindingUtil.inflate or bind.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityChangePwdBinding.inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_change_pwd and returns the binding DataBindingUtil creates for it.
        return (ActivityChangePwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityChangePwdBinding.inflate(inflater, defaultComponent);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the root-tag check applies.
        View inflate = inflater.inflate(R.layout.activity_change_pwd, null, false);
        return ActivityChangePwdBinding.bind(inflate, bindingComponent);
    }

    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ActivityChangePwdBinding.bind(view, defaultComponent);
    }

    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_change_pwd is accepted; any other tag, or
        // none, throws RuntimeException.
        if(!"layout/activity_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        else {
            return new ActivityChangePwdBinding(bindingComponent, view);
        }
    }

    static {
        // comm_head sits inside view 0, the root form layout, and is stored at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        ActivityChangePwdBinding.sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{5}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
