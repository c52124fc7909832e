/*
 * Binding adapter that forwards each checked-state change of a CheckBox to a BindingCommand as the
 * new Boolean value.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckBoxBindingAdapter {

    /**
     * @param checkBox CompoundButton
     * @param command 这里是BindingCommand<Boolean>泛型
     */
    @BindingAdapter(value = "onCheckedChangedCommand", requireAll = false)
    public static void setCheckedChanged(CheckBox checkBox, final BindingCommand<Boolean> command) {
        // Setting this listener replaces any earlier one on the CheckBox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The command must be non-null and built with a one-argument action, because
                // execute(T) ignores a no-argument action.
                command.execute(checked);
            }
        });
    }
}
