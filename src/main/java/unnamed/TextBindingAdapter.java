/*
 * Binding adapters for an EditText. requestFocus moves the caret to the end, takes focus and asks
 * for the soft keyboard. textChanged sends the full current text to a string BindingCommand on
 * every edit.
 */
package unnamed;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TextBindingAdapter {

    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText textView, Boolean needRequest) {
        if (needRequest) {
            // Moves the caret to the end of the current text before focusing.
            textView.setSelection(textView.getText().length());
            textView.requestFocus();
            InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
        }
        // Runs for both values, so false also turns off focus in touch mode.
        textView.setFocusableInTouchMode(needRequest);
    }

    /**
     * @param editText    EditText
     * @param afterChangedCommand  这里是BindingCommand的string
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> afterChangedCommand) {

        // Adds a watcher rather than replacing one, so each call of this adapter registers one
        // more.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Runs during each change, including programmatic setText, and passes the whole
                // current text rather than only the changed part.
                if (afterChangedCommand != null) {
                    afterChangedCommand.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
