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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiCustomer;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.dialogSays;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.dialogView;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.enter;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.openFromMine;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddCustomerActivityTest extends AppTest {

    /**
     * The phone's contacts: the picked contact's data row.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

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
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(48, pick.requestCode);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CONTACT));
        idle();
    }

    static AddCustomerActivity addScreen(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCustomerActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AddCustomerActivity.class, intent).setup().get();
    }

    @Test
    public void pendingTabAddOpensH5PageWhichGetsThePickedContact() throws Exception {
        loggedIn("13700000301");
        MyCustomerActivity customers = openFromMine("合伙人客户");
        View screen = customers.findViewById(android.R.id.content);
        press(screen, "待认证客户");
        press(screen, "新增客户");
        Intent toPage = shadowOf(customers).getNextStartedActivity();
        assertEquals("/views/partimePartner/addclient.html", toPage.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("新增客户", toPage.getStringExtra(WebViewActivity.EXTRA_TITLE));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();
        idle();
        contactsIcon(page.findViewById(android.R.id.content)).performClick();
        pickContact(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String script = shadowOf(find(page.findViewById(android.R.id.content), BridgeWebView.class)).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"handlerName\":\"onChangeClient\""));
        assertTrue(script, script.contains("王小二") && script.contains("13900000011"));
    }

    static View contactsIcon(View view) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == R.mipmap.td_txl) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = contactsIcon(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first view of the class under view.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void salesPartnerCustomerNeedsNameAndPhoneThenWaitsForVerification() throws Exception {
        String me = loggedIn("13700000302").phone;
        AddCustomerActivity activity = addScreen(1);
        View screen = activity.findViewById(android.R.id.content);
        press(screen, "保存");
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast());
        enter(screen, "请输入客户姓名", "周八");
        press(screen, "保存");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        enter(screen, "请输入手机号", "13900000021");
        press(screen, "性别");
        ListView options = find(dialogView(), ListView.class);
        options.performItemClick(options.getChildAt(1), 1, 1);
        press(screen, "保存");

        waitFor("saved", () -> dialogSays("保存成功，请去完成验证"));
        ApiCustomer.Customer saved = backend.customer.customersOf(me, 1).get(0);
        assertEquals("周八 13900000021 1 0", saved.realName + " " + saved.loginName + " " + saved.sex + " " + saved.status);
        press(dialogView(), "确定");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTimeCustomerFromContactsAndTheSamePhoneRefused() throws Exception {
        String me = loggedIn("13700000303").phone;
        AddCustomerActivity activity = addScreen(2);
        View screen = activity.findViewById(android.R.id.content);
        press(screen, "通讯录");
        pickContact(activity);
        assertTrue(texts(screen), texts(screen).contains("王小二\n性别\n男\n手机号\n13900000011\n"));
        press(screen, "保存");
        waitFor("saved", () -> dialogSays("保存成功，请去完成验证"));
        assertEquals("王小二", backend.customer.customersOf(me, 2).get(0).realName);

        AddCustomerActivity again = addScreen(2);
        screen = again.findViewById(android.R.id.content);
        enter(screen, "请输入客户姓名", "王二");
        enter(screen, "请输入手机号", "13900000011");
        press(screen, "保存");
        waitFor("refusal", () -> ShadowToast.showedToast("该客户已存在"));
        assertEquals(1, backend.customer.customersOf(me, 2).size());
    }
}
