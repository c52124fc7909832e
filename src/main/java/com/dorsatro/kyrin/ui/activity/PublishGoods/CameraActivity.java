package com.dorsatro.kyrin.ui.activity.PublishGoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

/**
 * Stand-in for the VIN-scanning camera (the camera is the device and can't be had): the user, or a
 * test, types the VIN into vinEdit and presses the confirm button; the screen finishes with
 * RESULT_OK and the text under "vin", which is what its callers (request code 100) read. Back
 * returns RESULT_CANCELED with no data.
 */
public class CameraActivity extends Activity {

    public EditText vinEdit;
    public Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        vinEdit = new EditText(this);
        vinEdit.setHint(R.string.inquiry_vin_hint);
        confirmButton = new Button(this);
        confirmButton.setText(R.string.inquiry_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("vin", vinEdit.getText().toString()));
                finish();
            }
        });
        layout.addView(vinEdit);
        layout.addView(confirmButton);
        setContentView(layout);
    }
}
