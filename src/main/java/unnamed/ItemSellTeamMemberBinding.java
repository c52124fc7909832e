/*
 * Wraps a CardView, an inner LinearLayout and an ImageView, with no view model or variables.
 * Binding only locates the three views and exposes memberImage to callers. Static inflate and bind
 * methods create the object, and the constructor maps the views and schedules one pass. That pass
 * does nothing beyond clearing the dirty flag, so setVariable, onFieldChange and executeBindings
 * carry no data.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

public class ItemSellTeamMemberBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the R.id.member_image id to index 2 of the bindings array, so the image is found by
        // id while the card and inner layout are found by layout tag.
        sViewsWithIds.put(R.id.member_image, 2);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final ImageView memberImage;
    /**
     * Holds a single bit, 0x1, for a full refresh. It starts at -1 until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ItemSellTeamMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because nothing here listens to fields.
        super(bindingComponent, root, 0);
        // Three view slots: 0 is the card, 1 the content layout and 2 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Only the two views located by tag have their tags cleared. The image's tag is left
        // unchanged.
        this.memberImage = (ImageView) bindings[2];
        setRootTag(root);
        // Sets the one flag and requests a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the object, since the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every field notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only reads and resets the flag. No view is updated.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSellTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSellTeamMemberBinding) DataBindingUtil.<ItemSellTeamMemberBinding>inflate(inflater, R.layout.item_sell_team_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSellTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellTeamMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_sell_team_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSellTeamMemberBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSellTeamMemberBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout has another tag and is rejected with a
        // RuntimeException naming it.
        if (!"layout/item_sell_team_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellTeamMemberBinding(bindingComponent, view);
    }
}
