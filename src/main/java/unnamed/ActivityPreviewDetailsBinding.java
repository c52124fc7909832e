/*
 * Binds a PublishGoodsViewModel to the preview-details layout: a banner, title and price text
 * views, a recycler view and an included comm_head binding. Observable fields and lists on the
 * view model are registered under local ids 0–3, and their change callbacks set low bits in
 * dirtyFlags; setViewModel and invalidateAll set the two high bits. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views whose mask overlaps them,
 * re-registering listeners on whatever the current view model holds. The static inflate and bind
 * methods build the binding, and the constructor's invalidateAll makes the first pass write every
 * view.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityPreviewDetailsBinding extends ViewDataBinding {
    /**
     * Seven view slots are mapped; the root layout in slot 0 includes comm_head, whose binding is
     * placed in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * ll_spec has an id but no binding expression, so it is found by id and put in slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] { "comm_head" }, new int[] { 5 },
                new int[] { R.layout.comm_head });
        sViewsWithIds.put(R.id.ll_spec, 6);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout llSpec;
    // variables
    @Nullable
    private PublishGoodsViewModel viewModel;

    @Nullable
    private final CommHeadBinding commHead;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bits: 0x1 price, 0x2 title4, 0x4 introItems, 0x8 previewPaths, 0x10 view model replaced,
     * 0x20 full refresh. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public ActivityPreviewDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of local observable ids, matching ids 0–3 used by updateRegistration
        // and dispatched in onFieldChange.
        super(bindingComponent, root, 4);

        // Views are collected by their layout tags and by sViewsWithIds; each bound view's tag is
        // then cleared so the marker does not stay on the view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[1];
        this.banner.setTag(null);
        this.llSpec = (LinearLayout) bindings[6];
        this.commHead = (CommHeadBinding) bindings[5];
        setContainedBinding(this.commHead);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough because 0x20 alone satisfies every mask in
            // executeBindings, so the next pass rewrites all views.
            dirtyFlags = 0x20L;
        }
        // The header is invalidated as well, since its pending work only runs through
        // executeBindingsOn at the end of this binding's pass.
        commHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while either this binding or the included header still has
            // dirty bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((PublishGoodsViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model makes the next pass re-read every field
            // and move each listener registration to the new objects.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PublishGoodsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 price, 1 title4, 2 introItems, 3
        // previewPaths. Returning true marks the change as relevant so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDataList((ObservableList<PreviewImageViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerList((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelPriceField(ObservableField<String> ViewModelPriceField, int fieldId) {
        // Changes reported with any other field id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataList(ObservableList<PreviewImageViewModel> ViewModelDataList, int fieldId) {
        // This handles the list registered under id 2, which executeBindings reads from
        // introItems.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerList(ObservableList<String> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPriceFieldGet = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelTitle4FieldGet = null;
        PublishGoodsViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelPriceField = null;
        ObservableList viewModelIntroItems = null;
        ObservableField<String> viewModelTitle4Field = null;
        ObservableList<String> viewModelBannerList = null;

        // Each mask joins one field bit with 0x10 and 0x20. For example a price change alone (0x1)
        // passes 0x31 but fails 0x32, 0x34 and 0x38, so only priceText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the field stays null, so the registration is dropped and
                // the price text is set to null.
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPriceField = viewModel.price;
                }
                updateRegistration(0, viewModelPriceField);

                if (viewModelPriceField != null) {
                    // read viewModel.price.get()
                    viewModelPriceFieldGet = viewModelPriceField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.introItems
                    viewModelIntroItems = viewModel.introItems;
                }
                // Only the list is observed; itemBinding is re-read only when the view model is
                // replaced or everything is invalidated.
                updateRegistration(2, viewModelIntroItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title4
                    viewModelTitle4Field = viewModel.title4;
                }
                updateRegistration(1, viewModelTitle4Field);

                if (viewModelTitle4Field != null) {
                    // read viewModel.title4.get()
                    viewModelTitle4FieldGet = viewModelTitle4Field.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.previewPaths
                    viewModelBannerList = viewModel.previewPaths;
                }
                updateRegistration(3, viewModelBannerList);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The banner receives the current list, which is null when there is no view model.
            BannerBindingAdapters.setImages(this.banner, viewModelBannerList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a new view model or a full refresh passes it to the header; field changes do
            // not.
            this.commHead.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle4FieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The layout manager is set only on a full refresh, not when the view model is
            // replaced.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The item binding and list are passed together; the null arguments supply no custom
            // adapter, item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelIntroItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the header's own pending bindings at the end of every pass.
        executeBindingsOn(commHead);
    }
    @NonNull
    public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, optionally
        // attaching to root.
        return (ActivityPreviewDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_preview_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.activity_preview_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPreviewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag written for this layout; a view with any other tag,
        // including null, throws.
        if (!"layout/activity_preview_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreviewDetailsBinding(bindingComponent, view);
    }

}
