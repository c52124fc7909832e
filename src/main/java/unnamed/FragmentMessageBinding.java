/*
 * Binds the fragment_message tree, which holds an included comm_head layout, a MagicIndicator and
 * a ViewPager, to a MessageTabViewModel. The only value bound is that model, which executeBindings
 * passes into the included CommHeadBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all forwarded to that child as well, so the two bindings refresh together.
 * The indicator and pager are exposed for the caller to set up and are never written in this
 * class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for one fragment_message tree that owns the binding of its included comm_head layout.
 */
@SuppressWarnings("unchecked")
public class FragmentMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Child binding for the included layout; it receives the model during executeBindings.
     */
    @Nullable
    private final CommHeadBinding commHeadBinding;
    @NonNull
    public final ViewPager viewPager;
    private long dirtyFlags = -1;
    @Nullable

    private MessageTabViewModel viewModel;
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Four slots in all. The include sits inside slot 0, the root, and fills slot 1 with the
        // comm_head binding built from its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"comm_head"}, new int[] {1}, new int[] {R.layout.comm_head});
        // The indicator and pager are found by view id into slots 2 and 3 rather than by binding
        // tag, which is why the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing in this binding listens for changes, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.magicIndicator = ((MagicIndicator) bindings[2]);
        this.commHeadBinding = ((CommHeadBinding) bindings[1]);
        // Attaches the include's binding to this one as its container.
        setContainedBinding(this.commHeadBinding);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.viewPager = ((ViewPager) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit; the child is invalidated too, so both bind
                // everything on the next pass.
                dirtyFlags = 0x2L;
        }
        commHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // bits are clear.
        if (commHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MessageTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageTabViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 falls inside the 0x3 mask checked in executeBindings, so the next pass hands the
            // new model to the child.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MessageTabViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        commHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageTabViewModel viewModel = this.viewModel;
        // 0x3 covers a new model (0x1) and a full refresh (0x2); on any other pass the child keeps
        // its current model.
        if ((dirtyFlags & 0x3L) != 0) {
            commHeadBinding.setViewModel(viewModel);
        }
        // Runs the child's pending bindings on every pass, whether or not this binding's own bits
        // were set.
        executeBindingsOn(commHeadBinding);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessageBinding)DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry "layout/fragment_message_0"; otherwise a RuntimeException reports
        // the tag it found.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
