/*
 * Binds the views of the autoparts publishing layout to a PublishPartsViewModel in both
 * directions, and passes the view model on to the included head binding. Changes in nine observed
 * slots (0-8, one of them the head binding) set bits in mDirtyFlags through onFieldChange, and
 * setViewModel and invalidateAll set the higher bits. executeBindings then takes and clears the
 * flags under the lock, re-reads only the affected view model fields and pushes them into views.
 * In the other direction, five InverseBindingListener fields copy edited text or checked state
 * back into the view model's observable fields. Instances come from the static inflate or bind
 * methods, and the constructor ends with a full invalidation so that the first pass applies
 * everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityPublishAutopartsBinding extends ViewDataBinding {
    /**
     * Describes the include under root index 0: layout comm_head is bound at index 14 of the
     * 20-entry bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots 15-19 in the bindings
     * array, so mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{14}, new int[]{R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vinbg, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_brandtip, 17);
        sViewsWithIds.put(R.id.tv_brand, 18);
        sViewsWithIds.put(R.id.ll_parts, 19);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlContainer;
    /**
     * Included head binding; it gets the same view model in executeBindings and is invalidated,
     * queried and executed together with this binding.
     */
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    public final LinearLayout llParts;
    @NonNull
    private final RadioButton rbPlatform;
    @NonNull
    private final EditText etContacts;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final Button btnSubmit;
    @NonNull
    private final TextView tvSelectVehicle;
    @NonNull
    private final RelativeLayout rlVehicle;
    @NonNull
    private final EditText etVehicleBrand;
    @NonNull
    private final ImageView ivClear;
    @NonNull
    private final RadioButton rbNeedRadio;
    @NonNull
    public final RecyclerView rvParts;
    @NonNull
    public final RelativeLayout rlVinBg;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvBrandTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etVin;
    /**
     * Set only through setViewModel or setVariable. The inverse listeners read it when they fire,
     * so edits made while it is null are dropped.
     */
    @Nullable
    private PublishPartsViewModel viewModel;
    /**
     * Inverse half of the contacts two-way binding: on each text change it copies the current text
     * into viewModel.contactName, and does nothing if the view model or that field is null.
     */
    private InverseBindingListener contactsListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String contactsListener = TextViewBindingAdapter.getTextString(etContacts);
            PublishPartsViewModel viewModel = ActivityPublishAutopartsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> contactName = viewModel.contactName;
                if (contactName != null) {
                    contactName.set(contactsListener);
                }
            }
        }
    };
    /**
     * Same pattern for the phone input, writing into viewModel.contactPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String phoneListener = TextViewBindingAdapter.getTextString(etPhone);
            PublishPartsViewModel viewModel = ActivityPublishAutopartsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> contactPhone = viewModel.contactPhone;
                if (contactPhone != null) {
                    contactPhone.set(phoneListener);
                }
            }
        }
    };
    /**
     * Same pattern for the vehicle brand input, writing into viewModel.vehicleInfo.
     */
    private InverseBindingListener vehicleBrandListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String vehicleBrandListener = TextViewBindingAdapter.getTextString(etVehicleBrand);
            PublishPartsViewModel viewModel = ActivityPublishAutopartsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vehicleInfo = viewModel.vehicleInfo;
                if (vehicleInfo != null) {
                    vehicleInfo.set(vehicleBrandListener);
                }
            }
        }
    };
    /**
     * Reads the checked state instead of text and stores it in viewModel.needInvoice; installed
     * through CompoundButtonBindingAdapter.setListeners in executeBindings.
     */
    private InverseBindingListener needRadioListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean isChecked = rbNeedRadio.isChecked();
            PublishPartsViewModel viewModel = ActivityPublishAutopartsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean needInvoice = viewModel.needInvoice;
                if (needInvoice != null) {
                    needInvoice.set(isChecked);
                }
            }
        }
    };
    /**
     * Same text pattern for the VIN input, writing into viewModel.vin.
     */
    private InverseBindingListener vinListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String vinListener = TextViewBindingAdapter.getTextString(etVin);
            PublishPartsViewModel viewModel = ActivityPublishAutopartsBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> vin = viewModel.vin;
                if (vin != null) {
                    vin.set(vinListener);
                }
            }
        }
    };
    // Bits 0x1-0x100 mark observed view model fields, 0x200 the view model itself, 0x400 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Passes 9 to the base class as the number of observable slots, matching localFieldId values
     * 0-8 in onFieldChange. mapBindings fills 20 entries: tagged views by their tag index, id-only
     * views through sViewsWithIds, and the included head at 14.
     */
    public ActivityPublishAutopartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        // Each tagged view's tag is cleared once it has been found; the id-only views (llParts,
        // rlVinBg and the three text views at 16-18) keep theirs.
        this.ivBack.setTag(null);
        this.rlContainer = (RelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        this.commHead = (CommHeadBinding) bindings[14];
        // Registers the included head as a child binding of this one.
        setContainedBinding(this.commHead);
        this.llParts = (LinearLayout) bindings[19];
        this.rbPlatform = (RadioButton) bindings[10];
        this.rbPlatform.setTag(null);
        this.etContacts = (EditText) bindings[11];
        this.etContacts.setTag(null);
        this.etPhone = (EditText) bindings[12];
        this.etPhone.setTag(null);
        this.btnSubmit = (Button) bindings[13];
        this.btnSubmit.setTag(null);
        this.tvSelectVehicle = (TextView) bindings[4];
        this.tvSelectVehicle.setTag(null);
        this.rlVehicle = (RelativeLayout) bindings[5];
        this.rlVehicle.setTag(null);
        this.etVehicleBrand = (EditText) bindings[6];
        this.etVehicleBrand.setTag(null);
        this.ivClear = (ImageView) bindings[7];
        this.ivClear.setTag(null);
        this.rbNeedRadio = (RadioButton) bindings[8];
        this.rbNeedRadio.setTag(null);
        this.rvParts = (RecyclerView) bindings[9];
        this.rvParts.setTag(null);
        this.rlVinBg = (RelativeLayout) bindings[15];
        this.ivArrow = (ImageView) bindings[3];
        this.ivArrow.setTag(null);
        this.tvBrand = (TextView) bindings[18];
        this.tvBrandTip = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[16];
        this.etVin = (EditText) bindings[1];
        this.etVin.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so every view gets its initial state and
        // its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone matches every block in executeBindings, because
            // each mask there includes 0x400.
            mDirtyFlags = 0x400L;
        }
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit of its own is set or the included head still has
        // work; the lock covers only the flag read.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is the view model; any other id returns false, telling the caller
        // that nothing was applied. A non-null value of another type fails on the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PublishPartsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PublishPartsViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x200 matches every view model block in executeBindings, so all fields are re-read
        // from the new instance and their registrations move to it. notifyPropertyChanged(1) uses
        // the same id that setVariable accepts.
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishPartsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included head so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPlatformRadioField((ObservableBoolean) object, fieldId);
            case 1:
                // Slot 1 is the included head binding. Its bit 0x2 appears in no mask in
                // executeBindings, so it only marks this binding dirty and leads to the
                // executeBindingsOn call at the end.
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 2:
                return onChangeViewModelPhoneField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDataList((ObservableList<PartsQualityItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelNeedRadioField((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelContactsField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelVinObservableField((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelBrandInfoVisibleField((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelVehicleBrandField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPlatformRadioField(ObservableBoolean ViewModelPlatformRadioField, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set; any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneField(ObservableField<String> ViewModelPhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataList(ObservableList<PartsQualityItemViewModel> ViewModelDataList, int fieldId) {
        // List change events arrive here with fieldId 0 and set bit 0x8, which re-runs the adapter
        // binding of rvParts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNeedRadioField(ObservableBoolean ViewModelNeedRadioField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactsField(ObservableField<String> ViewModelContactsField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVinObservableField(ObservableField<String> ViewModelVinObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBrandInfoVisibleField(ObservableField<Integer> ViewModelBrandInfoVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVehicleBrandField(ObservableField<String> ViewModelVehicleBrandField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once so the whole pass uses one view model, even if setViewModel runs
        // in the meantime.
        PublishPartsViewModel viewModel = this.viewModel;
        boolean platformRadioFieldGet = false;
        java.lang.String contactsFieldGet = null;
        ItemBinding<PartsQualityItemViewModel> itemBindingViewModel = null;
        BindingCommand vinResultCommandViewModel = null;
        ObservableBoolean platformRadioField = null;
        BindingCommand brandCommandViewModel = null;
        java.lang.Integer brandInfoVisibleFieldGet = null;
        ObservableList<PartsQualityItemViewModel> dataList = null;
        ObservableField<String> vehicleBrandField = null;
        boolean needRadioFieldGet = false;
        ObservableBoolean needRadioField = null;
        java.lang.String vehicleBrandFieldGet = null;
        BindingCommand submitCommandViewModel = null;
        ObservableField<String> phoneField = null;
        java.lang.String phoneFieldGet1 = null;
        ObservableField<String> contactsField = null;
        BindingCommand noopCommandViewModel = null;
        java.lang.String vinObservableFieldGet = null;
        BindingCommand initPartsCommandViewModel = null;
        ObservableField<String> vinObservableField = null;
        BindingCommand takePhotoCommandViewModel = null;
        ObservableField<Integer> brandInfoVisibleField = null;
        BindingCommand clearVinCommandViewModel = null;

        // 0x7fd is every bit except 0x2, so a change reported only by the included head skips all
        // reads and leaves only executeBindingsOn below.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each block tests 0x600 (new view model or full rebind) plus its own slot bit, so a
            // single field change re-reads only that field. Example: setting contactPhone gives
            // dirty 0x4; 0x4 & 0x604 is non-zero, and only the phone block runs.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vinResultCommand
                        vinResultCommandViewModel = viewModel.vinResultCommand;
                        // read viewModel.clearVinCommand
                        clearVinCommandViewModel = viewModel.clearVinCommand;
                        // read viewModel.submitCommand
                        submitCommandViewModel = viewModel.submitCommand;
                        // read viewModel.takePhotoCommand
                        takePhotoCommandViewModel = viewModel.takePhotoCommand;
                        // read viewModel.initPartsCommand
                        initPartsCommandViewModel = viewModel.initPartsCommand;
                        // read viewModel.brandCommand
                        brandCommandViewModel = viewModel.brandCommand;
                        // read viewModel.noopCommand
                        noopCommandViewModel = viewModel.noopCommand;
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checked
                        platformRadioField = viewModel.checked;
                    }
                    // Moves slot 0's listener to the current field, or removes it when the view
                    // model or the field is null.
                    updateRegistration(0, platformRadioField);


                    // With no field the value stays false, so the radio button is set unchecked.
                    if (platformRadioField != null) {
                        // read viewModel.checked.get()
                        platformRadioFieldGet = platformRadioField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactPhone
                        phoneField = viewModel.contactPhone;
                    }
                    updateRegistration(2, phoneField);


                    if (phoneField != null) {
                        // read viewModel.contactPhone.get()
                        phoneFieldGet1 = phoneField.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBindingViewModel = viewModel.itemBinding;
                        // read viewModel.items
                        dataList = viewModel.items;
                    }
                    // The list is observed so that content changes re-run the adapter binding;
                    // itemBinding is not observed and changes only with a new view model.
                    updateRegistration(3, dataList);
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.needInvoice
                        needRadioField = viewModel.needInvoice;
                    }
                    updateRegistration(4, needRadioField);


                    if (needRadioField != null) {
                        // read viewModel.needInvoice.get()
                        needRadioFieldGet = needRadioField.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactName
                        contactsField = viewModel.contactName;
                    }
                    updateRegistration(5, contactsField);


                    if (contactsField != null) {
                        // read viewModel.contactName.get()
                        contactsFieldGet = contactsField.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vin
                        vinObservableField = viewModel.vin;
                    }
                    updateRegistration(6, vinObservableField);


                    if (vinObservableField != null) {
                        // read viewModel.vin.get()
                        vinObservableFieldGet = vinObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        brandInfoVisibleField = viewModel.contentVisibility;
                    }
                    updateRegistration(7, brandInfoVisibleField);


                    if (brandInfoVisibleField != null) {
                        // read viewModel.contentVisibility.get()
                        brandInfoVisibleFieldGet = brandInfoVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.vehicleInfo
                        vehicleBrandField = viewModel.vehicleInfo;
                    }
                    updateRegistration(8, vehicleBrandField);


                    if (vehicleBrandField != null) {
                        // read viewModel.vehicleInfo.get()
                        vehicleBrandFieldGet = vehicleBrandField.get();
                    }
            }
        }
        // Commands are plain fields read once, so they are re-applied only for a new view model or
        // a full rebind. With a null view model, every click target is passed a null command.
        if ((dirtyFlags & 0x600L) != 0) {
            CommandBindingAdapter.onClickCommand(this.ivBack, clearVinCommandViewModel, false);
            // Hands the view model to the included head binding before it is executed at the end.
            this.commHead.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.btnSubmit, submitCommandViewModel, false);
            CommandBindingAdapter.onClickCommand(this.tvSelectVehicle, brandCommandViewModel, false);
            CommandBindingAdapter.onClickCommand(this.rlVehicle, noopCommandViewModel, false);
            CommandBindingAdapter.onClickCommand(this.ivClear, initPartsCommandViewModel, false);
            CommandBindingAdapter.onClickCommand(this.ivArrow, takePhotoCommandViewModel, false);
            // etVin gets this command-based text listener here and, on full rebinds, the
            // vinListener text watcher as well.
            TextBindingAdapter.addTextChangedListener(this.etVin, vinResultCommandViewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbPlatform, platformRadioFieldGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The adapter's setText leaves the view alone when the text already matches. An edit
            // that contactsListener writes back and that comes round again here therefore does not
            // set the text once more and start another round.
            TextViewBindingAdapter.setText(this.etContacts, contactsFieldGet);
        }
        // Listeners and the two-column grid layout manager are installed only on full rebinds.
        // They do not depend on which view model is bound, because each listener reads
        // this.viewModel when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContacts, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactsListener);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etVehicleBrand, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleBrandListener);
            CompoundButtonBindingAdapter.setListeners(this.rbNeedRadio, (CompoundButton.OnCheckedChangeListener)null, needRadioListener);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvParts, LayoutManagers.grid(2));
            TextViewBindingAdapter.setTextWatcher(this.etVin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vinListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, phoneFieldGet1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // safeUnbox turns a null visibility into 0, which is View.VISIBLE; any other value
            // goes to setVisibility unchanged.
            this.rlVehicle.setVisibility(safeUnbox(brandInfoVisibleFieldGet));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.etVehicleBrand, vehicleBrandFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbNeedRadio, needRadioFieldGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The null adapter, item-id and view-holder-factory arguments let the library supply
            // its own. A null list or item binding here comes from a null view model.
            BindingRecyclerViewAdapters.setAdapter(this.rvParts, itemBindingViewModel, dataList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.etVin, vinObservableFieldGet);
        }
        // Runs the included head's pending bindings last, after it has received the view model
        // above.
        executeBindingsOn(commHead);
    }

    @NonNull
    public static ActivityPublishAutopartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishAutopartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_publish_autoparts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishAutopartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishAutopartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPublishAutopartsBinding>inflate(inflater, R.layout.activity_publish_autoparts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishAutopartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishAutopartsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/activity_publish_autoparts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishAutopartsBinding(component, view);
    }
}
