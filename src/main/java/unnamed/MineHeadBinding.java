/*
 * Binds a UserCenterViewModel to the mine head layout, whose only bound behavior is attaching the
 * model's aboutUsCommand to clicks on the image. There are no observable fields, so the mask
 * changes only through setViewModel and invalidateAll, and each of these requests a rebind.
 * executeBindings then takes and clears the mask under the lock and reattaches the command when
 * any bit is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;

public class MineHeadBinding extends ViewDataBinding {

    @NonNull
    public static MineHeadBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHeadBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws, so the view must come from
        // the matching mine head layout.
        if (!"layout-v19/mine_head_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MineHeadBinding(bindingComponent, root);
    }

    @NonNull
    public static MineHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (MineHeadBinding) DataBindingUtil.inflate(inflater, R.layout.mine_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned unattached after passing the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.mine_head, null, false), bindingComponent);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @Nullable
    private UserCenterViewModel viewModel;
    // bit 0: view model, bit 1: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public MineHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is watched for field changes, matching the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Index 0 maps to the root RelativeLayout and 1 to the image that receives the click
        // command.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is covered by the mask 3 in executeBindings, so this alone forces the command
            // onto the image on the next pass.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // Always false, since no field is ever registered with updateRegistration here.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((UserCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Any nonzero mask rebinds the click, so two calls before a pass still yield one
            // update with the latest model.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public UserCenterViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the mask together means hasPendingBindings turns false as soon as
            // the pass starts.
            this.dirtyFlags = 0L;
        }
        BindingCommand aboutUsCommand = null;
        UserCenterViewModel viewModel = this.viewModel;

        // Mask 3 covers both bits, so either a new model or a full refresh reads the command; a
        // null model leaves it null.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            aboutUsCommand = viewModel.aboutUsCommand;
        }
        if ((dirtyFlags & 3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, aboutUsCommand, false);
        }
    }

}
