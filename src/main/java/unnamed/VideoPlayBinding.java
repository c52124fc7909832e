/*
 * Binds the video play screen to a VideoPlayViewModel whose only bound value, backClickCommand, is
 * attached to llContent. setViewModel and invalidateAll each set a dirty bit and request a rebind,
 * and executeBindings then reattaches the command. The video player, failure layout and images are
 * exposed as fields for callers to drive directly. No observable is registered, so onFieldChange
 * has nothing to react to.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.KyrinVideoPlayer;

public class VideoPlayBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id only, at slots 2 to 5; slot 0 is the root and slot 1 is llContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left_btn, 2);
        sViewsWithIds.put(R.id.jzVideo, 3);
        sViewsWithIds.put(R.id.failureRl, 4);
        sViewsWithIds.put(R.id.videoIv, 5);
    }

    // views
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout failureRl;
    @NonNull
    public final KyrinVideoPlayer videoPlayer;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private VideoPlayViewModel viewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVideo;
    private long mDirtyFlags;

    public VideoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 because this binding registers no observables.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: 0 root, 1 llContent, 2 to 5 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[1];
        // Only the root and llContent have their tags cleared; the id-only views are left as
        // inflated.
        this.llContent.setTag(null);
        this.failureRl = (RelativeLayout) bindings[4];
        this.videoPlayer = (KyrinVideoPlayer) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[2];
        this.ivVideo = (ImageView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VideoPlayBinding) DataBindingUtil.<VideoPlayBinding>inflate(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds the new root.
        return bind(inflater.inflate(R.layout.activity_video_play, null, false), bindingComponent);
    }

    @NonNull
    public static VideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying the activity_video_play marker tag; anything else throws
        // RuntimeException.
        if (!"layout/activity_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new VideoPlayBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation and bit 1 a new view model; both pass the 0x3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.setViewModel((VideoPlayViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable VideoPlayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public VideoPlayViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so nothing is handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        BindingCommand onBackClickCommandAdapterOnBackClickCommand = null;
        synchronized (this) {
            // Snapshot and reset under the lock so a later change gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoPlayViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the command null, and null is what gets bound below.
            if (viewModel != null) {
                onBackClickCommandAdapterOnBackClickCommand = viewModel.backClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onBackClickCommand(this.llContent, onBackClickCommandAdapterOnBackClickCommand, false);
        }
    }
}
