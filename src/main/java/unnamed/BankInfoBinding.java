/*
 * Binds the activity_bankinfo layout to a BankInfoViewModel. Three text views show and edit the
 * model's accountName, maskedAccount and bankName fields, an included comm_head layout gets the
 * same model, and a ViewPager is exposed for callers to set up. All change tracking goes through
 * one bitmask, mDirtyFlags. setViewModel, the field callbacks and invalidateAll set bits and
 * request a rebind; executeBindings later takes and clears the bits under the object lock and
 * refreshes only the views those bits reach. Text typed into a view flows back through an
 * InverseBindingListener that writes the matching field, and that field's callback sets a bit in
 * turn.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class BankInfoBinding extends ViewDataBinding  {

    /**
     * Describes the one included layout: under root slot 0, the comm_head layout fills slot 4 of
     * the six-slot array that mapBindings returns, and the constructor casts that slot to
     * CommHeadBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to their slot; the viewpager id goes to slot
     * 5, which the constructor reads into viewPager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {4},
            new int[] {R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Binding of the included comm_head layout; it receives the same view model and is
     * invalidated, checked for pending work, given the lifecycle owner and executed together with
     * this binding.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView accountNameView;

    @NonNull
    private final TextView openingBankView;

    @NonNull
    private final TextView bankAccountView;

    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private BankInfoViewModel viewModel;

    /**
     * Pending-change bits, named by the flag map at the end of the class. Starts at -1L, with
     * every bit set, until the constructor's invalidateAll replaces it with 0x10. It is read and
     * written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public BankInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many observable fields this binding can watch, matching registration ids 0
        // to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3);
        // Slots 0 to 3 of the mapped array are the root layout and the three text views, slot 4 is
        // the included head binding and slot 5 is the ViewPager.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[4];
        setContainedBinding(this.commHeadBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNameView = (TextView) bindings[1];
        this.accountNameView.setTag(null);
        this.openingBankView = (TextView) bindings[2];
        this.openingBankView.setTag(null);
        this.bankAccountView = (TextView) bindings[3];
        this.bankAccountView.setTag(null);
        this.viewPager = (ViewPager) bindings[5];
        // Links this binding to the root view; invalidateAll then marks everything dirty so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes. The next
     * pass therefore re-reads all three fields, passes the model to the head and installs the text
     * watchers. The included binding is invalidated as well before the rebind is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any bit of this binding is still set, or the included head binding
     * reports its own pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A value under id 1 that is not a BankInfoViewModel fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BankInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which lies in the 0x19, 0x1a, 0x1c and 0x18 masks. The next pass therefore
     * re-reads all three fields of the new model and hands the model to the head binding. It does
     * not reinstall the text watchers, which need 0x10. Observers are told through id 1, the same
     * id setVariable accepts.
     */
    public void setViewModel(@Nullable BankInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BankInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the one passed to updateRegistration in executeBindings: 0 is accountName, 1
     * is bankName and 2 is maskedAccount. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountNameObservableField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpeningBankObservableField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankAccountObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a value change with field id 0. Only that id marks bit 0x1 and
     * returns true, which lets the base class schedule a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelAccountNameObservableField(ObservableField<String> ViewModelAccountNameObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes of bankName (registration id 1) and marks bit 0x2, which only the 0x1a mask
     * reads, so only bankAccountView is refreshed.
     */
    private boolean onChangeViewModelOpeningBankObservableField(ObservableField<String> ViewModelOpeningBankObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives changes of maskedAccount (registration id 2) and marks bit 0x4, which only the 0x1c
     * mask reads, so only openingBankView is refreshed.
     */
    private boolean onChangeViewModelBankAccountObservableField(ObservableField<String> ViewModelBankAccountObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the bits and clears them under the lock, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost. Each field mask is that field's bit
     * plus 0x8 and 0x10. For example, an accountName change alone gives 0x1, which matches only
     * 0x19, so just accountNameView is re-read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBankAccountObservableFieldGet = null;
        java.lang.String viewModelOpeningBankObservableFieldGet = null;
        java.lang.String viewModelAccountNameObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountNameObservableField = null;
        BankInfoViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBankAccountObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelOpeningBankObservableField = null;

        // 0x1f spans all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // updateRegistration runs even when the field is null, so the watch moves from any
            // earlier model's field to the current one. With a null model or field, the view later
            // gets null text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountName
                        viewModelAccountNameObservableField = viewModel.accountName;
                    }
                    updateRegistration(0, viewModelAccountNameObservableField);


                    if (viewModelAccountNameObservableField != null) {
                        // read viewModel.accountName.get()
                        viewModelAccountNameObservableFieldGet = viewModelAccountNameObservableField.get();
                    }
            }
            // The locals named BankAccount hold bankName here, and the ones named OpeningBank
            // below hold maskedAccount; the setText calls at the end pair those values with
            // bankAccountView and openingBankView.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankAccountObservableField = viewModel.bankName;
                    }
                    updateRegistration(1, viewModelBankAccountObservableField);


                    if (viewModelBankAccountObservableField != null) {
                        // read viewModel.bankName.get()
                        viewModelBankAccountObservableFieldGet = viewModelBankAccountObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maskedAccount
                        viewModelOpeningBankObservableField = viewModel.maskedAccount;
                    }
                    updateRegistration(2, viewModelOpeningBankObservableField);


                    if (viewModelOpeningBankObservableField != null) {
                        // read viewModel.maskedAccount.get()
                        viewModelOpeningBankObservableFieldGet = viewModelOpeningBankObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Only bits 0x8 and 0x10 pass the model to the head binding; field changes alone leave
            // it as it is.
            this.commHeadBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameView, viewModelAccountNameObservableFieldGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only when 0x10 is set, as after invalidateAll, and not on model or field
            // changes; each watcher calls the listener below for its view.
            TextViewBindingAdapter.setTextWatcher(this.accountNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountNameListener);
            TextViewBindingAdapter.setTextWatcher(this.openingBankView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, openingBankListener);
            TextViewBindingAdapter.setTextWatcher(this.bankAccountView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankAccountListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.openingBankView, viewModelOpeningBankObservableFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.bankAccountView, viewModelBankAccountObservableFieldGet);
        }
        // Runs the head binding's pending work in this same pass, after it has received the model
        // above.
        executeBindingsOn(commHeadBinding);
    }
    // Listener Stub Implementations
    private InverseBindingListener accountNameListener = new InverseBindingListener() {
        // Runs when accountNameView's text changes: the text is written into
        // viewModel.accountName, and nothing is written when the model or that field is null.
        // Setting the field fires the registration made under id 0, which marks bit 0x1 and
        // schedules a rebind that sets the same text back on the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountName.get()
            //         is viewModel.accountName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountNameView);
            // viewModel
            BankInfoViewModel viewModel = BankInfoBinding.this.viewModel;
            // viewModel.accountName != null
            boolean viewModelAccountNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.accountName
            android.databinding.ObservableField<java.lang.String> viewModelAccountName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccountName = viewModel.accountName;

                viewModelAccountNameJavaLangObjectNull = (viewModelAccountName) != (null);
                if (viewModelAccountNameJavaLangObjectNull) {




                    viewModelAccountName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener bankAccountListener = new InverseBindingListener() {
        // Copies bankAccountView's text into viewModel.bankName under the same null checks; the
        // field's callback then marks bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(bankAccountView);
            // viewModel
            BankInfoViewModel viewModel = BankInfoBinding.this.viewModel;
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankName
            android.databinding.ObservableField<java.lang.String> viewModelBankName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener openingBankListener = new InverseBindingListener() {
        // Copies openingBankView's text into viewModel.maskedAccount under the same null checks;
        // the field's callback then marks bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.maskedAccount.get()
            //         is viewModel.maskedAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(openingBankView);
            // viewModel
            BankInfoViewModel viewModel = BankInfoBinding.this.viewModel;
            // viewModel.maskedAccount != null
            boolean viewModelMaskedAccountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.maskedAccount
            android.databinding.ObservableField<java.lang.String> viewModelMaskedAccount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMaskedAccount = viewModel.maskedAccount;

                viewModelMaskedAccountJavaLangObjectNull = (viewModelMaskedAccount) != (null);
                if (viewModelMaskedAccountJavaLangObjectNull) {




                    viewModelMaskedAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the default binding component; the four-argument overload inflates activity_bankinfo
     * through DataBindingUtil.
     */
    @NonNull
    public static BankInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BankInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BankInfoBinding>inflate(inflater, R.layout.activity_bankinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BankInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and without attaching it, then binds the resulting root
     * view.
     */
    @NonNull
    public static BankInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bankinfo, null, false), bindingComponent);
    }
    @NonNull
    public static BankInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the activity_bankinfo layout marker; any other tag,
     * including null, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static BankInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_bankinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.accountName
        flag 1 (0x2L): viewModel.bankName
        flag 2 (0x4L): viewModel.maskedAccount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
