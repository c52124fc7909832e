/*
 * Binds the activity_publish_products layout to a PublishProductsViewModel: it maps the inflated
 * views into fields, watches the view model's observable fields and copies their values into the
 * views. Each observable has a slot from 0 to 7 and a bit in mDirtyFlags. A change sets that bit
 * through onFieldChange and requests a rebind, and executeBindings then re-reads only the dirty
 * fields and updates only the views tied to them. Bit 0x100 marks a new view model and 0x200 a
 * full invalidation, and either one reruns every section. Three text views also write back, since
 * their inverse listeners copy typed text into view-model fields. The included header binding gets
 * the same view model and is rebound at the end of every pass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the view references and dirty state for one inflated layout. Instances come from the
 * static inflate and bind methods, and the base class runs executeBindings after requestRebind.
 */
public class PublishProductsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Shared by all instances and filled once in the static block below. mapBindings reads it to
     * find the included header layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots to views that are found by id rather than by a binding tag. executeBindings
     * never reads or sets these views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must match the slot count that the constructor passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, includes the header layout, and its binding is stored at slot 11,
        // where the constructor reads it back as headBinding.
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {11},
            new int[] {com.dorsatro.kyrin.R.layout.comm_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array. Slot 12 becomes
        // titleTextView, and so on up to slot 16.
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.tv_title, 12);
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.ll_spec, 13);
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.recyclerView_video, 14);
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.recyclerView_photo, 15);
        sViewsWithIds.put(com.dorsatro.kyrin.R.id.recyclerView_intro, 16);
    }
    // views
    @NonNull
    private final com.dorsatro.kyrin.core.widget.FillWindowRelativeLayout rootLayout;
    /**
     * Slot 1. Shows productTitle and writes typed text back into it. It also receives
     * titleChangedCommand as a text-change listener.
     */
    @NonNull
    public final android.widget.EditText titleEdit;
    /**
     * Slot 6. Display only, filled from modelName when bit 0x8, 0x100 or 0x200 is set.
     */
    @NonNull
    public final android.widget.TextView goodsSpecText;
    /**
     * Header binding from slot 11. It shares this binding's view model, lifecycle owner and
     * invalidation, and its pending work counts in hasPendingBindings.
     */
    @Nullable
    public final CommHeadBinding headBinding;
    /**
     * Slot 2. Shows titleCount, and its inverse listener writes its text back into titleCount.
     */
    @NonNull
    private final android.widget.TextView addressText;
    /**
     * Slot 3. A click runs chooseCategoryCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout firstClickableLayout;
    /**
     * Slot 4. Shows categoryName and has no write-back.
     */
    @NonNull
    private final android.widget.TextView vehicleTypeText;
    /**
     * Slot 5. A click runs chooseSpecCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout secondClickableLayout;
    /**
     * Slot 7. Two-way bound to sourceLocation.
     */
    @NonNull
    private final android.widget.EditText detailEdit;
    /**
     * Slot 8. Its visibility comes from configVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout specContainer;
    /**
     * Slot 10. A click runs publishCommand.
     */
    @NonNull
    public final android.widget.Button publishButton;
    /**
     * Slot 9. Shows propertyItems through propertyItemBinding and gets a linear layout manager on
     * full invalidation.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView goodsRecycler;
    /**
     * Slot 13, found by id. Nothing in this class configures it.
     */
    @NonNull
    public final android.widget.LinearLayout specLayout;
    /**
     * Slot 16, found by id. Its adapter must be set by the caller, since executeBindings leaves it
     * alone.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView introRecycler;
    /**
     * Slot 15, found by id and not configured here.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView photoRecycler;
    /**
     * Slot 14, found by id and not configured here.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView videoRecycler;
    /**
     * Slot 12, found by id. Its text is not bound to any view-model field.
     */
    @NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @Nullable
    private PublishProductsViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener titleEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. If the view model or its productTitle field is null, the
            // edit is dropped and stored nowhere.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishProductsViewModel viewModel = mViewModel;
            // viewModel.productTitle
            android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
            // viewModel.productTitle != null
            boolean viewModelTitleFieldJavaLangObjectNull = false;
            // mViewModel is read at change time, so replacing the view model needs no new watcher,
            // and edits go to whichever model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitleField = viewModel.productTitle;
                viewModelTitleFieldJavaLangObjectNull = (viewModelTitleField) != (null);
                if (viewModelTitleFieldJavaLangObjectNull) {
                    // Setting the field fires its change callback, which sets bit 0x20 and
                    // schedules a pass that writes the same text back into titleEdit.
                    viewModelTitleField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for addressText. Its text goes into viewModel.titleCount, which is the
     * same field that slot 6 shows in addressText.
     */
    private android.databinding.InverseBindingListener addressTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Null handling matches the title listener: with no view model or no titleCount field,
            // the text is not stored.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishProductsViewModel viewModel = mViewModel;
            // viewModel.titleCount
            android.databinding.ObservableField<java.lang.String> viewModelTitleCountField = null;
            // viewModel.titleCount != null
            boolean viewModelTitleCountFieldJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitleCountField = viewModel.titleCount;
                viewModelTitleCountFieldJavaLangObjectNull = (viewModelTitleCountField) != (null);
                if (viewModelTitleCountFieldJavaLangObjectNull) {
                    // The set marks bit 0x40, so the next pass calls setText on addressText with
                    // the value it already shows.
                    viewModelTitleCountField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way path for detailEdit. Its text goes into viewModel.sourceLocation, which is the same
     * field that slot 4 shows in detailEdit.
     */
    private android.databinding.InverseBindingListener detailEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads detailEdit's text. It is kept only when both the view model and sourceLocation
            // are non-null.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(detailEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishProductsViewModel viewModel = mViewModel;
            // viewModel.sourceLocation
            android.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
            // viewModel.sourceLocation != null
            boolean viewModelAddressFieldJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressField = viewModel.sourceLocation;
                viewModelAddressFieldJavaLangObjectNull = (viewModelAddressField) != (null);
                if (viewModelAddressFieldJavaLangObjectNull) {
                    // This set reaches onFieldChange slot 4 and marks bit 0x10.
                    viewModelAddressField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    @NonNull
    public static PublishProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout's resource and builds the binding for it. The cast
        // narrows its generic result.
        return (PublishProductsBinding)android.databinding.DataBindingUtil.<PublishProductsBinding>inflate(inflater, com.dorsatro.kyrin.R.layout.activity_publish_products, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublishProductsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied against a
        // parent, and then runs the tag check in bind.
        return bind(inflater.inflate(com.dorsatro.kyrin.R.layout.activity_publish_products, null, false), bindingComponent);
    }
    @NonNull
    public static PublishProductsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublishProductsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root carries this tag only when it was inflated from this layout. The constructor
        // clears slot 0's tag, so calling bind again on the same root sees null and throws.
        if (!"layout/activity_publish_products_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishProductsBinding(bindingComponent, view);
    }
    public PublishProductsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, which matches cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills 17 slots: tagged views at 0 to 10, the header binding
        // at 11 and id-mapped views at 12 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (com.dorsatro.kyrin.core.widget.FillWindowRelativeLayout) bindings[0];
        // Tagged views lose their binding marker once read. The id-mapped views at 12 to 16 get no
        // such call.
        this.rootLayout.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[1];
        this.titleEdit.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.firstClickableLayout = (android.widget.RelativeLayout) bindings[3];
        this.firstClickableLayout.setTag(null);
        this.vehicleTypeText = (android.widget.TextView) bindings[4];
        this.vehicleTypeText.setTag(null);
        this.secondClickableLayout = (android.widget.RelativeLayout) bindings[5];
        this.secondClickableLayout.setTag(null);
        this.goodsSpecText = (android.widget.TextView) bindings[6];
        this.goodsSpecText.setTag(null);
        this.detailEdit = (android.widget.EditText) bindings[7];
        this.detailEdit.setTag(null);
        this.specContainer = (android.widget.LinearLayout) bindings[8];
        this.specContainer.setTag(null);
        this.headBinding = (CommHeadBinding) bindings[11];
        // Links the header binding to this one as its container.
        setContainedBinding(this.headBinding);
        this.introRecycler = (android.support.v7.widget.RecyclerView) bindings[16];
        this.goodsRecycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.goodsRecycler.setTag(null);
        this.photoRecycler = (android.support.v7.widget.RecyclerView) bindings[15];
        this.publishButton = (android.widget.Button) bindings[10];
        this.publishButton.setTag(null);
        this.specLayout = (android.widget.LinearLayout) bindings[13];
        this.titleTextView = (android.widget.TextView) bindings[12];
        this.videoRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is overwritten here with 0x200, and the first
        // pass is scheduled. Until it runs, the views keep their layout values.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x200 alone still reruns
                // every section, because every mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        // Requires a non-null headBinding. The header is invalidated too, so both rebind together.
        headBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from the header, even though executeBindings has no
            // section for 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the header keeps its own flags.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted. Any other id returns false and changes nothing, and
        // a value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((PublishProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishProductsViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 reruns every section, which re-reads each field from the new model and moves
            // each registration to it.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that its property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PublishProductsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header binding as well.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type stored in that slot. A true result makes the base class schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPropertyVisibleField((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPropertyDataList((android.databinding.ObservableList<PropertyItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsSpecField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleCountField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVehicleTypeField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertyVisibleField(android.databinding.ObservableField<java.lang.Integer> ViewModelPropertyVisibleField, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        // Header changes set 0x2. hasPendingBindings sees that bit, but no executeBindings section
        // tests it alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPropertyDataList(android.databinding.ObservableList<PropertyItemViewModel> ViewModelPropertyDataList, int fieldId) {
        // Bit 0x4 reruns the section that hands the list and item binding to goodsRecycler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsSpecField(android.databinding.ObservableField<java.lang.String> ViewModelGoodsSpecField, int fieldId) {
        // Bit 0x8 re-reads modelName into goodsSpecText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(android.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        // Bit 0x10 re-reads sourceLocation into detailEdit. detailEdit's own inverse listener also
        // reaches this path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(android.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Bit 0x20 re-reads productTitle into titleEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleCountField(android.databinding.ObservableField<java.lang.String> ViewModelTitleCountField, int fieldId) {
        // Bit 0x40 re-reads titleCount into addressText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleTypeField(android.databinding.ObservableField<java.lang.String> ViewModelVehicleTypeField, int fieldId) {
        // Bit 0x80 re-reads categoryName into vehicleTypeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive during this pass set fresh bits
        // and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or 0 when the view model or a field is null, so views then get null
        // text and visibility 0.
        java.lang.String viewModelAddressFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        int viewModelPropertyVisibleFieldSafeUnbox = 0;
        BindingCommand<java.lang.String> viewModelTitleChangedCommand = null;
        android.databinding.ObservableList<PropertyItemViewModel> viewModelPropertyDataList = null;
        java.lang.String viewModelGoodsSpecFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        java.lang.String viewModelVehicleTypeFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        BindingCommand viewModelPublishCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPropertyVisibleField = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPropertyItemBinding = null;
        BindingCommand viewModelChooseCategoryCommand = null;
        BindingCommand viewModelChooseSpecCommand = null;
        java.lang.String viewModelTitleFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        java.lang.String viewModelTitleCountFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        // Read once per pass. A view model swapped during the pass is picked up next time through
        // bit 0x100.
        PublishProductsViewModel viewModel = mViewModel;

        // 0x3fd is every bit from 0x1 to 0x200 except 0x2, so a header-only change skips all
        // reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each mask is one field's bit plus 0x100 and 0x200. The field is read again when it
            // changes, when the view model is replaced, or when everything is invalidated. For
            // example, 0x308 is modelName (0x8) plus 0x300.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelPropertyVisibleField = viewModel.configVisibility;
                }
                // Points slot 0's listener at the current field. With a null field the slot
                // watches nothing.
                updateRegistration(0, viewModelPropertyVisibleField);
                // safeUnbox turns a null Integer into 0. For example, a missing configVisibility
                // gives 0, which is View.VISIBLE.
                viewModelPropertyVisibleFieldSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewModelPropertyVisibleField != null ? viewModelPropertyVisibleField.get() : null);
            }
            // Commands are plain fields, not observables, so they are re-read only on 0x100 or
            // 0x200.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    viewModelTitleChangedCommand = viewModel.titleChangedCommand;
                    viewModelPublishCommand = viewModel.publishCommand;
                    viewModelChooseSpecCommand = viewModel.chooseSpecCommand;
                    viewModelChooseCategoryCommand = viewModel.chooseCategoryCommand;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // Only the list gets a registration. A new propertyItemBinding object is
                    // therefore picked up only when the view model is set again or everything is
                    // invalidated.
                    viewModelPropertyDataList = viewModel.propertyItems;
                    viewModelPropertyItemBinding = viewModel.propertyItemBinding;
                }
                updateRegistration(2, viewModelPropertyDataList);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelGoodsSpecField = null;
                if (viewModel != null) {
                    viewModelGoodsSpecField = viewModel.modelName;
                }
                // Registration comes before get, so a change made right after this read still
                // marks bit 0x8.
                updateRegistration(3, viewModelGoodsSpecField);
                if (viewModelGoodsSpecField != null) {
                    // get may return null, and setText then receives null.
                    viewModelGoodsSpecFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModelGoodsSpecField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAddressField = null;
                if (viewModel != null) {
                    viewModelAddressField = viewModel.sourceLocation;
                }
                // Slot 4 is also the field detailEdit's inverse listener writes, so typing marks
                // 0x10 here.
                updateRegistration(4, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddressFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.productTitle;
                }
                // Slot 5 is also the field titleEdit's inverse listener writes.
                updateRegistration(5, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitleFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelTitleCountField = null;
                if (viewModel != null) {
                    viewModelTitleCountField = viewModel.titleCount;
                }
                // Slot 6 is the field addressText both shows and writes back.
                updateRegistration(6, viewModelTitleCountField);
                if (viewModelTitleCountField != null) {
                    viewModelTitleCountFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModelTitleCountField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelVehicleTypeField = null;
                if (viewModel != null) {
                    viewModelVehicleTypeField = viewModel.categoryName;
                }
                // categoryName has no inverse listener, so it flows only into vehicleTypeText.
                updateRegistration(7, viewModelVehicleTypeField);
                if (viewModelVehicleTypeField != null) {
                    viewModelVehicleTypeFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModelVehicleTypeField.get();
                }
            }
        }
        // Each write section uses the same mask as its read section, so a view is touched only
        // when its value was re-read.
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleFieldAndroidDatabindingObservableFieldJavaLangStringNull);
        }
        // Runs only on 0x100 or 0x200. With a null view model, the listener and the three click
        // commands are passed null.
        if ((dirtyFlags & 0x300L) != 0) {
            TextBindingAdapter.addTextChangedListener(this.titleEdit, viewModelTitleChangedCommand);
            // The header gets the same model, which may be null.
            this.headBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.firstClickableLayout, viewModelChooseCategoryCommand, false);
            CommandBindingAdapter.onClickCommand(this.secondClickableLayout, viewModelChooseSpecCommand, false);
            CommandBindingAdapter.onClickCommand(this.publishButton, viewModelPublishCommand, false);
        }
        // 0x200 is set only by invalidateAll, so these watchers and the layout manager are
        // attached once per full invalidation, not on each view-model change.
        if ((dirtyFlags & 0x200L) != 0) {
            // The inverse listener is what sends user edits back into the view model. Without this
            // watcher, titleEdit would show data but never update productTitle.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) titleEditandroidTextAttrChanged);
            // Same watcher pattern for addressText. Its listener writes titleCount.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) addressTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener) detailEditandroidTextAttrChanged);
            // Set before the adapter section below, which also runs in this pass whenever 0x200 is
            // set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Null from modelName or a missing view model gives goodsSpecText null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsSpecText, viewModelGoodsSpecFieldAndroidDatabindingObservableFieldJavaLangStringNull);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // addressText shows titleCount. That is the same field its inverse listener
            // writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelTitleCountFieldAndroidDatabindingObservableFieldJavaLangStringNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // vehicleTypeText shows categoryName whenever bit 0x80, 0x100 or 0x200 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleTypeText, viewModelVehicleTypeFieldAndroidDatabindingObservableFieldJavaLangStringNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // detailEdit shows sourceLocation. That is the same field its inverse listener writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailEdit, viewModelAddressFieldAndroidDatabindingObservableFieldJavaLangStringNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Visibility takes the raw Integer value. For example, a stored 8 hides the container
            // and 0 shows it.
            this.specContainer.setVisibility(viewModelPropertyVisibleFieldSafeUnbox);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Passes null for the adapter, item ids and view holder factory, so only the item
            // binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, viewModelPropertyItemBinding, viewModelPropertyDataList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the header's pending bindings last on every pass, after setViewModel above, so the
        // header sees the new model.
        executeBindingsOn(headBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.configVisibility
        flag 1 (0x2L): head
        flag 2 (0x4L): viewModel.propertyItems
        flag 3 (0x8L): viewModel.modelName
        flag 4 (0x10L): viewModel.sourceLocation
        flag 5 (0x20L): viewModel.productTitle
        flag 6 (0x40L): viewModel.titleCount
        flag 7 (0x80L): viewModel.categoryName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
