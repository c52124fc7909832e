package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.widget.SelectDialog;

import java.util.ArrayList;

/**
 * 底部单选框（性别、供应商类型等）: a SelectDialog whose options are given on each showDialog.
 * Tapping one passes its text to the listener and closes the dialog, cancel just closes it.
 */
public class SexPickerDialog extends SelectDialog {

    public SexPickerDialog(Context context, final SexSelectListener listener) {
        super(context, R.style.transparentFrameWindowStyle, new SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.selectedString((String) parent.getItemAtPosition(position));
                }
            }
        }, null);
    }

    /**
     * The list is copied, so later changes to data show only on the next call.
     */
    public void showDialog(ArrayList<String> data) {
        showOptions(data);
    }
}
