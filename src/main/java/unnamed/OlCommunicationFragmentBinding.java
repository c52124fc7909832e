/*
 * Binds a layout whose root is a LinearLayout holding one TextView to a PlaceholderViewModel, so
 * the text is shown only while the model's visible2 ObservableBoolean is true. Setters and field
 * callbacks only set dirty bits under the lock and ask for a rebind. executeBindings later takes
 * and clears those bits in one step and applies them. The constructor calls invalidateAll, so the
 * first pass always runs. The bind and inflate factories create the binding only after checking
 * the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;

/**
 * Binds the fragment_olcommunication placeholder to a PlaceholderViewModel. Bit 0x1 is visible2,
 * 0x2 is a new view model, and 0x4 is a full invalidation.
 */
public class OlCommunicationFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout layoutRoot;
  @NonNull
  public final TextView placeholderText;
  // variables
  @Nullable
  private PlaceholderViewModel viewModel;
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public OlCommunicationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable field: local id 0 for visible2.
    super(bindingComponent, root, 1);
    // Two bound views: index 0 is the root and index 1 is the text. With no includes and no
    // id-only views, the two static tables stay null.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.layoutRoot = (LinearLayout)bindings[0];
    this.layoutRoot.setTag(null);
    this.placeholderText = (TextView)bindings[1];
    this.placeholderText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost, because 0x4
        // falls inside the 0x7 mask and makes executeBindings redo everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including a lone 0x1 from visible2, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      // The cast throws ClassCastException for a value of another type. A null value is accepted
      // and clears the model, which hides the text on the next pass.
      setViewModel((PlaceholderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PlaceholderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // ORed in, so a visible2 change that is still pending is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Nullable
  public PlaceholderViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the field registered by updateRegistration(0, ...) in executeBindings.
        // Changes from any other id are ignored.
        return onChangeViewModelVisible2((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible2(ObservableBoolean ViewModelVisible2, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableBoolean reports, marks 0x1. Returning
    // true lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock, so a change that arrives during this pass
      // sets fresh bits and causes another rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaceholderViewModel viewModel = this.viewModel;
    boolean viewModelVisible2Get = false;
    int viewModelVisible2ViewVISIBLEViewGONE = 0;

    // The 0x7 mask covers all three bits. For example, if only 0x2 is set after setViewModel,
    // visible2 is still read again from the new model.
    if ((dirtyFlags & 0x7L) != 0) {
        ObservableBoolean viewModelVisible2 = null;
        if (viewModel != null) {
          // read viewModel.visible2
          viewModelVisible2 = viewModel.visible2;
        }
        // Moves the listener to the current model's field. With null, the old listener is removed,
        // so a replaced model's field no longer triggers rebinds.
        updateRegistration(0, viewModelVisible2);
        if (viewModelVisible2 != null) {
          // read viewModel.visible2.get()
          viewModelVisible2Get = viewModelVisible2.get();
        }
        // A null view model or field hides the placeholder.
        viewModelVisible2ViewVISIBLEViewGONE = viewModelVisible2Get ? View.VISIBLE : View.GONE;
    }
    // Same mask as above, so the view is updated exactly when the value was recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
        this.placeholderText.setVisibility(viewModelVisible2ViewVISIBLEViewGONE);
    }
  }

  @NonNull
  public static OlCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OlCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (OlCommunicationFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_olcommunication, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OlCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OlCommunicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so this path also passes the tag check.
    return bind(inflater.inflate(R.layout.fragment_olcommunication, null, false), bindingComponent);
  }

  @NonNull
  public static OlCommunicationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OlCommunicationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this exact layout tag is accepted. Any other view throws, and the
    // message includes the tag that was found.
    if (!"layout/fragment_olcommunication_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OlCommunicationFragmentBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.visible2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
