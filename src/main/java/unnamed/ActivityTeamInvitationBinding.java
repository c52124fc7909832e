/*
 * Binds a team invitation screen to a TeamInvitationViewModel. It drives a team name text, a
 * member RecyclerView with its adapter, an agreement checkbox and an agreement text, and cancel
 * and submit buttons whose colour and clickability follow one boolean. An included header binding
 * receives the same view model. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads only the
 * view-model fields whose masks match, pushes the values to the views, then runs the header's own
 * bindings. Each observable is registered again when it is read, so a later change sets its bit
 * again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class ActivityTeamInvitationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slot 7 holds the included header layout, and the first argument 0
        // names the root slot that contains it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {7},
            new int[] {R.layout.comm_head});
        // Views that have an id but no binding expression are found by id and stored in slots 8 to
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_IsAgree, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.tv_agree, 10);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout agreeLayout;
    @android.support.annotation.NonNull
    public final TextView agreeTitleText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout teamInvitationLayout;
    /**
     * Included header binding. It gets the same view model, and invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all pass through to it.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.widget.TextView teamNameText;
    @android.support.annotation.NonNull
    private final android.widget.CheckBox agreeCheckBox;
    @android.support.annotation.NonNull
    private final android.widget.TextView agreementText;
    @android.support.annotation.NonNull
    private final android.widget.Button cancelButton;
    @android.support.annotation.NonNull
    private final android.widget.Button submitButton;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout submitLayout;
    // variables
    @Nullable
    private TeamInvitationViewModel mViewModel;

    public ActivityTeamInvitationBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 passed to the base class is the number of observable registration slots. It
        // matches ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings returns an 11-element array indexed by slot. Each cast below must match the
        // view type at that slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.agreeLayout = (android.widget.RelativeLayout) bindings[8];
        this.agreeTitleText = (TextView) bindings[10];
        this.commHeadBinding = (CommHeadBinding) bindings[7];
        // Marks the header as contained in this binding, whose executeBindings runs it at the end
        // through executeBindingsOn.
        setContainedBinding(this.commHeadBinding);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        // Views taken from binding slots have their tag cleared once stored. Views found by id at
        // slots 8 to 10 keep theirs.
        this.recyclerView.setTag(null);
        this.submitLayout = (android.widget.LinearLayout) bindings[9];
        this.teamInvitationLayout = (android.widget.LinearLayout) bindings[0];
        this.teamInvitationLayout.setTag(null);
        this.teamNameText = (android.widget.TextView) bindings[1];
        this.teamNameText.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[3];
        this.agreeCheckBox.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[4];
        this.agreementText.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[5];
        this.cancelButton.setTag(null);
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with the single bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x30,
                // 0x34, 0x38 and 0x20). That one bit refreshes every view, including the layout
                // manager, which no other bit sets.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because it runs inside this binding's
        // executeBindings.
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and it is treated as the view model. Any other id
        // returns false and changes nothing. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TeamInvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask and in 0x30. A new view model therefore re-reads all four
     * observables, rebinds the commands and passes itself to the header. notifyPropertyChanged(1)
     * tells listeners on this binding that property 1 changed.
     */
    public void setViewModel(@Nullable TeamInvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public TeamInvitationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe under one owner.
        this.commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 team name, 1 completeEnabled, 2
        // agreeChecked, 3 member adapter. Returning true makes the base class request a rebind,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTeamNameField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtncompleteClick((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementClick((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapterObservableField((ObservableField<android.support.v7.widget.RecyclerView.Adapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTeamNameField(ObservableField<String> ViewModelTeamNameField, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Any other property id from the
        // same object sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtncompleteClick(ObservableBoolean ViewModelBtncompleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementClick(ObservableBoolean ViewModelAgreementClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterObservableField(ObservableField<android.support.v7.widget.RecyclerView.Adapter> ViewModelAdapterObservableField, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelTeamNameField = null;
        java.lang.String viewModelTeamNameFieldGet = null;
        int viewModelBtncompleteClickColor4C87FFViewModelBtncompleteClickColor999999 = 0;
        android.databinding.ObservableBoolean viewModelBtncompleteClick = null;
        int colorViewModelBtncompleteClickColor4C87FF = 0;
        boolean viewModelBtncompleteClickGet = false;
        BindingCommand<Boolean> viewModelAgreeCheckCommand = null;
        BindingCommand viewModelInviteRejectCommand = null;
        BindingCommand viewModelAgreementCommand = null;
        BindingCommand viewModelInviteAcceptCommand = null;
        boolean viewModelAgreementClickGet = false;
        android.databinding.ObservableBoolean viewModelAgreementClick = null;
        android.databinding.ObservableField<android.support.v7.widget.RecyclerView.Adapter> viewModelAdapter = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        TeamInvitationViewModel viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapterGet = null;

        // 0x3f covers bits 0 to 5. With none of them set, no field is read and only the header's
        // bindings run.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 is teamName, viewModel or full invalidation. A null view model leaves
                // the text null.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teamName
                            viewModelTeamNameField = viewModel.teamName;
                        }
                        // Registers before reading so a later change to this field sets bit 0x1.
                        // Passing null, or a different field, drops the listener on the field
                        // previously held in slot 0.
                        updateRegistration(0, viewModelTeamNameField);

                        if (viewModelTeamNameField != null) {
                            // read viewModel.teamName.get()
                            viewModelTeamNameFieldGet = viewModelTeamNameField.get();
                        }
                }
                // completeEnabled stays false when the view model or its field is null. That gives
                // grey buttons that cannot be clicked.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.completeEnabled
                            viewModelBtncompleteClick = viewModel.completeEnabled;
                        }
                        updateRegistration(1, viewModelBtncompleteClick);

                        if (viewModelBtncompleteClick != null) {
                            // read viewModel.completeEnabled.get()
                            viewModelBtncompleteClickGet = viewModelBtncompleteClick.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelBtncompleteClickGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
                    viewModelBtncompleteClickColor4C87FFViewModelBtncompleteClickColor999999 = ((viewModelBtncompleteClickGet) ? (getColorFromResource(submitButton, R.color.color_4C87FF)) : (getColorFromResource(submitButton, R.color.color_999999)));

                    // read viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
                    colorViewModelBtncompleteClickColor4C87FF = ((viewModelBtncompleteClickGet) ? (getColorFromResource(cancelButton, R.color.color_4C87FF)) : (getColorFromResource(cancelButton, R.color.color_999999)));
                }
                // The commands are plain fields, not observables. They are re-read only when the
                // view model is replaced or on full invalidation (mask 0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreeCheckCommand
                            viewModelAgreeCheckCommand = viewModel.agreeCheckCommand;
                            // read viewModel.inviteRejectCommand
                            viewModelInviteRejectCommand = viewModel.inviteRejectCommand;
                            // read viewModel.agreementCommand
                            viewModelAgreementCommand = viewModel.agreementCommand;
                            // read viewModel.inviteAcceptCommand
                            viewModelInviteAcceptCommand = viewModel.inviteAcceptCommand;
                        }
                }
                // Example: agreeChecked becomes true, so onFieldChange sets 0x4. Only this block
                // and the setChecked block (mask 0x34) run, and they check the box. Commands and
                // the header are not rebound.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreeChecked
                            viewModelAgreementClick = viewModel.agreeChecked;
                        }
                        updateRegistration(2, viewModelAgreementClick);

                        if (viewModelAgreementClick != null) {
                            // read viewModel.agreeChecked.get()
                            viewModelAgreementClickGet = viewModelAgreementClick.get();
                        }
                }
                // If the view model or the adapter field is null, viewModelAdapterGet stays null,
                // and setAdapter(null) detaches any current adapter from the list.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberListAdapter
                            viewModelAdapter = viewModel.memberListAdapter;
                        }
                        updateRegistration(3, viewModelAdapter);

                        if (viewModelAdapter != null) {
                            // read viewModel.memberListAdapter.get()
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null name, from a missing view model or field, is passed on unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, viewModelTeamNameFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on bit 0x20, that is on invalidateAll. Replacing the view model keeps the
            // linear layout manager already set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The header, the checkbox listener, the agreement text and both buttons are all
            // rebound together from one view model. When that view model is null, each of them
            // receives null.
            this.commHeadBinding.setViewModel(viewModel);
            CheckBoxBindingAdapter.setCheckedChanged(this.agreeCheckBox, viewModelAgreeCheckCommand);
            CommandBindingAdapter.onClickCommand(this.agreementText, viewModelAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(this.cancelButton, viewModelInviteRejectCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelInviteAcceptCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreementClickGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both buttons follow the one completeEnabled value. True makes them clickable in
            // colour color_4C87FF, and false makes them unclickable in color_999999.
            this.cancelButton.setClickable(viewModelBtncompleteClickGet);
            this.cancelButton.setTextColor(colorViewModelBtncompleteClickColor4C87FF);
            this.submitButton.setClickable(viewModelBtncompleteClickGet);
            this.submitButton.setTextColor(viewModelBtncompleteClickColor4C87FFViewModelBtncompleteClickColor999999);
        }
        // Runs the header's pending bindings after this binding's own, inside the same pass.
        executeBindingsOn(commHeadBinding);
    }

    @NonNull
    public static ActivityTeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates the layout into root and
        // returns the binding it creates for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeamInvitationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_invitation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeamInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag and builds the
        // binding on it.
        return bind(inflater.inflate(R.layout.activity_team_invitation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeamInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeamInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one from another
        // layout or layout variant, throws RuntimeException naming the tag that was found.
        if (!"layout/activity_team_invitation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeamInvitationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.teamName
        flag 1 (0x2L): viewModel.completeEnabled
        flag 2 (0x4L): viewModel.agreeChecked
        flag 3 (0x8L): viewModel.memberListAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
        flag 7 (0x80L): viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
        flag 8 (0x100L): viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
        flag 9 (0x200L): viewModel.completeEnabled.get() ? @color/color_4C87FF : @color/color_999999
    flag mapping end*/
}
