/*
 * Binds an agreement screen, a WebView under the shared header, to an AgreementViewModel. The view
 * model's agreementText field is observed under local id 1. A change there sets a dirty bit, and
 * executeBindings reloads the WebView with the field's string as HTML. Setting a new view model or
 * invalidating also passes the model to the header. Unlike the other views, the header and the
 * WebView are public fields, so callers can reach them directly.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class AgreementBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final CommHeadBinding commHead;
    @NonNull
    public final WebView webView;
    @Nullable
    private AgreementViewModel viewModel;
    /**
     * Bit 1 is set by onChangeHead, bit 2 by a change to agreementText, bit 4 by setViewModel and
     * bit 8 by invalidateAll.
     */
    private long dirtyFlags;

    public AgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local ids: 0 is handled as the header binding and 1 as the content field.
        // executeBindings registers only id 1.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Three slots: 0 is the root layout, 1 the WebView and 2 the included header.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commHead = (CommHeadBinding) bindings[2];
        this.setContainedBinding(this.commHead);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks used by executeBindings, so the first pass both loads the
            // page and hands the model to the header.
            this.dirtyFlags = 8L;
        }

        this.commHead.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.commHead.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((AgreementViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AgreementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is also in both masks, so a new model is read for its text and passed to the
            // header in the same pass.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AgreementViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only when fieldId is 0, sets its bit and returns true; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeHead((CommHeadBinding) object, fieldId);
            case 1:
                return this.onChangeViewModelContentField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHead(CommHeadBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelContentField(ObservableField<String> ViewModelContentField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AgreementViewModel viewModel = this.viewModel;
        String viewModelContentFieldString = null;
        // 14 = 2 + 4 + 8 covers the text bit, a new model and invalidation. 12 leaves out the text
        // bit, so a change to agreementText alone reloads the WebView without touching the header.
        boolean dirtyFlagsAndLong2 = (dirtyFlags & 14L) != 0L;
        boolean dirtyFlagsAndLong2x = (dirtyFlags & 12L) != 0L;
        ObservableField viewModelContentField;
        if (dirtyFlagsAndLong2) {
            viewModelContentField = viewModel != null ? viewModel.agreementText : null;
            // Points the observer for id 1 at the current agreementText field, or leaves it
            // watching nothing when there is no model or field.
            this.updateRegistration(1, viewModelContentField);
            if (viewModelContentField != null) {
                viewModelContentFieldString = (String) viewModelContentField.get();
            }
        }

        if (dirtyFlagsAndLong2x) {
            this.commHead.setViewModel(viewModel);
        }

        if (dirtyFlagsAndLong2) {
            // When the view model or its field is null, a null string is passed to loadHtml.
            WebBindingAdapters.loadHtml(this.webView, viewModelContentFieldString);
        }

        // Runs the header's pending bindings on every pass, including passes that only reloaded
        // the page.
        executeBindingsOn(this.commHead);
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AgreementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_agreement, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_agreement is accepted; anything else raises a
        // RuntimeException.
        if (!"layout/activity_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AgreementBinding(bindingComponent, view);
        }
    }

    static {
        // The size 3 matches the slot count in the constructor, with comm_head filling slot 2
        // under the root.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"comm_head"}, new int[]{2}, new int[]{R.layout.comm_head});
        sViewsWithIds = null;
    }
}
