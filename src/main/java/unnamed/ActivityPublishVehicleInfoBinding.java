/*
 * Connects the publish-vehicle-info layout's views to a PublishVehicleInfoViewModel. Seven
 * observable string fields and six commands go from the model into the views, and edits in four
 * text views are written back into the model. Each observable change, a view model swap and a full
 * invalidation set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose bit groups are set. The nested comm_head
 * binding shares the view model, lifecycle owner, invalidation and pending state with this one,
 * and every static factory ends in the constructor that maps the inflated view tree.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * The only bindable variable is the view model, reached through setVariable with id 1 or through
 * setViewModel.
 */
public class ActivityPublishVehicleInfoBinding extends ViewDataBinding {
    /**
     * Describes the one include: comm_head sits inside root view 0, and its binding lands in slot
     * 13 of the 20-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expressions to slots 14 to 19, so mapBindings can find
     * them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shows title5 and writes back into it through titleListener; it also gets titleChangedCommand
     * as a text listener.
     */
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TextView tvGoodsSpec;
    /**
     * Binding of the included header; setContainedBinding registers it as local observable 0, so
     * its changes mark bit 0x1.
     */
    @Nullable
    public final CommHeadBinding head;
    @NonNull
    public final LinearLayout llSpec;
    /**
     * Slot 0, the root view, which also holds the comm_head include.
     */
    @NonNull
    private final RelativeLayout rlTitle;
    /**
     * Two-way bound to sourceLocation through addressListener.
     */
    @NonNull
    private final EditText etAddress;
    /**
     * Shows titleCountText and also copies its own text back into that field through
     * titleCountListener.
     */
    @NonNull
    private final TextView tvTitleCount;
    @NonNull
    private final RelativeLayout rlGoodsSpec;
    @NonNull
    private final TextView tvVehicleType;
    @NonNull
    private final RelativeLayout rlSupplySource;
    @NonNull
    private final TextView tvSupplySource;
    @NonNull
    private final RelativeLayout rlVehicleType;
    /**
     * Shows vehicleModelName, and its text changes are written back into that same field.
     */
    @NonNull
    private final TextView tvVehicleAttribute;
    @NonNull
    private final RelativeLayout rlVehicleAttribute;
    /**
     * The scroll view, llSpec, tvPageTitle and the three recycler views carry no bindings; they
     * are only looked up by id and exposed.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final RecyclerView recyclerViewIntro;
    @NonNull
    public final RecyclerView recyclerViewPhoto;
    @NonNull
    public final RecyclerView recyclerViewVideo;
    @NonNull
    public final TextView tvPageTitle;

    /**
     * May be null; a pass that runs with a null model sets every bound text to null and passes
     * null for every command.
     */
    @Nullable
    private PublishVehicleInfoViewModel viewModel;

    /**
     * Two-way link for etTitle: on each text change it copies the view's text into
     * viewModel.title5, and does nothing when the model or that field is null.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String titleObjrValue = TextViewBindingAdapter.getTextString(etTitle);

            // The field is read once, so the null check and the write use the same model instance.
            PublishVehicleInfoViewModel viewModelObj = viewModel;
            if (viewModelObj != null) {

                ObservableField<String> title5Val = viewModelObj.title5;

                // Setting the field notifies its observers, which marks bit 0x10 through
                // onChangeViewModelTitleField and schedules another binding pass.
                if (title5Val != null)
                    title5Val.set(titleObjrValue);

            }

        }
    };
    /**
     * Same pattern for etAddress, writing into viewModel.sourceLocation, whose dirty bit is 0x8.
     */
    private InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String addressObjrValue = TextViewBindingAdapter.getTextString(etAddress);

