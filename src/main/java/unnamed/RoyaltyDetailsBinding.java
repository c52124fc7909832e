/*
 * Binds a details screen's seven text views, a button, a clickable layout and two included layouts
 * to an InvoiceDetailViewModel. Six ObservableField<String> fields each own one bit of a shared
 * dirty-flag word. setViewModel, invalidateAll and field-change callbacks set bits under a lock
 * and request a rebind. executeBindings later takes and clears the bits and refreshes only the
 * views those bits select. Six text watchers write user edits back into the same fields, so six of
 * the text views are bound in both directions, and the two included bindings get the same view
 * model and are executed at the end of each pass.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class RoyaltyDetailsBinding extends ViewDataBinding {
    /**
     * Has 15 slots, indices 0 to 14, matching the array size passed to mapBindings in the
     * constructor.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Layout index 1 (containerLayout) holds the head include in slot 11, and index 0
        // (rootLayout) holds the dialog include in slot 12, so the constructor reads these two
        // bindings from bindings[11] and bindings[12].
        includes.setIncludes(1, new String[]{"comm_head"}, new int[]{11}, new int[]{R.layout.comm_head});
        includes.setIncludes(0, new String[]{"dialog_photo_bottom"}, new int[]{12}, new int[]{R.layout.dialog_photo_bottom});
        // Maps plain view ids to slots 13 and 14 so mapBindings can place views that are found by
        // id rather than by binding tag.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tv_queeView, 13);
        sparseViewIds.put(R.id.recyclerView_photo, 14);
    }

    /**
     * Public so callers can set up the list and the queeView text directly, since executeBindings
     * never writes to either.
     */
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final TextView queeView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Gets the same viewModel as the head binding on each 0x40 or 0x80 pass, and both includes are
     * executed after this binding's own views.
     */
    @Nullable
    private final DialogPhotoBottomBinding includedDialogBinding;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final Button submitButton;
    @Nullable
    private final CommHeadBinding includedHeadBinding;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final TextView thirdTextView;
    @NonNull
    private final TextView fourthTextView;
    @NonNull
    private final TextView fifthTextView;
    @NonNull
    private final TextView sixthTextView;
    @NonNull
    private final TextView seventhTextView;
    @NonNull
    private final RelativeLayout clickableLayout;
    /**
     * Written by setViewModel outside the lock, and read without a lock by executeBindings and by
     * every inverse listener.
     */
    @Nullable
    private InvoiceDetailViewModel viewModel;
    /**
     * Writes text edited in secondTextView back into monthText. Flag 0x8 sends that
     * field into the same view, which makes the binding two-way. The edit is dropped when the
     * viewModel or the field is null. The other five listeners pair in order: third with
     * orderNumber, fourth with tradingVolume, fifth with totalRoyalty, sixth with
     * distributionRatio and seventh with individualCommission.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(secondTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // With no view model yet, the user's text stays in the view and is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelMonthObservableField = viewModel.monthText;
                if (viewModelMonthObservableField != null) {
                    viewModelMonthObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Same pattern for thirdTextView into extraText; storing there raises field 5, which sets 0x20
     * and rebinds thirdTextView.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(thirdTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelOrderNumberObservableField = viewModel.extraText;
                if (viewModelOrderNumberObservableField != null) {
                    viewModelOrderNumberObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Stores fourthTextView's text in volumeText, which maps to bit 0x2.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(fourthTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTradingVolumeObservableField = viewModel.volumeText;
                if (viewModelTradingVolumeObservableField != null) {
                    viewModelTradingVolumeObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Stores fifthTextView's text in saleAmountText, which maps to bit 0x4.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(fifthTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTotalRoyaltyObservableField = viewModel.saleAmountText;
                if (viewModelTotalRoyaltyObservableField != null) {
                    viewModelTotalRoyaltyObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Stores sixthTextView's text in ratioText, which maps to bit 0x10.
     */
    private InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(sixthTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelDistributionRatioObservableField = viewModel.ratioText;
                if (viewModelDistributionRatioObservableField != null) {
                    viewModelDistributionRatioObservableField.set(textString);
                }
            }
        }
    };
    /**
     * Stores seventhTextView's text in profitText, which maps to bit 0x1.
     */
    private InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(seventhTextView);
            InvoiceDetailViewModel viewModel = RoyaltyDetailsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelIndividualCommissionObservableField = viewModel.profitText;
                if (viewModelIndividualCommissionObservableField != null) {
                    viewModelIndividualCommissionObservableField.set(textString);
                }
            }
        }
    };
    /**
     * One bit per entry in the flag mapping at the end of the class, always read and written under
     * synchronized(this); the -1 start value is replaced with 0x80 by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public RoyaltyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the count of observable local fields, ids 0 to 5, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6);
        // Fills slot i of the array with the view or include binding for that index, using
        // includes for slots 11 and 12 and sparseViewIds for slots 13 and 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, sparseViewIds);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        // Each tagged view has its binding tag cleared once it has been mapped; views 13 and 14
        // were found by id and are left as they are.
        this.rootLayout.setTag(null);
        this.includedDialogBinding = ((DialogPhotoBottomBinding) bindings[12]);
        // Registers the include as a child of this binding.
        setContainedBinding(this.includedDialogBinding);
        this.containerLayout = ((android.widget.LinearLayout) bindings[1]);
        this.containerLayout.setTag(null);
        this.submitButton = ((android.widget.Button) bindings[10]);
        this.submitButton.setTag(null);
        this.includedHeadBinding = ((CommHeadBinding) bindings[11]);
        setContainedBinding(this.includedHeadBinding);
        this.firstTextView = ((android.widget.TextView) bindings[2]);
        this.firstTextView.setTag(null);
        this.secondTextView = ((android.widget.TextView) bindings[3]);
        this.secondTextView.setTag(null);
        this.thirdTextView = ((android.widget.TextView) bindings[4]);
        this.thirdTextView.setTag(null);
        this.fourthTextView = ((android.widget.TextView) bindings[5]);
        this.fourthTextView.setTag(null);
        this.fifthTextView = ((android.widget.TextView) bindings[6]);
        this.fifthTextView.setTag(null);
        this.sixthTextView = ((android.widget.TextView) bindings[7]);
        this.sixthTextView.setTag(null);
        this.seventhTextView = ((android.widget.TextView) bindings[8]);
        this.seventhTextView.setTag(null);
        this.clickableLayout = ((android.widget.RelativeLayout) bindings[9]);
        this.clickableLayout.setTag(null);
        this.photoRecyclerView = ((android.support.v7.widget.RecyclerView) bindings[14]);
        this.queeView = ((android.widget.TextView) bindings[13]);
        // Stores this binding on the root view so later lookups of the root can find it.
        setRootTag(root);
        // Must run last, after every field is set, because it touches both include bindings and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x80 alone passes every mask test
            // in executeBindings.
            dirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so a full rebind has to be pushed down to each
        // of them.
        includedHeadBinding.invalidateAll();
        includedDialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the include checks run outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (includedHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (includedDialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1, so a caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((InvoiceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InvoiceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any field bits already pending; 0x40 alone selects every refresh block
            // because each mask includes it.
            dirtyFlags |= 0x40L;
        }
        // Reports property id 1, the same id setVariable accepts, to anything observing this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public InvoiceDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Lifecycle owner goes to both includes too, so their bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedHeadBinding.setLifecycleOwner(lifecycleOwner);
        includedDialogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 profitText, 1 volumeText, 2
        // saleAmountText, 3 monthText, 4 ratioText, 5 extraText; an unknown id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIndividualCommissionObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTradingVolumeObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTotalRoyaltyObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelMonthObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelDistributionRatioObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelOrderNumberObservableField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    // fieldId 0 means any property of the observed field changed
    private boolean onChangeViewModelIndividualCommissionObservableField(android.databinding.ObservableField<java.lang.String> ViewModelIndividualCommissionObservableField, int fieldId) {
        // Returning true lets the base class schedule a rebind; any other fieldId returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTradingVolumeObservableField(android.databinding.ObservableField<java.lang.String> ViewModelTradingVolumeObservableField, int fieldId) {
        // Field 1 marks bit 0x2, which refreshes fourthTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalRoyaltyObservableField(android.databinding.ObservableField<java.lang.String> ViewModelTotalRoyaltyObservableField, int fieldId) {
        // Field 2 marks bit 0x4, which refreshes fifthTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMonthObservableField(android.databinding.ObservableField<java.lang.String> ViewModelMonthObservableField, int fieldId) {
        // Field 3 marks bit 0x8, which refreshes secondTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistributionRatioObservableField(android.databinding.ObservableField<java.lang.String> ViewModelDistributionRatioObservableField, int fieldId) {
        // Field 4 marks bit 0x10, which refreshes sixthTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderNumberObservableField(android.databinding.ObservableField<java.lang.String> ViewModelOrderNumberObservableField, int fieldId) {
        // Field 5 marks bit 0x20, which refreshes thirdTextView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each field's block runs when its own bit or either of
     * 0x40 (viewModel) and 0x80 (full rebind) is set. For example, a change to
     * volumeText sets only 0x2: 0x2 & 0xc2 is nonzero, so fourthTextView is
     * refreshed, while 0x2 & 0xc8 is 0, so secondTextView is left alone.
     */
    @Override
    protected void executeBindings() {
        // Copy and clear happen under one lock, so a change that arrives during this pass sets a
        // new bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMonthObservableFieldGet = null;
        java.lang.String viewModelIndividualCommissionObservableFieldGet = null;
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        InvoiceDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelDistributionRatioObservableFieldGet = null;
        java.lang.String viewModelTotalRoyaltyObservableFieldGet = null;
        java.lang.String viewModelOrderNumberObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIndividualCommissionObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNumberObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelDistributionRatioObservableField = null;
        BindingCommand viewModelButtonClickCommand = null;
        BindingCommand viewModelTextClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTradingVolumeObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelMonthObservableField = null;
        BindingCommand viewModelLayoutClickCommand = null;
        java.lang.String viewModelTradingVolumeObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalRoyaltyObservableField = null;

        // 0xff covers all eight bits, so with nothing dirty no field is read; the view-writing
        // blocks below run only for nonzero bits too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only for a new view model or a full rebind, because no observable
            // field holds them.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.removeCommand
                    viewModelTextClickCommand = viewModel.removeCommand;
                    // read viewModel.uploadCommand
                    viewModelButtonClickCommand = viewModel.uploadCommand;
                    // read viewModel.photoClickCommand
                    viewModelLayoutClickCommand = viewModel.photoClickCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.profitText
                    viewModelIndividualCommissionObservableField = viewModel.profitText;
                }
                // Moves the observer for local field 0 to the current profitText; with a null view
                // model or field it is passed null and nothing is observed for that slot.
                updateRegistration(0, viewModelIndividualCommissionObservableField);


                // A null field leaves the text null, which is what seventhTextView then shows.
                if (viewModelIndividualCommissionObservableField != null) {
                    // read viewModel.profitText.get()
                    viewModelIndividualCommissionObservableFieldGet = viewModelIndividualCommissionObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.volumeText
                    viewModelTradingVolumeObservableField = viewModel.volumeText;
                }
                // Keeps local field 1 observing whichever volumeText the current view model holds.
                updateRegistration(1, viewModelTradingVolumeObservableField);


                if (viewModelTradingVolumeObservableField != null) {
                    // read viewModel.volumeText.get()
                    viewModelTradingVolumeObservableFieldGet = viewModelTradingVolumeObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.saleAmountText
                    viewModelTotalRoyaltyObservableField = viewModel.saleAmountText;
                }
                // Keeps local field 2 observing the current saleAmountText.
                updateRegistration(2, viewModelTotalRoyaltyObservableField);


                if (viewModelTotalRoyaltyObservableField != null) {
                    // read viewModel.saleAmountText.get()
                    viewModelTotalRoyaltyObservableFieldGet = viewModelTotalRoyaltyObservableField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.monthText
                    viewModelMonthObservableField = viewModel.monthText;
                }
                // Keeps local field 3 observing the current monthText.
                updateRegistration(3, viewModelMonthObservableField);


                if (viewModelMonthObservableField != null) {
                    // read viewModel.monthText.get()
                    viewModelMonthObservableFieldGet = viewModelMonthObservableField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ratioText
                    viewModelDistributionRatioObservableField = viewModel.ratioText;
                }
                // Keeps local field 4 observing the current ratioText.
                updateRegistration(4, viewModelDistributionRatioObservableField);


                if (viewModelDistributionRatioObservableField != null) {
                    // read viewModel.ratioText.get()
                    viewModelDistributionRatioObservableFieldGet = viewModelDistributionRatioObservableField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.extraText
                    viewModelOrderNumberObservableField = viewModel.extraText;
                }
                // Keeps local field 5 observing the current extraText.
                updateRegistration(5, viewModelOrderNumberObservableField);


                if (viewModelOrderNumberObservableField != null) {
                    // read viewModel.extraText.get()
                    viewModelOrderNumberObservableFieldGet = viewModelOrderNumberObservableField.get();
                }
            }
        }
        // With a null view model the three commands stay null and are still passed to the click
        // adapter, and both includes receive null.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Includes get the view model before executeBindingsOn at the end, so they render
                // it in this same pass.
                this.includedDialogBinding.setViewModel(viewModel);
                CommandBindingAdapter.onClickCommand(this.submitButton, viewModelButtonClickCommand, false);
                this.includedHeadBinding.setViewModel(viewModel);
                CommandBindingAdapter.onClickCommand(this.firstTextView, viewModelTextClickCommand, false);
                CommandBindingAdapter.onClickCommand(this.clickableLayout, viewModelLayoutClickCommand, false);
        }
        // Example: a monthText change sets 0x8, and 0x8 & 0xc8 is nonzero, so only secondTextView
        // gets its text here among the six text setters.
        if ((dirtyFlags & 0xc8L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelMonthObservableFieldGet);
        }
        // Watchers are attached only on a full rebind, which happens on construction and on
        // invalidateAll; a new view model does not re-attach them, since the listeners read
        // viewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

                // The watcher's listener writes the edit into monthText, which raises field 3 and
                // sets 0x8; the rebind then calls setText with the same text, and the library's
                // setText skips unchanged text, so the round trip ends there.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seventhTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextListener);
        }
        // 0x20 & 0xe0 is nonzero, so an extraText change reaches thirdTextView.
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelOrderNumberObservableFieldGet);
        }
        // 0x2 & 0xc2 is nonzero, so a volumeText change reaches fourthTextView.
        if ((dirtyFlags & 0xc2L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, viewModelTradingVolumeObservableFieldGet);
        }
        // 0x4 & 0xc4 is nonzero, so a saleAmountText change reaches fifthTextView.
        if ((dirtyFlags & 0xc4L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, viewModelTotalRoyaltyObservableFieldGet);
        }
        // 0x10 & 0xd0 is nonzero, so a ratioText change reaches sixthTextView.
        if ((dirtyFlags & 0xd0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.sixthTextView, viewModelDistributionRatioObservableFieldGet);
        }
        // 0x1 & 0xc1 is nonzero, so a profitText change reaches seventhTextView.
        if ((dirtyFlags & 0xc1L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.seventhTextView, viewModelIndividualCommissionObservableFieldGet);
        }
        // Runs the includes after this binding's own views, in head then dialog order.
        executeBindingsOn(includedHeadBinding);
        executeBindingsOn(includedDialogBinding);
    }

    @NonNull
    public static RoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation and binding go through DataBindingUtil, which may attach the
        // layout to root when attachToRoot is true.
        return (RoyaltyDetailsBinding) DataBindingUtil.<RoyaltyDetailsBinding>inflate(inflater, R.layout.activity_details_royalty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_details_royalty, null, false), bindingComponent);
    }

    @NonNull
    public static RoyaltyDetailsBinding bind(@NonNull View view) {
        // Uses the default binding component when the caller gives none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoyaltyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; a null or different tag fails equals
        // and throws, and the message shows the tag that was found.
        if (!"layout/activity_details_royalty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new RoyaltyDetailsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.profitText
        flag 1 (0x2L): viewModel.volumeText
        flag 2 (0x4L): viewModel.saleAmountText
        flag 3 (0x8L): viewModel.monthText
        flag 4 (0x10L): viewModel.ratioText
        flag 5 (0x20L): viewModel.extraText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
