/*
 * Connects the parts-information screen to a PartsInfoViewModel. The name and detail EditTexts
 * show prodName and message, typing in them writes back through two inverse listeners, and the
 * submit button gets publishCommand. Every change source sets a bit in mDirtyFlags: 0x1 for the
 * header include, 0x2 for prodName, 0x4 for message, 0x8 for the view model reference and 0x10 for
 * a full invalidate. A later executeBindings pass takes a snapshot of those bits, clears them and
 * updates only the views whose mask matches. The included header gets the same view model and is
 * bound right after this layout in the same pass.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

public class PartsInfoBinding extends ViewDataBinding {
    /**
     * Describes the single included header layout; filled in by the static block and read by
     * mapBindings in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 5 and 6, so mapBindings still
     * finds them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included header, stored in slot 4; its invalidation, pending state and
     * lifecycle owner all follow this binding.
     */
    @Nullable
    public final CommHeadBinding commHeadBinding;
    @NonNull
    public final RecyclerView photoList;

        @NonNull
        public final TextView starTitle;
        @NonNull
        private final RelativeLayout rootLayout;
    @NonNull
    private final EditText partsNameInput;
    @NonNull
    private final EditText partsDetailInput;
    @NonNull
    private final Button submitButton;
    /**
     * Read by executeBindings and also by the inverse listeners at the moment text changes, so a
     * view model swapped in later receives edits without re-attaching watchers.
     */
    @Nullable
    private PartsInfoViewModel viewModel;
    /**
     * Copies the name input's text into viewModel.prodName. The text is not stored when the
     * view model or that field is null.
     */
    private InverseBindingListener partsNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String partsNameInputGetTextString = TextViewBindingAdapter.getTextString(partsNameInput);
            PartsInfoViewModel viewModelInstance = viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelInstance) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> partsNameField = viewModelInstance.prodName;
                if (partsNameField != null) {
                    // Setting the field notifies its observers, so onFieldChange(1, ...) raises
                    // bit 0x2 and the next pass writes this same text back into the name input.
                    partsNameField.set(partsNameInputGetTextString);
                }
            }
        }
    };
    /**
     * Copies the detail input's text into viewModel.message, under the same null rules as
     * the name listener.
     */
    private InverseBindingListener partsDetailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String partsDetailInputGetTextString = TextViewBindingAdapter.getTextString(partsDetailInput);
            PartsInfoViewModel viewModelInstance = viewModel;

            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModelInstance) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> partsDetailField = viewModelInstance.message;
                if (partsDetailField != null) {
                    // Same round trip as the name field, but through slot 2 and bit 0x4.
                    partsDetailField.set(partsDetailInputGetTextString);
                }
            }
        }
    };
    /**
     * Guarded by synchronized(this) because listener callbacks may set bits while executeBindings
     * reads and clears them; the constructor's invalidateAll replaces the all-ones start value
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PartsInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 asks the base class for three listener slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree into seven slots: 0 to 3 are views with expressions, 4 is the
        // include, and 5 and 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commHeadBinding = (CommHeadBinding) bindings[4];
        // Makes the header binding a child of this one.
        setContainedBinding(this.commHeadBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.partsNameInput = (EditText) bindings[1];
        this.partsNameInput.setTag(null);
        this.partsDetailInput = (EditText) bindings[2];
        this.partsDetailInput.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.photoList = (RecyclerView) bindings[6];
        this.starTitle = (TextView) bindings[5];
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Schedules the first full bind under bit 0x10, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the header as well, so both layouts are redrawn in the same pass.
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set or while the header has work; the header counts
     * because executeBindings ends by running it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PartsInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 reaches every view tied to the view model (the header, the button command and both
     * texts); the views themselves change later, when executeBindings runs.
     */
    public void setViewModel(@Nullable PartsInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PartsInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passes the same owner to the header so both layouts observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeHead((CommHeadBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPartsNameField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPartsDetailField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Counts only fieldId 0, the id a whole-object notifyChange uses, and records it as bit 0x1.
     */
    private boolean onChangeHead(CommHeadBinding head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when viewModel.prodName is set; bit 0x2 makes the next pass rewrite only the name
     * input.
     */
    private boolean onChangeViewModelPartsNameField(ObservableField<java.lang.String> viewModelPartsNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when viewModel.message is set; bit 0x4 makes the next pass rewrite only the detail
     * input.
     */
    private boolean onChangeViewModelPartsDetailField(ObservableField<java.lang.String> viewModelPartsDetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartsNameFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPartsNameField = null;
        java.lang.String viewModelPartsDetailFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPartsDetailField = null;
        BindingCommand viewModelPublishCommand = null;
        PartsInfoViewModel viewModel = this.viewModel;

        // Worked example: typing in the name input leaves dirtyFlags at 0x2, which passes this
        // test and 0x1a but not 0x18 or 0x1c, so only prodName is read and only the name input is
        // rewritten.
        if ((dirtyFlags & 0x1eL) != 0) {


            // publishCommand is a plain field, not observable, so it is reread only on a full
            // invalidate or when the view model changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.publishCommand
                    viewModelPublishCommand = ((viewModel) != (null)) ? viewModel.publishCommand : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.prodName
                    viewModelPartsNameField = viewModel != null ? viewModel.prodName : null;
                    // Moves listener slot 1 onto the prodName field of the current view model, so
                    // a swapped-in view model's field is the one observed.
                    updateRegistration(1, viewModelPartsNameField);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPartsNameField != null) {
                        // read viewModel.prodName.get()
                        viewModelPartsNameFieldGet = viewModelPartsNameField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.message
                    viewModelPartsDetailField = viewModel != null ? viewModel.message : null;
                    // Moves listener slot 2 onto the current view model's message field.
                    updateRegistration(2, viewModelPartsDetailField);


                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPartsDetailField != null) {
                        // read viewModel.message.get()
                        viewModelPartsDetailFieldGet = viewModelPartsDetailField.get();
                    }
                }
            }
        }

        // A null view model passes null to both the header and the button command.
        if ((dirtyFlags & 0x18L) != 0) {

            this.commHeadBinding.setViewModel(viewModel);
            CommandBindingAdapter.onClickCommand(this.submitButton, viewModelPublishCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or field leaves the string null, and that null is handed to
            // setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.partsNameInput, viewModelPartsNameFieldGet);
        }
        // Reached only on a full invalidate, so each input gets its watcher once, at construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // two-way binding: push edited text of both inputs back into the view model

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partsNameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, partsNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partsDetailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, partsDetailListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.partsDetailInput, viewModelPartsDetailFieldGet);
        }
        // Runs the header's pending bindings now, after it has received the view model above, so
        // both layouts update together.
        executeBindingsOn(commHeadBinding);
    }
    @NonNull
    public static PartsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast holds only when the
        // layout's binding class is this one.
        return (PartsInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_publish_partsinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PartsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_publish_partsinfo, null, false), bindingComponent);
    }
    @NonNull
    public static PartsInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PartsInfoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including one with a null tag, fails the check
        // and throws before a binding is built.
        if (!"layout/activity_publish_partsinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartsInfoBinding(bindingComponent, view);
    }

    static {
        // Seven slots, matching mapBindings; the header include sits under the root view at index
        // 0 and is stored in slot 4.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"comm_head"},
            new int[] {4},
            new int[] {R.layout.comm_head});
        // Views with ids but no expressions: the star title goes to slot 5 and the photo list to
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_star, 5);
        sViewsWithIds.put(R.id.recyclerView_photo, 6);
    }
}