            PublishVehicleInfoViewModel viewModelObj = viewModel;
            if (viewModelObj != null) {

                ObservableField<String> sourceLocationVal = viewModelObj.sourceLocation;

                if (sourceLocationVal != null)
                    sourceLocationVal.set(addressObjrValue);

            }

        }
    };
    /**
     * Writes tvTitleCount's text into titleCountText, bit 0x40, the same field that sets this
     * view's text.
     */
    private InverseBindingListener titleCountListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String titleCountObjrValue = TextViewBindingAdapter.getTextString(tvTitleCount);

            PublishVehicleInfoViewModel viewModelObj = viewModel;
            if (viewModelObj != null) {

                ObservableField<String> titleCountTextVal = viewModelObj.titleCountText;

                if (titleCountTextVal != null)
                    titleCountTextVal.set(titleCountObjrValue);

            }

        }
    };
    /**
     * Writes tvVehicleAttribute's text into vehicleModelName, bit 0x2, the same field that fills
     * this view.
     */
    private InverseBindingListener vehicleAttributeListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String vehicleAttributeObjrValue = TextViewBindingAdapter.getTextString(tvVehicleAttribute);

            PublishVehicleInfoViewModel viewModelObj = viewModel;
            if (viewModelObj != null) {

                ObservableField<String> vehicleModelNameVal = viewModelObj.vehicleModelName;

                if (vehicleModelNameVal != null)
                    vehicleModelNameVal.set(vehicleAttributeObjrValue);

            }

        }
    };

    /**
     * Pending-change bits, one per entry in the flag map at the end of the class: bits 0 to 7 for
     * observed objects, 0x100 for a new view model and 0x200 for full invalidation. It is only
     * touched inside synchronized(this), and the starting -1 is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 20 is the number of binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{13}, new int[]{R.layout.comm_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.ll_spec, 16);
        sViewsWithIds.put(R.id.recyclerView_video, 17);
        sViewsWithIds.put(R.id.recyclerView_photo, 18);
        sViewsWithIds.put(R.id.recyclerView_intro, 19);
    }

    /**
     * The casts must match the view type placed at each slot index of the layout.
     */
    public ActivityPublishVehicleInfoBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        // 8 is the number of local observables, ids 0 to 7, which are the ids onFieldChange
        // dispatches on.
        super(__bindingComponent, __root, 8);
        Object[] bindings = mapBindings(__bindingComponent, __root, 20, sIncludes, sViewsWithIds);
        this.etTitle = (EditText) bindings[1];
        // Views with binding expressions get their tag cleared after mapping; views found only by
        // id, such as llSpec and the recycler views, are left as they are.
        this.etTitle.setTag(null);
        this.tvGoodsSpec = (TextView) bindings[10];
        this.tvGoodsSpec.setTag(null);
        this.head = (CommHeadBinding) bindings[13];
        // Registers head as a child binding, so its changes reach onFieldChange with id 0.
        setContainedBinding(this.head);
        this.llSpec = (LinearLayout) bindings[16];
        this.rlTitle = (RelativeLayout) bindings[0];
        this.rlTitle.setTag(null);
        this.etAddress = (EditText) bindings[11];
        this.etAddress.setTag(null);
        this.tvTitleCount = (TextView) bindings[2];
        this.tvTitleCount.setTag(null);
        this.rlGoodsSpec = (RelativeLayout) bindings[3];
        this.rlGoodsSpec.setTag(null);
        this.tvVehicleType = (TextView) bindings[4];
        this.tvVehicleType.setTag(null);
        this.rlSupplySource = (RelativeLayout) bindings[5];
        this.rlSupplySource.setTag(null);
        this.tvSupplySource = (TextView) bindings[6];
        this.tvSupplySource.setTag(null);
        this.rlVehicleType = (RelativeLayout) bindings[7];
        this.rlVehicleType.setTag(null);
        this.tvVehicleAttribute = (TextView) bindings[8];
        this.tvVehicleAttribute.setTag(null);
        this.rlVehicleAttribute = (RelativeLayout) bindings[9];
        this.rlVehicleAttribute.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[14];
        this.btnSubmit = (Button) bindings[12];
        this.btnSubmit.setTag(null);
        this.recyclerViewIntro = (RecyclerView) bindings[19];
        this.recyclerViewPhoto = (RecyclerView) bindings[18];
        this.recyclerViewVideo = (RecyclerView) bindings[17];
        this.tvPageTitle = (TextView) bindings[15];
        // Tags the root with this binding, so DataBindingUtil can later return this binding for
        // the view.
        setRootTag(__root);
        // Sets bit 0x200 and schedules the first pass, which reads every field and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
            // executeBindings except the 0x100-only case contains 0x200, so each block runs.
            mDirtyFlags = 512L;
        }
        // The header is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit here is set, or while the header binding still has its own
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false, meaning the variable was not applied.
        if (1 == variableId) {
            // An object of another type throws ClassCastException here.
            setViewModel((PublishVehicleInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PublishVehicleInfoViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass that sees 0x100 reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 selects every field block and the command block in executeBindings, but
            // not the text-watcher block, which only 0x200 reaches.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PublishVehicleInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the nested header binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change. Only fieldId 0, the
     * whole-object id that ObservableField.set sends, counts as a change; each handler then marks
     * its bit and returns true so a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the first argument of updateRegistration in executeBindings: 0 header, 1
        // vehicleModelName, 2 brandText, 3 sourceLocation, 4 title5, 5 supplySourceName, 6
        // titleCountText, 7 vehicleTypeName.
        switch (localFieldId) {
            case 0:
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 1:
                return onChangeViewModelVehicleAttributeField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelGoodsSpecField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAddressField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSupplySourceField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTitleCountField((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelVehicleTypeField((ObservableField<String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }

    /**
     * Bit 0x1 lies outside the 0x3fe mask, so it updates no view of this layout; it only makes the
     * pass run, and the pass always ends with executeBindingsOn(head).
     */
    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 later refreshes tvVehicleAttribute.
     */
    private boolean onChangeViewModelVehicleAttributeField(ObservableField<String> ViewModelVehicleAttributeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes tvGoodsSpec from brandText.
     */
    private boolean onChangeViewModelGoodsSpecField(ObservableField<String> ViewModelGoodsSpecField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes etAddress.
     */
    private boolean onChangeViewModelAddressField(ObservableField<String> ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes etTitle.
     */
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes tvSupplySource.
     */
    private boolean onChangeViewModelSupplySourceField(ObservableField<String> ViewModelSupplySourceField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes tvTitleCount.
     */
    private boolean onChangeViewModelTitleCountField(ObservableField<String> ViewModelTitleCountField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes tvVehicleType.
     */
    private boolean onChangeViewModelVehicleTypeField(ObservableField<String> ViewModelVehicleTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group mask is a field's own bit plus 0x300, so a new model or a full invalidation
     * rereads everything. Example: only title5 changed, so dirtyFlags is 0x10; 0x10 & 0x3fe is
     * nonzero, only the 0x310 tests pass, and only etTitle's text is set, while the header still
     * gets executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<String> titleChangedCommand = null;
        java.lang.String viewModelVehicleAttributeField = null;
        BindingCommand publishCommand = null;
        BindingCommand selectVehicleModelCommand = null;
        java.lang.String goodsSpecFieldGet = null;
        java.lang.String addressFieldGet = null;
        java.lang.String titleCountFieldGet = null;
        java.lang.String titleFieldGet = null;
        java.lang.String supplySourceNameFieldGet = null;
        BindingCommand specCommand = null;
        BindingCommand selectSupplySourceCommand = null;
        BindingCommand selectVehicleTypeCommand = null;
        PublishVehicleInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelVehicleTypeFieldGet = null;

        // 0x3fe covers bits 1 to 9; when only the header bit 0x1 is set, no model value is read.
        if ((dirtyFlags & 0x3feL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> vehicleModelNameField = null;

                    if (viewModel != null) {
                        // read viewModel.vehicleModelName
                        vehicleModelNameField = viewModel.vehicleModelName;
                    }
                    // Moves listener id 1 onto the current field object and drops the previous
                    // model's field; a null field just unregisters.
                    updateRegistration(1, vehicleModelNameField);


                    // A null model or a null field leaves the text null.
                    if (vehicleModelNameField != null) {
                        // read viewModel.vehicleModelName.get()
                        viewModelVehicleAttributeField = vehicleModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<String> brandTextField = null;

                    if (viewModel != null) {
                        // read viewModel.brandText
                        brandTextField = viewModel.brandText;
                    }
                    // Same read-and-register pattern under id 2, feeding tvGoodsSpec.
                    updateRegistration(2, brandTextField);


                    if (brandTextField != null) {
                        // read viewModel.brandText.get()
                        goodsSpecFieldGet = brandTextField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> sourceLocationField = null;

                    if (viewModel != null) {
                        // read viewModel.sourceLocation
                        sourceLocationField = viewModel.sourceLocation;
                    }
                    // Id 3 feeds etAddress.
                    updateRegistration(3, sourceLocationField);


                    if (sourceLocationField != null) {
                        // read viewModel.sourceLocation.get()
                        addressFieldGet = sourceLocationField.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> title5Field = null;

                    if (viewModel != null) {
                        // read viewModel.title5
                        title5Field = viewModel.title5;
                    }
                    // Id 4 feeds etTitle.
                    updateRegistration(4, title5Field);


                    if (title5Field != null) {
                        // read viewModel.title5.get()
                        titleFieldGet = title5Field.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> supplySourceNameField = null;

                    if (viewModel != null) {
                        // read viewModel.supplySourceName
                        supplySourceNameField = viewModel.supplySourceName;
                    }
                    // Id 5 feeds tvSupplySource.
                    updateRegistration(5, supplySourceNameField);


                    if (supplySourceNameField != null) {
                        // read viewModel.supplySourceName.get()
                        supplySourceNameFieldGet = supplySourceNameField.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> titleCountTextField = null;

                    if (viewModel != null) {
                        // read viewModel.titleCountText
                        titleCountTextField = viewModel.titleCountText;
                    }
                    // Id 6 feeds tvTitleCount.
                    updateRegistration(6, titleCountTextField);


                    if (titleCountTextField != null) {
                        // read viewModel.titleCountText.get()
                        titleCountFieldGet = titleCountTextField.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> vehicleTypeNameField = null;

                    if (viewModel != null) {
                        // read viewModel.vehicleTypeName
                        vehicleTypeNameField = viewModel.vehicleTypeName;
                    }
                    // Id 7 feeds tvVehicleType.
                    updateRegistration(7, vehicleTypeNameField);


                    if (vehicleTypeNameField != null) {
                        // read viewModel.vehicleTypeName.get()
                        viewModelVehicleTypeFieldGet = vehicleTypeNameField.get();
                    }
            }
            // Commands are plain fields with no registration, so they are reread only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleChangedCommand
                        titleChangedCommand = viewModel.titleChangedCommand;
                        // read viewModel.publishCommand
                        publishCommand = viewModel.publishCommand;
                        // read viewModel.selectVehicleModelCommand
                        selectVehicleModelCommand = viewModel.selectVehicleModelCommand;
                        // read viewModel.selectSpecCommand
                        specCommand = viewModel.selectSpecCommand;
                        // read viewModel.selectSupplySourceCommand
                        selectSupplySourceCommand = viewModel.selectSupplySourceCommand;
                        // read viewModel.selectVehicleTypeCommand
                        selectVehicleTypeCommand = viewModel.selectVehicleTypeCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // This also runs after titleListener writes title5 from this same view, because that
            // write marks bit 0x10.
            TextViewBindingAdapter.setText(this.etTitle, titleFieldGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            TextBindingAdapter.addTextChangedListener(this.etTitle, titleChangedCommand);
            // The header receives the same model object, or null.
            this.head.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.rlGoodsSpec, selectVehicleTypeCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlSupplySource, selectSupplySourceCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlVehicleType, selectVehicleModelCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlVehicleAttribute, specCommand, false);
            CommandBindingAdapter.onClickCommand(this.btnSubmit, publishCommand, false);
        }
        // Only full invalidation reaches this block, so the four inverse listeners are attached on
        // the first pass and after invalidateAll, not on a model swap; they read this.viewModel
        // each time they fire, so they follow later swaps anyway.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            TextViewBindingAdapter.setTextWatcher(this.tvTitleCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleCountListener);
            TextViewBindingAdapter.setTextWatcher(this.tvVehicleAttribute, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vehicleAttributeListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsSpec, goodsSpecFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, addressFieldGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleCount, titleCountFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvVehicleType, viewModelVehicleTypeFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvSupplySource, supplySourceNameFieldGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvVehicleAttribute, viewModelVehicleAttributeField);
        }
        // Runs the header's pending bindings in this same pass, whatever bits were set here.
        executeBindingsOn(head);
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityPublishVehicleInfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishVehicleInfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds because the
        // layout id is this layout's.
        return (ActivityPublishVehicleInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_vehicle_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishVehicleInfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_publish_vehicle_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishVehicleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishVehicleInfoBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, so a binding is only built over
        // this layout's view tree; the exception message shows the tag that was found.
        if (!"layout/activity_publish_vehicle_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishVehicleInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): viewModel.vehicleModelName
        flag 2 (0x4L): viewModel.brandText
        flag 3 (0x8L): viewModel.sourceLocation
        flag 4 (0x10L): viewModel.title5
        flag 5 (0x20L): viewModel.supplySourceName
        flag 6 (0x40L): viewModel.titleCountText
        flag 7 (0x80L): viewModel.vehicleTypeName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
