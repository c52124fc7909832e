/*
 * Shows an H5 page inside a bridge-enabled web view and turns JavaScript bridge calls from that
 * page into native navigation. After the view is created, bindJs sets up the web view, loads the
 * page URL, and registers one handler for each named bridge action. Most handlers parse the JSON
 * payload into H5_ToUrlEntity and then either open WebViewActivity or start another native
 * activity through the view model created in initViewModel. The fragment passes itself to
 * ProgressWebChromeClient as the WebClientInterface, and its onPageError and onPageSuccess
 * callbacks show or hide the rlRoot overlay. Tapping that overlay calls reloadPage, which runs
 * bindJs again, so the setup, the handler registration and the page load all happen again.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.JsBridgeViews.ProgressWebChromeClient;
import com.dorsatro.kyrin.core.widget.JsBridgeViews.WebClientInterface;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import unnamed.Messenger;
import unnamed.WebviewFragmentBinding;

public class WebViewFragment extends BaseBindingFragment<WebviewFragmentBinding, BaseViewModel> implements WebClientInterface{

    public static final String EXTRA_URL = "com.dorsatro.kyrin.EXTRA_URL";
    private static final String TAG = "WebViewFragment";
    /**
     * Set in initViewModel; every handler that starts an activity calls through it.
     */
    private BaseViewModel viewModel;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreate because bindJs needs the inflated binding views.
        bindJs();
    }

    private void bindJs() {
        Log.e(TAG, "bindJs()");
        // The default handler receives bridge messages that name no registered handler.
        binding.webView.setDefaultHandler(new DefaultHandler());
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(binding.progressBar, this));
        // DOM storage is switched on so pages that use localStorage or sessionStorage can run.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击无网络界面后点击重新加载
                reloadPage();
            }
        });

        // The page loads before the handlers below are registered; each registration is keyed by a
        // name from H5ActionRegistry.
        binding.webView.loadUrl(getUrl());

        // **********************  跳转公共页面参数信息 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_URL, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = toUrl, data from web = " + data);
                if (!TextUtils.isEmpty(data))
                {
                    // Gson.fromJson throws JsonSyntaxException on malformed JSON, and this handler
                    // has no catch around it.
                    H5_ToUrlEntity entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(entity != null){
                        // A non-empty barType sends the whole entity to WebViewActivity; otherwise
                        // only the URL, title and two hide flags are passed.
                        if(!TextUtils.isEmpty(entity.getBarType())){   // 代表需要支持js 标题栏回调
                            WebViewActivity.toUrl(getContext(), entity);
                        }else{
                            WebViewActivity.toUrl(getContext(), entity.getUrl(), entity.getName(), entity.getHideNavi(), entity.getHideBack());
                        }
                    }else{
                        ToastUtils.showShortSafe("js entity trans failure!");
                    }
                }else{
                    ToastUtils.showShortSafe("js params error!");
                }
            }

        });

        // **********************  跳转订单页面参数信息 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_ORDERS, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = orders, data from web = " + data);
                if (!TextUtils.isEmpty(data))
                {
                    // Uses the same parsing and barType branching as the toUrl handler above,
                    // registered under a different action name.
                    H5_ToUrlEntity entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(entity != null){
                        if(!TextUtils.isEmpty(entity.getBarType())){   // 代表需要支持js 标题栏回调
                            WebViewActivity.toUrl(getContext(), entity);
                        }else{
                            WebViewActivity.toUrl(getContext(), entity.getUrl(), entity.getName(), entity.getHideNavi(), entity.getHideBack());
                        }
                    }else{
                        ToastUtils.showShortSafe("js entity trans failure!");
                    }
                }else{
                    ToastUtils.showShortSafe("js params error!");
                }
            }

        });

        // **********************  跳转首页 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_HOME, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = toHome, data from web = " + data);
                // Finishes every tracked activity before starting MainActivity, so the home screen
                // becomes the only screen left in the task.
                AppManager.getAppManager().AppExit();
                viewModel.startActivity(MainActivity.class);

                // A URL in the payload also opens a web page on top of the new home screen; an
                // empty payload only shows a toast, after the navigation has already run.
                if (!TextUtils.isEmpty(data))
                {
                    H5_ToUrlEntity entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(entity != null && !TextUtils.isEmpty(entity.getUrl())){
                        WebViewActivity.toUrl(getContext(), entity.getUrl(), entity.getName(), entity.getHideNavi(), entity.getHideBack());
                    }
                }else{
                    ToastUtils.showShortSafe("js params error!");
                }
            }

        });

        // **********************  跳转登录 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_LOGIN, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = toLogin, data from web = " + data);
                // Clears all tracked activities before starting the login screen, so the user
                // can't go back into the closed screens.
                AppManager.getAppManager().AppExit();
                viewModel.startActivity(LoginActivity.class);
            }

        });

        // **********************  退出登录 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_LOGOUT, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = logout, data from web = " + data);
                // The logout itself isn't done here; the handler only broadcasts "token_login_out"
                // through Messenger.
                Messenger.getDefault().sendNoMsg("token_login_out");
            }

        });

        // **********************  企业认证 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_COMPANY_AUTH, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = companyAuth, data from web = " + data);
                if (!TextUtils.isEmpty(data)) {
                    // Parse errors are caught and logged, leaving entity null, so bad JSON only
                    // skips the launch.
                    H5_ToUrlEntity entity = null;
                    try {
                        entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "companyAuth parse error", e);
                    }
                    if(entity != null && !TextUtils.isEmpty(entity.getIsReauth())){
                        // Only isReauth equal to "1" opens the supplier authentication screen; any
                        // other value, or a missing one, does nothing.
                        if("1".equals(entity.getIsReauth())){
                            Intent intent = new Intent(getContext(), SupplierAuthenticationActivity.class);
                            intent.putExtra("isReauth",entity.getIsReauth());
                            // A missing supplierId is passed as "" so that the extra is always
                            // present.
                            intent.putExtra("supplierId",TextUtils.isEmpty(entity.getSupplierId())?"":entity.getSupplierId());
                            viewModel.startActivity(intent);
                        }
                    }

                }
            }

        });

        // **********************  个人认证 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_PERSON_AUTH, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.i(TAG, "handler = personAuth, data from web = " + data);
                if (!TextUtils.isEmpty(data)) {
                    H5_ToUrlEntity entity = null;
                    try {
                        entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    } catch (JsonSyntaxException e) {
                        Log.e(TAG, "personAuth parse error", e);
                    }
                    // Each path opens the personal authentication screen; the isReauth extra is
                    // added only when it equals "1", and an empty or unreadable payload starts the
                    // screen without extras.
                    Intent intent = new Intent(getContext(), PesonAuthCationActivity.class);
                    if(entity != null && !TextUtils.isEmpty(entity.getIsReauth()) && "1".equals(entity.getIsReauth())){
                        intent.putExtra("isReauth",entity.getIsReauth());
                        viewModel.startActivity(intent);
                    }else{
                        viewModel.startActivity(PesonAuthCationActivity.class);
                    }
                }else{
                    viewModel.startActivity(PesonAuthCationActivity.class);
                }
            }

        });

        // **********************  跳转公共页面参数信息 ******************************
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_LEARN, new BridgeHandler()
        {

            @Override
            public void handler(String data, CallBackFunction function)
            {
                Log.e(TAG, "handler = toLearn, data from web = " + data);
                if (!TextUtils.isEmpty(data))
                {
                    H5_ToUrlEntity entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(entity != null){
                        if(!TextUtils.isEmpty(entity.getBarType())){   // 代表需要支持js 标题栏回调
                            WebViewActivity.toUrl(getContext(), entity);
                        }else{
                            // Unlike the toUrl handler, this path passes only the URL and title,
                            // with no hide flags.
                            WebViewActivity.toUrl(getContext(), entity.getUrl(), entity.getName());
                        }
                    }else{
                        ToastUtils.showShortSafe("js entity trans failure!");
                    }
                }else{
                    ToastUtils.showShortSafe("js params error!");
                }
            }

        });

        // **********************  以下是跳转各不同Activity的JS通用代码 ******************************
        for (final String key : H5ActionRegistry.ACTIVITY_MAP.keySet())
        {
            binding.webView.registerHandler(key, new BridgeHandler()
            {
                @Override
                public void handler(String data, CallBackFunction function)
                {
                    Log.i(TAG, "handler = " + key + ", data from web = " + data);
                    // "toLink" opens a web page, and only when the payload has both a URL and a
                    // name; every other key starts the activity mapped to it.
                    if ("toLink".equals(key))
                    {
                        H5_ToUrlEntity entity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                        if(entity != null && !TextUtils.isEmpty(entity.getUrl()) && !TextUtils.isEmpty(entity.getName())) {
                            WebViewActivity.toUrl(getActivity(), entity.getUrl(), entity.getName());
                        }
                    }else{
                        viewModel.startActivity(H5ActionRegistry.ACTIVITY_MAP.get(key));
                    }
                }

            });
        }

    }

    private String getUrl(){
        // Logs the same string that the next line returns.
        Log.i(TAG, System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + getArguments().getString(EXTRA_URL));
        // Builds the address from the "kyrin.h5.url" system property, or a fixed default base,
        // followed by the EXTRA_URL argument; the fragment must be created with arguments, and a
        // missing entry is concatenated as the text "null".
        return System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + getArguments().getString(EXTRA_URL);
    }

    @Override
    public BaseViewModel initViewModel() {
        // Keeps the created model in viewModel so the bridge handlers can start activities through
        // it.
        viewModel = new BaseViewModel(this);
        return viewModel;
    }

    /**
     * 重新加载页面
     */
    public void reloadPage() {

        // Checks that the binding and web view exist before running bindJs again, because bindJs
        // reads them directly.
        if (!TextUtils.isEmpty(getUrl()) && binding != null && binding.webView != null) {
            bindJs();
        }
    }

    /**
     * 没有网络
     */
    @Override
    public void onPageError() {
        // Shows the retry overlay; tapping it calls reloadPage.
        if(binding.rlRoot.getVisibility() == View.GONE) {
            binding.rlRoot.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 有网络
     */
    @Override
    public void onPageSuccess() {
        // Hides the overlay again once a page loads successfully.
        if(binding.rlRoot.getVisibility() == View.VISIBLE) {
            binding.rlRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_webview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
