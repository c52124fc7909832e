/*
 * Tests the web fragment hosted in ContainerActivity. openInContainer starts the fragment from an
 * H5 page's view model with a URL argument and keeps the container and the fragment's binding.
 * call then has the page invoke a named handler and returns the next activity the container
 * started. The first test checks the loaded URL and the extras each handler puts on the screen it
 * opens. The second drives the chrome client to show and hide the load-failed layer. Both fields
 * are empty until openInContainer runs, so every test calls it first.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.WebviewFragmentBinding;

import static com.dorsatro.kyrin.core.base.Pages.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WebViewFragmentTest extends AppTest {

    /**
     * Set by openInContainer and read by call, which delivers page calls to this activity and
     * reads what it starts.
     */
    private ContainerActivity container;
    private WebviewFragmentBinding fragment;

    /** A screen starts the web fragment in the container, as BaseViewModel.startContainerActivity does. */
    private void openInContainer(String url) {
        // The container is launched from a real H5 screen so that its view model starts it the
        // same way a screen would.
        WebViewActivity host = h5Page("/views/index.html", "首页");
        Bundle args = new Bundle();
        args.putString(WebViewFragment.EXTRA_URL, url);
        ((BaseActivity<?, ?>) host).viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), args);
        // next takes the ContainerActivity that the host's view model just started.
        container = next(host, ContainerActivity.class);
        // Takes the first fragment in the container, which is expected to be the WebViewFragment,
        // and keeps its binding for the WebView and the failed-load layer.
        fragment = ((WebViewFragment) container.getSupportFragmentManager().getFragments().get(0)).binding;
    }

    private Intent call(String handler, String data) {
        // getNextStartedActivity consumes the recorded start, so each call returns only what this
        // handler opened, or null when it opened nothing.
        fromPage(container, handler, data);
        return shadowOf(container).getNextStartedActivity();
    }

    @Test
    public void containerShowsThePageAndItsHandlersOpenTheirScreens() {
        openInContainer("/views/learn/index.html");
        // A relative page path is resolved against the backend URL plus "h5", so
        // "/views/learn/index.html" becomes backend.url() + "h5/views/learn/index.html".
        assertEquals(backend.url() + "h5/views/learn/index.html", loaded(fragment.webView));

        Intent next = call("toLearn", "{\"url\":\"/views/learn/1.html\",\"name\":\"第一课\"}");
        assertEquals("/views/learn/1.html", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("第一课", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // The hideBack value "1" reaches the opened screen unchanged as EXTRA_ISBACK.
        next = call("orders", "{\"url\":\"/my/order/index.html\",\"name\":\"我的订单\",\"hideBack\":\"1\"}");
        assertEquals("1", next.getStringExtra(WebViewActivity.EXTRA_ISBACK));
        // For toUrl, barType is carried inside the serialized H5_ToUrlEntity extra, not as an
        // extra of its own.
        next = call("toUrl", "{\"url\":\"/views/list.html\",\"barType\":\"" + H5ActionRegistry.BAR_SEARCH + "\"}");
        assertEquals(H5ActionRegistry.BAR_SEARCH, ((H5_ToUrlEntity) next.getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY)).getBarType());
        assertEquals("/views/about.html", call("toLink", "{\"url\":\"/views/about.html\",\"name\":\"关于\"}")
                .getStringExtra(WebViewActivity.EXTRA_URL));
        // Empty data starts nothing and only raises the "js params error!" toast.
        assertNull(call("toUrl", ""));
        assertEquals("js params error!", ShadowToast.getTextOfLatestToast());

        next = call("companyAuth", "{\"isReauth\":\"1\",\"supplierId\":\"5\"}");
        assertEquals(SupplierAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("supplierId"));
        // With only a type field, companyAuth opens no screen.
        assertNull(call("companyAuth", "{\"type\":\"2\"}"));
        assertEquals(PesonAuthCationActivity.class.getName(), call("personAuth", "").getComponent().getClassName());

        // toHome starts two activities in order: first a web page with the given URL, then
        // MainActivity, which is read by the next getNextStartedActivity.
        next = call("toHome", "{\"url\":\"/views/shop/hot.html\",\"name\":\"热卖\"}");
        assertEquals("/views/shop/hot.html", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals(MainActivity.class.getName(), shadowOf(container).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), call("toLogin", "").getComponent().getClassName());
    }

    @Test
    public void loadFailedViewShowsOnAnErrorPageAndATapReloads() {
        openInContainer("/views/learn/index.html");
        String url = loaded(fragment.webView);
        // A received title of "网页无法打开" is treated as a failed load and makes rlRoot visible.
        shadowOf(fragment.webView).getWebChromeClient().onReceivedTitle(fragment.webView, "网页无法打开");
        assertEquals(View.VISIBLE, fragment.rlRoot.getVisibility());
        // The WebView is first moved to about:blank so the next assertion can tell that the tap
        // reloaded the original URL.
        fragment.webView.loadUrl("about:blank");
        fragment.rlRoot.performClick();
        assertEquals(url, loaded(fragment.webView));
        // Progress reaching 100 hides the failed-load layer again.
        shadowOf(fragment.webView).getWebChromeClient().onProgressChanged(fragment.webView, 100);
        assertEquals(View.GONE, fragment.rlRoot.getVisibility());
    }
}
