/*
 * Adds a customer on activity_add_customer, with AddCustomerViewModel holding the form fields and
 * the contact step. Permission and picker results come back to this activity: a granted
 * READ_CONTACTS request sends control to the view model's intentToContact, and a picked contact's
 * name and phone are written into the view model's customerName and phoneNumber fields, which the
 * bound layout shows.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.ToastUtils;

import unnamed.AddCustomerBinding;
import unnamed.AddCustomerViewModel;

/**
 * 新增客户（原生页）。Extra "type": 1 sales partner, 2 part-time sales. The "通讯录" menu asks for
 * READ_CONTACTS (request 1001) and opens the contact picker (request 48); the picked contact fills
 * name and phone.
 */
public class AddCustomerActivity extends BaseActivity<AddCustomerBinding, AddCustomerViewModel> {
    @Override
    public AddCustomerViewModel initViewModel() {
        // The view model gets the whole extras bundle, which is null when the intent carries no
        // extras.
        return new AddCustomerViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_customer;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1001) {
            // An empty grantResults array counts as denied; only the first entry is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.intentToContact();
            } else {
                ToastUtils.showShort("权限被拒绝");
            }
        }
        // super runs after the local handling and for every request code, so other codes still
        // reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 48 with a data URI is read; the result code itself is not checked.
        if (requestCode == 48 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                // Each row overwrites both fields, so when the cursor holds several rows the last
                // one wins.
                while (cursor.moveToNext()) {
                    viewModel.customerName.set(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                    String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Dashes and spaces are stripped, e.g. "12-34 56" becomes "123456"; a null or
                    // empty number becomes an empty string.
                    viewModel.phoneNumber.set(TextUtils.isEmpty(phone) ? "" : phone.replaceAll("-", "").replaceAll(" ", ""));
                }
                cursor.close();
            }
        }
    }
}
