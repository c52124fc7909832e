/*
 * Keeps a title bar in step with a BaseViewModel: back button, left icon, title text, right text
 * menu and right icon menu. Each of the nine observable fields it reads from the model has its own
 * bit in mDirtyFlags. When one changes, onFieldChange routes it to a handler that sets that bit,
 * and the framework then calls executeBindings. That method takes and clears the flags under this
 * object's lock, re-reads only the fields whose bits (or the model-replaced or invalidate-all
 * bits) are set, re-registers listeners on them and writes the results to the matching views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseViewModel;

public class CommHeadBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout backLayout;
  @NonNull
  public final ImageView ivHead;
  @NonNull
  public final RelativeLayout headLayout;
  @NonNull
  private final ImageView ivLeft;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView rightTextView;
  @NonNull
  private final LinearLayout rightLayout;
  @Nullable
  private BaseViewModel viewModel;

  /**
   * Bits 0x1 to 0x100 belong to local field ids 0 to 8 in the order of onFieldChange's switch,
   * 0x200 means the view model was replaced and 0x400 means invalidate all. The start value of -1
   * sets every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1;

  public CommHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the number of local field slots, one for each observable field that executeBindings
    // registers with updateRegistration ids 0 to 8.
    super(bindingComponent, root, 9);
    // Seven bound views; their indexes 0 to 6 are fixed by the layout, with the root
    // RelativeLayout at 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.backLayout = (LinearLayout) bindings[1];
    // Each setTag(null) clears the binding tag the layout placed on the view once the view is held
    // in a field.
    this.backLayout.setTag(null);
    this.ivHead = (ImageView) bindings[6];
    this.ivHead.setTag(null);
    this.headLayout = (RelativeLayout) bindings[0];
    this.headLayout.setTag(null);
    this.ivLeft = (ImageView) bindings[2];
    this.ivLeft.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.rightTextView = (TextView) bindings[4];
    this.rightTextView.setTag(null);
    this.rightLayout = (LinearLayout) bindings[5];
    this.rightLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x400 alone is enough, because every block mask in executeBindings includes 0x400, so the
      // next pass re-reads every field and rebinds every view.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id 1 is the layout's viewModel variable
      if (1 == variableId) {
        setViewModel((BaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable BaseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x200 is also in every block mask, so a new model, or null, makes the next pass re-read
      // all nine fields and the three commands.
      mDirtyFlags |= 0x200L;
    }
    // 1 is the viewModel variable id, the same one setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, so case n ends
    // up setting bit 1 << n; for example slot 4, the title field, sets 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIvLeftField((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIvHeadField((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelTitleBgVisable((ObservableField<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelRightTextColorObservableField((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelTitleObservableField((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelRightTextObservableField((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelBackObservableField((ObservableField<Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelRightVisibleField((ObservableField<Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelHeadVisibleField((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change an ObservableField reports from set, marks the bit;
   * returning true makes the framework schedule a rebind, while any other id returns false and
   * leaves the flags alone. The eight handlers below follow the same rule with their own bit.
   */
  private boolean onChangeViewModelIvLeftField(ObservableField<Integer> ViewModelIvLeftField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIvHeadField(ObservableField<Integer> ViewModelIvHeadField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitleBgVisable(ObservableField<Integer> ViewModelTitleBgVisable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRightTextColorObservableField(ObservableField<Boolean> ViewModelRightTextColorObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTitleObservableField(ObservableField<String> ViewModelTitleObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRightTextObservableField(ObservableField<String> ViewModelRightTextObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelBackObservableField(ObservableField<Integer> ViewModelBackObservableField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRightVisibleField(ObservableField<Integer> ViewModelRightVisibleField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelHeadVisibleField(ObservableField<Integer> ViewModelHeadVisibleField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a field that changes while this pass
      // runs sets its bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place when a block below is skipped or the model is null; a skipped
    // read also skips its view write, since both use the same mask.
    int viewModelIvLeftGet = 0;
    java.lang.String viewModelRightTextObservableFieldGet = null;
    int viewModelBackObservableFieldGet = 0;
    int viewModelRightVisibleFieldGet = 0;
    boolean viewModelRightTextColorObservableFieldGet = false;
    int viewModelRightOrTextColor = 0;
    com.dorsatro.kyrin.core.base.BaseViewModel viewModel = this.viewModel;
    int viewModelTitleBgVisable = 0;
    int viewModelHeadVisibleFieldGet = 0;
    int viewModelIvHeadFieldGet = 0;
    java.lang.String viewModelTitleObservableFieldGet = null;
    BindingCommand viewModelBackClickCommand = null;
    BindingCommand viewModelRightMenuCommand = null;
    BindingCommand viewModelHeadMenuCommand = null;

    // 0x7ff covers all eleven bits from 0x1 to 0x400; with no flag set, nothing is read or
    // written.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // Each block mask is 0x600 plus one field bit. Example: if only the title changed,
      // dirtyFlags is 0x10; 0x10 & 0x610 is nonzero, so the title block runs, while 0x10 & 0x601
      // and every other field mask give zero, so those fields are not re-read.
      if ((dirtyFlags & 0x601L) != 0) {
        ObservableField<Integer> viewModelIvLeftField = null;
        if (viewModel != null) {
          // read viewModel.backBtnIcon
          viewModelIvLeftField = viewModel.backBtnIcon;
        }
        // Registering under slot 0 moves the listener to the current model's field, or removes it
        // when the field is null, so later changes arrive in onFieldChange as local field 0.
        updateRegistration(0, viewModelIvLeftField);
        // safeUnbox turns a null field or null value into 0, and that 0 is what setImageUri
        // receives for ivLeft.
        viewModelIvLeftGet = ViewDataBinding.safeUnbox(viewModelIvLeftField != null ? viewModelIvLeftField.get() : null);
      }

      if ((dirtyFlags & 0x602L) != 0) {
        ObservableField<Integer> viewModelIvHeadField = null;
        if (viewModel != null) {
          // read viewModel.rightIvMenuRes
          viewModelIvHeadField = viewModel.rightIvMenuRes;
        }
        // ivHead is driven by the model's rightIvMenuRes, not by a head field.
        updateRegistration(1, viewModelIvHeadField);
        viewModelIvHeadFieldGet = ViewDataBinding.safeUnbox(viewModelIvHeadField != null ? viewModelIvHeadField.get() : null);
      }

      if ((dirtyFlags & 0x604L) != 0) {
        ObservableField<Integer> viewModelTitleBgVisableField = null;
        if (viewModel != null) {
          // read viewModel.titleVisible
          viewModelTitleBgVisableField = viewModel.titleVisible;
        }
        updateRegistration(2, viewModelTitleBgVisableField);
        viewModelTitleBgVisable = ViewDataBinding.safeUnbox(viewModelTitleBgVisableField != null ? viewModelTitleBgVisableField.get() : null);
      }

      if ((dirtyFlags & 0x608L) != 0) {
        ObservableField<Boolean> viewModelRightTextColorObservableField = null;
        if (viewModel != null) {
          // read viewModel.visible
          viewModelRightTextColorObservableField = viewModel.visible;
        }
        updateRegistration(3, viewModelRightTextColorObservableField);
        viewModelRightTextColorObservableFieldGet = ViewDataBinding.safeUnbox(viewModelRightTextColorObservableField != null ? viewModelRightTextColorObservableField.get() : null);
        if(viewModelRightTextColorObservableFieldGet) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        // A true visible value gives gray_6, while false or null (unboxed to false) gives
        // color_4C87FF, both read through rightTextView's resources.
        viewModelRightOrTextColor = viewModelRightTextColorObservableFieldGet
            ? getColorFromResource(this.rightTextView, R.color.gray_6)
            : getColorFromResource(this.rightTextView, R.color.color_4C87FF);
      }

      if ((dirtyFlags & 0x610L) != 0) {
        ObservableField<String> viewModelTitleObservableField = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitleObservableField = viewModel.title;
        }
        updateRegistration(4, viewModelTitleObservableField);
        // Strings are not unboxed, so with a null model or null field the title stays null and
        // setText receives null.
        if (viewModelTitleObservableField != null) {
          viewModelTitleObservableFieldGet = viewModelTitleObservableField.get();
        }
      }

      if ((dirtyFlags & 0x620L) != 0) {
        ObservableField<String> viewModelRightTextObservableField = null;
        if (viewModel != null) {
          // read viewModel.rightText
          viewModelRightTextObservableField = viewModel.rightText;
        }
        updateRegistration(5, viewModelRightTextObservableField);
        if (viewModelRightTextObservableField != null) {
          viewModelRightTextObservableFieldGet = viewModelRightTextObservableField.get();
        }
      }

      // The three commands are plain fields with no listener, so they are read only when the model
      // is replaced or everything is invalidated, never on a single field change.
      if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
        viewModelHeadMenuCommand = viewModel.headMenuCommand;
        viewModelBackClickCommand = viewModel.backClickCommand;
        viewModelRightMenuCommand = viewModel.rightMenuCommand;
      }

      if ((dirtyFlags & 0x640L) != 0) {
        ObservableField<Integer> viewModelBackObservableField = null;
        if (viewModel != null) {
          // read viewModel.backBtnVisible
          viewModelBackObservableField = viewModel.backBtnVisible;
        }
        updateRegistration(6, viewModelBackObservableField);
        // A null model gives 0, which setVisibility reads as View.VISIBLE, so the back layout
        // shows when no model is set.
        viewModelBackObservableFieldGet = ViewDataBinding.safeUnbox(viewModelBackObservableField != null ? viewModelBackObservableField.get() : null);
      }

      if ((dirtyFlags & 0x680L) != 0) {
        ObservableField<Integer> viewModelRightVisibleField = null;
        if (viewModel != null) {
          // read viewModel.rightTxtMenuVisible
          viewModelRightVisibleField = viewModel.rightTxtMenuVisible;
        }
        updateRegistration(7, viewModelRightVisibleField);
        viewModelRightVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelRightVisibleField != null ? viewModelRightVisibleField.get() : null);
      }

      if ((dirtyFlags & 0x700L) != 0) {
        ObservableField<Integer> viewModelHeadVisibleField = null;
        if (viewModel != null) {
          // read viewModel.rightIvMenuVisible
          viewModelHeadVisibleField = viewModel.rightIvMenuVisible;
        }
        updateRegistration(8, viewModelHeadVisibleField);
        viewModelHeadVisibleFieldGet = ViewDataBinding.safeUnbox(viewModelHeadVisibleField != null ? viewModelHeadVisibleField.get() : null);
      }
    }
    // View writes use the same masks as the reads above, so a view is touched only when its value
    // was just computed in this pass.
    if ((dirtyFlags & 0x640L) != 0) {
      this.backLayout.setVisibility(viewModelBackObservableFieldGet);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      // With a null model, all three commands passed here are null.
      CommandBindingAdapter.onBackClickCommand(this.backLayout, viewModelBackClickCommand, false);
      CommandBindingAdapter.onClickCommand(this.rightTextView, viewModelRightMenuCommand, false);
      CommandBindingAdapter.onClickCommand(this.rightLayout, viewModelHeadMenuCommand, false);
    }
    if ((dirtyFlags & 0x602L) != 0) {
      ImageBindingAdapter.setImageUri(this.ivHead, viewModelIvHeadFieldGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {
      this.headLayout.setVisibility(viewModelTitleBgVisable);
    }
    if ((dirtyFlags & 0x601L) != 0) {
      ImageBindingAdapter.setImageUri(this.ivLeft, viewModelIvLeftGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelTitleObservableFieldGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {
      // rightTextView gets three separate writes, each under its own mask: visibility from
      // rightTxtMenuVisible, text from rightText and colour from visible.
      this.rightTextView.setVisibility(viewModelRightVisibleFieldGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {
      TextViewBindingAdapter.setText(this.rightTextView, viewModelRightTextObservableFieldGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {
      this.rightTextView.setTextColor(viewModelRightOrTextColor);
    }
    if ((dirtyFlags & 0x700L) != 0) {
      // rightLayout's visibility follows rightIvMenuVisible, while the icon inside it follows
      // rightIvMenuRes.
      this.rightLayout.setVisibility(viewModelHeadVisibleFieldGet);
    }
  }

  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates comm_head into root, attaching it only when attachToRoot is true,
    // and creates the binding from the result.
    return DataBindingUtil.<CommHeadBinding>inflate(inflater, R.layout.comm_head, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then goes through bind so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.comm_head, null, false), bindingComponent);
  }
  @NonNull
  public static CommHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CommHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged for the layout-v19 variant of comm_head is accepted; a view from another
    // variant or layout throws before a binding is created.
    if (!"layout-v19/comm_head_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CommHeadBinding(bindingComponent, view);
  }
}
