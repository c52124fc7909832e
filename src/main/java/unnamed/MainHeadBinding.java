/*
 * Connects a BaseViewModel to the main head views. The title and subtitle observable fields feed
 * the two TextViews, and lockedViewCommand is attached to searchView. Setters, field-change
 * callbacks and invalidateAll only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears the whole mask under the lock, then updates just the views whose bits are
 * set. Field listeners are re-registered on each pass that reads a field, so swapping the view
 * model moves them to the new model's fields.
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
import com.dorsatro.kyrin.core.base.BaseViewModel;

/**
 * Binds the main_head layout: titleView shows the view model's title field, searchView shows its
 * subtitle field, and a click on searchView runs lockedViewCommand. Every write to dirtyFlags is
 * made while holding the lock on this.
 */
public class MainHeadBinding extends ViewDataBinding {

    @NonNull
    public static MainHeadBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainHeadBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, makes bind
        // throw before a binding is built.
        if (!"layout-v19/main_head_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MainHeadBinding(bindingComponent, root);
    }

    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument variant below, this path lets DataBindingUtil build the binding
        // and attach it to root when asked, then casts the result.
        return (MainHeadBinding) DataBindingUtil.inflate(inflater, R.layout.main_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is returned unattached, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.main_head, null, false), bindingComponent);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Read only by executeBindings; a null model clears both texts and passes a null click command
     * on the next pass.
     */
    @Nullable
    private BaseViewModel viewModel;
    // bit 0: title field, bit 1: search field, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView searchView;

    public MainHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: local id 0 for the title field and 1 for the
        // subtitle field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Three views are mapped from the layout: index 0 is the root LinearLayout, 1 the title
        // text and 2 the search text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.searchView = (TextView) bindings[2];
        this.searchView.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones starting mask with the single invalidate-all bit, which every mask
        // in executeBindings includes, so the first pass fills all views.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after any setter call
            // or field change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // Ids come from updateRegistration in executeBindings; returning true reports a real
        // change so the library schedules a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTitleObservableField((ObservableField)object, i);
            case 1:
                return this.onChangeViewModelSearchObservableField((ObservableField)object, i);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleObservableField(ObservableField<String> viewModelTitleObservableField, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the title dirty; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSearchObservableField(ObservableField<String> viewModelSearchObservableField, int fieldId) {
        // Same rule as the title handler, but sets bit 1 so only the search text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            this.setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 appears in all three sub-masks, so a new view model rebinds both texts and the
            // click command.
            this.dirtyFlags |= 4L;
        }
        // Notifies listeners of property 1 before scheduling the rebind.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so bits set by changes arriving
            // during this pass are kept for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchText = null;
        java.lang.String viewModelTitleText = null;
        BindingCommand viewModelSearchClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is title, view model and invalidate-all; for example a subtitle-only change,
            // mask 2, gives 2 & 0xd = 0 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelTitleObservableField = viewModel != null ? viewModel.title : null;
                // Registers the current title field under id 0, replacing any listener on a
                // previous model's field; a null field just drops the old listener.
                updateRegistration(0, viewModelTitleObservableField);
                if (viewModelTitleObservableField != null) {
                    viewModelTitleText = viewModelTitleObservableField.get();
                }
            }
            // 0xc needs a view-model or full refresh, so text-only changes, masks 1 or 2, never
            // reattach the click command.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelSearchClickCommand = viewModel.lockedViewCommand;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSearchObservableField = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(1, viewModelSearchObservableField);
                if (viewModelSearchObservableField != null) {
                    viewModelSearchText = viewModelSearchObservableField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchView, viewModelSearchText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes a null command here, with false as the last argument each
            // time.
            CommandBindingAdapter.onClickCommand(this.searchView, viewModelSearchClickCommand, false);
        }
    }

}
