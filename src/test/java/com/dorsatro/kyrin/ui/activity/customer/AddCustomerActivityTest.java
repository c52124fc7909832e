/*
 * Tests for adding customers, either on the native AddCustomerActivity (type extra 1 or 2) or on
 * the H5 add-client page opened from the pending tab. Before each test a fake contacts provider is
 * registered under the contacts authority and READ_CONTACTS is granted. pickContact answers the
 * picker with one contact URI, whose query returns a name and a formatted number. The tests check
 * that the number arrives with its separators removed, that the stub backend stores the customer
 * with status 0, and that a second customer with the same phone is refused.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.Pages;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiCustomer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = Pages.Recording.class)
public class AddCustomerActivityTest extends AppTest {

    /**
     * The phone's contacts: the picked contact's data row.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Builds a cursor with exactly the requested columns and one row. The Phone.NUMBER column
         * gets a number with a space and a dash, and every other column gets the name, so the URI,
         * selection and columns asked for do not change the answer.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? "139 0000-0011" : "王小二";
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The remaining operations return null or 0, since the tests only query.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The data URI handed back as the picker result; the provider answers the same row for any id.
     */
    static final Uri CONTACT = Uri.parse("content://com.android.contacts/data/7");

    @Before
    public void phoneBook() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Answers the contact picker the activity opened with the contact.
     */
    static void pickContact(Activity activity) {
        // Consumes the next recorded start-for-result and fails unless it is an ACTION_PICK with
        // request code 48.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(48, pick.requestCode);
        // Delivers RESULT_OK with the contact URI, and idle runs the lookup that follows.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
    }

    static AddCustomerActivity addScreen(int type) {
        // The type extra selects the customer kind; the same 1 or 2 is used as the second argument
        // of customersOf.
        return start(AddCustomerActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddCustomerActivity.class).putExtra("type", type));
    }

    @Test
    public void pendingTabAddOpensH5PageWhichGetsThePickedContact() throws Exception {
        loggedIn("13700000301");
        MyCustomerActivity customers = open(mineTab(), "合伙人客户", MyCustomerActivity.class);
        press(customers, "待认证客户");
        press(customers, "新增客户");
        WebViewActivity page = next(customers, WebViewActivity.class);
        assertEquals("/views/partimePartner/addclient.html", page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("新增客户", page.getIntent().getStringExtra(WebViewActivity.EXTRA_TITLE));

        ImageView contacts = page.findViewById(R.id.headMenuIv);
        assertTrue(contacts.isShown());
        // The header menu icon is the contacts icon, and clicking its parent opens the picker.
        assertEquals(R.mipmap.td_txl, shadowOf(contacts.getDrawable()).getCreatedFromResId());
        press((View) contacts.getParent());
        pickContact(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The page gets the contact as JSON, with "139 0000-0011" reduced to "13900000011".
        assertEquals(Arrays.asList("onChangeClient({\"name\":\"王小二\",\"phone\":\"13900000011\"})"),
                Pages.pageCalls(page.binding.webView));
    }

    @Test
    public void salesPartnerCustomerNeedsNameAndPhoneThenWaitsForVerification() throws Exception {
        String me = loggedIn("13700000302").phone;
        AddCustomerActivity activity = addScreen(1);
        press(activity, "保存");
        // The name is checked first and the phone second, each with its own toast.
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        type(activity, "请输入客户姓名", "周八");
        press(activity, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, "请输入手机号", "13900000021");
        press(activity, "性别");
        choose("女");
        press(activity, "保存");

        waitFor("saved", () -> dialogShows("保存成功，请去完成验证"));
        ApiCustomer.Customer saved = backend.customer.customersOf(me, 1).get(0);
        // Choosing 女 stores sex 1, and a new customer waits for verification with status 0.
        assertEquals("周八 13900000021 1 0", saved.realName + " " + saved.loginName + " " + saved.sex + " " + saved.status);
        press(dialog(), "确定");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTimeCustomerFromContactsAndTheSamePhoneRefused() throws Exception {
        String me = loggedIn("13700000303").phone;
        AddCustomerActivity activity = addScreen(2);
        View screen = activity.findViewById(android.R.id.content);
        press(activity, "通讯录");
        pickContact(activity);
        // The picked contact fills name and phone, while sex keeps its default 男.
        assertTrue(texts(screen), texts(screen).contains("王小二\n性别\n男\n手机号\n13900000011\n"));
        press(activity, "保存");
        waitFor("saved", () -> dialogShows("保存成功，请去完成验证"));
        assertEquals("王小二", backend.customer.customersOf(me, 2).get(0).realName);

        AddCustomerActivity again = addScreen(2);
        type(again, "请输入客户姓名", "王二");
        type(again, "请输入手机号", "13900000011");
        press(again, "保存");
        // The refusal depends on the phone: a different name with the same number is still
        // rejected, so the count stays at 1.
        waitFor("refusal", () -> ShadowToast.showedToast("该客户已存在"));
        assertEquals(1, backend.customer.customersOf(me, 2).size());
    }
}
