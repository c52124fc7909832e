/*
 * Hosts H5 pages in a JS-bridge WebView and turns calls from the page into native navigation,
 * payment, authentication, contact-picking and video actions. A page is described either by loose
 * extras (URL, title, hide flags) or by a serialized H5_ToUrlEntity, which takes precedence in
 * bindJs and also drives the right-hand title-bar menu. onResume calls reloadPage, which runs
 * bindJs: it loads the URL, configures the title bar and registers each bridge handler, so the
 * page reloads and the handlers are registered again on every resume. Relative page paths are
 * prefixed with the kyrin.h5.url system property and registered with AppManager under that path,
 * and onDestroy removes the entry again. Results from child activities and the contact picker come
 * back through onActivityResult, and the picked contact is kept in Reservoir so later page loads
 * can resend it.
 */
package com.dorsatro.kyrin.core.base;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.core.utils.ActivityAssistUtils;
import com.dorsatro.kyrin.core.utils.IntentUtils;
import com.dorsatro.kyrin.core.utils.ToastUtils;
import com.dorsatro.kyrin.core.widget.JsBridgeViews.ProgressWebChromeClient;
import com.dorsatro.kyrin.core.widget.JsBridgeViews.WebClientInterface;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.entity.OrderEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.PayTypeChooseActiivty;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishProductsActivity;
import com.dorsatro.kyrin.ui.activity.SupplierAuthenticationActivity;
import com.dorsatro.kyrin.ui.activity.VideoPlayActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.activity.user.PesonAuthCationActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.zyyoona7.lib.EasyPopup;

import org.json.JSONObject;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.OptBarViewModel;
import unnamed.PopMenuAdapter;
import unnamed.WebViewBinding;

/**
 * Passed to ProgressWebChromeClient as its WebClientInterface; the onPageSuccess and onPageError
 * callbacks below push native data into the page or show the retry layer.
 */
public class WebViewActivity extends BaseActivity<WebViewBinding, BaseViewModel> implements WebClientInterface {

    private static final String TAG = "WebViewActivity";

    /**
     * Read by bindJs, getUrl and onDestroy; the value may be a full address starting with http or
     * a path relative to the H5 base.
     */
    public static final String EXTRA_URL = "com.dorsatro.kyrin.EXTRA_URL";
    public static final String EXTRA_TITLE = "com.dorsatro.kyrin.EXTRA_TITLE";
    /**
     * Only the exact string "1" hides the title bar; null, "0" or any other value leaves it
     * visible.
     */
    public static final String EXTRA_ISHIDENAVI = "com.dorsatro.kyrin.EXTRA_ISHIDENAVI";//隐藏导航 1:true; 0:false
    /**
     * Same rule for the back button: only "1" hides it.
     */
    public static final String EXTRA_ISBACK = "com.dorsatro.kyrin.EXTRA_ISBACK";//隐藏返回 1:true; 0:false
    /**
     * When this extra is present, bindJs takes URL, title, hide flags and bar type from the entity
     * and ignores the loose extras for the page setup.
     */
    public static final String EXTRA_H5_ENTITY = "com.dorsatro.kyrin.EXTRA_H5_ENTITY";
    /**
     * JSON of edited sales specs; onPageSuccess hands it to the page's getEditedSpec handler one
     * second after load.
     */
    public static final String EXTRA_SPEC ="com.dorsatro.kyrin.EXTRA_SPEC" ;

    private PopMenuAdapter popMenuAdapter;
    /**
     * Built in the same order as the entity's OptBar list, so an adapter position indexes the
     * OptBar list directly.
     */
    private List<OptBarViewModel> popMenuItemViewModels;

    /**
     * Created only for the BAR_MORE bar type; it is not created for any other bar type.
     */
    private EasyPopup mCirclePop;

    private RecyclerView menuRecyclerView;
    protected LinearLayoutManager linearLayoutManager;
    private BaseViewModel viewModel;

    private H5_ToUrlEntity h5_toUrlEntity;
    /**
     * Request code for the runtime READ_CONTACTS request; onRequestPermissionsResult matches it
     * and opens the picker once the permission is granted.
     */
    public static final int READ_REQUEST_CONTACTS = 1001; // 读取联系人权限
    /**
     * Request code for the payment chooser started by pay; any result for it closes this page and
     * opens the order list.
     */
    public final int REQUEST_CODE_SETTLEMENT = 10001;
    /**
     * Holds the last picked contact as JSON; the copy resent to the page by loadContact is the one
     * stored in Reservoir under contactJson, not this field.
     */
    private String contactJson = "";// 上一次导入的联系人信息


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAssistUtils.assistActivity(this);
        // Read once here; bindJs and the back command below both branch on whether this entity is
        // null.
        h5_toUrlEntity = (H5_ToUrlEntity) getIntent().getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY);
        // Toolbar back command, separate from the hardware back key handled in onKeyDown: leaving
        // the order list goes to MainActivity instead of just closing this page.
        viewModel.setBackClickCommand(new BindingCommand<>(new Action() {
            @Override
            public void call() {
                    // Either the plain-extra URL or the entity URL may identify the order list,
                    // and both getUrl calls re-register this activity with AppManager when the
                    // path is relative. Example: extra "/my/order/index.html" resolves to the base
                    // plus that path, which contains the marker, so backMainAct runs.
                    if ((!TextUtils.isEmpty(getUrl()) && getUrl().contains("/my/order/index.html"))
                            ||(h5_toUrlEntity != null && !TextUtils.isEmpty(getUrl(h5_toUrlEntity)) && getUrl(h5_toUrlEntity).contains("/my/order/index.html"))){
                        backMainAct();
                    }else {
                        // Any other page just closes, playing a shared-element return transition
                        // if one was set up.
                        ActivityCompat.finishAfterTransition(WebViewActivity.this);
                    }

            }
        }));
    }

    /**
     * Calls AppExit first and then starts MainActivity with EXTRA_PAGE 3, so the main screen is
     * opened after the current stack has been told to exit.
     */
    public void backMainAct() {
        AppManager.getAppManager().AppExit();
        //跳转到 首页
        Bundle bundle = new Bundle();
        bundle.putInt(MainActivity.EXTRA_PAGE, 3);
        viewModel.startActivity(MainActivity.class, bundle);
    }

    /**
     * Loads the page and rebuilds all bridge state. It runs on every reloadPage, so each resume or
     * retry tap reloads the URL and registers every handler again under the same names.
     */
    private void bindJs() {
        // DefaultHandler receives bridge messages the page sends without naming a handler.
        binding.webView.setDefaultHandler(new DefaultHandler());
        // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache, so
        // every resume shows fresh H5 content.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The chrome client gets the progress bar to drive and this activity as the callback for
        // page success and failure.
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(binding.progressBar, this));
        // DOM storage is switched on so the H5 page can use localStorage and sessionStorage.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the failure layer runs the whole bind-and-load sequence again, not just
                // a WebView reload.
                reloadPage();
            }

        });
        // Entity branch: the entity's URL, name, hide flags and bar type configure the page; the
        // else branch further down uses the loose extras instead.
        if (h5_toUrlEntity != null) {
            binding.webView.loadUrl(getUrl(h5_toUrlEntity));
            viewModel.setTitle(h5_toUrlEntity.getName());
            // Example: hideNavi "1" gives false and the title bar is hidden; null or "0" gives
            // true.
            viewModel.setTitleVisbale("1".equals(h5_toUrlEntity.getHideNavi()) ? false : true);
            viewModel.setBackBtnVisbale(("1".equals(h5_toUrlEntity.getHideBack()) ? false : true));

            // An empty bar type hides the right icon menu; any other value shows it, and the known
            // BAR_* values below choose the icon and command. A non-empty value matching none of
            // them leaves the icon visible with no command set here.
            if(TextUtils.isEmpty(h5_toUrlEntity.getBarType())){
                viewModel.setRightIvMenuVisbale(false);
            }else {
                viewModel.setRightIvMenuVisbale(true);
                // BAR_SEARCH opens the first OptBar's URL and name as a new page, or shows a toast
                // when the OptBar list is null or empty.
                if (H5ActionRegistry.BAR_SEARCH.equals(h5_toUrlEntity.getBarType())) {
                    viewModel.setRightIvMenuRsid(R.mipmap.dd_search);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            if(h5_toUrlEntity.getOptBar() == null || h5_toUrlEntity.getOptBar().size() == 0){
                                ToastUtils.showShortSafe("没有跳转url!");
                            }else {
                                toUrl(WebViewActivity.this, h5_toUrlEntity.getOptBar().get(0).getUrl(),h5_toUrlEntity.getOptBar().get(0).getName());
                            }

                        }
                    }));
                } else if (H5ActionRegistry.BAR_MORE.equals(h5_toUrlEntity.getBarType())) {
                    // BAR_MORE lists every OptBar in a popup; when the list is null or empty the
                    // icon still shows but no popup or command is created.
                    viewModel.setRightIvMenuRsid(R.mipmap.wdtc_gengduo);
                    final List<H5_ToUrlEntity.OptBar> optBars = h5_toUrlEntity.getOptBar();
                    if(optBars != null && optBars.size() > 0){
                        popMenuItemViewModels = new ArrayList<>();
                        for(final H5_ToUrlEntity.OptBar bean : optBars){
                            popMenuItemViewModels.add(new OptBarViewModel(this,bean));
                        }

                        //第一步，一定要加载进来，否则获取不到子控件
                        View contentView = LayoutInflater.from(this).inflate(R.layout.menu_pop, null);
                        menuRecyclerView = contentView.findViewById(R.id.recyclerView);
                        linearLayoutManager = new LinearLayoutManager(this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        menuRecyclerView.setLayoutManager(linearLayoutManager);

                        popMenuAdapter = new PopMenuAdapter(this, popMenuItemViewModels);
                        menuRecyclerView.setAdapter(popMenuAdapter);
                        // A tap calls the page handler named by that OptBar's func with its id,
                        // then also sends the id as a plain bridge message, and finally closes the
                        // popup.
                        popMenuAdapter.setOnItemClickListener(new PopMenuAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                binding.webView.callHandler(optBars.get(position).getFunc(),optBars.get(position).getId(), new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                        Log.e("onCallBack", data);
                                    }
                                });
                                binding.webView.send(optBars.get(position).getId());
                                mCirclePop.dismiss();
                            }
                        });

                        // The popup width is fixed at 110 dp converted to pixels, with the slide
                        // style from bonuspool_style.
                        mCirclePop = new EasyPopup(this)
                                .setContentView(contentView)
                                .setAnimationStyle(R.style.bonuspool_style)
                                .setFocusAndOutsideEnable(true)
                                .setWidth(com.blankj.utilcode.util.ConvertUtils.dp2px(110f))
                                .createPopup();

                        viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                            @Override
                            public void call() {
                                // anchorView and anchorHeightView look up the same view, so yoff
                                // reduces to 6 dp. Example at density 3 with a 48 px wide icon:
                                // xoff = 120 - 24 = 96 px and yoff = 0 + 18 = 18 px.
                                final View anchorView = findViewById(R.id.headMenuIv);
                                final View anchorHeightView = findViewById(R.id.headMenuIv);
                                int xoff = com.blankj.utilcode.util.ConvertUtils.dp2px(40f) - anchorView.getWidth()/2;
                                int yoff = (anchorHeightView.getHeight() - anchorView.getHeight())/2 + com.blankj.utilcode.util.ConvertUtils.dp2px(6f);
                                mCirclePop.showAtAnchorView(anchorView,
                                        2, 4,
                                        xoff, yoff);

                            }
                        }));
                    }

                } else if (H5ActionRegistry.BAR_PK.equals(h5_toUrlEntity.getBarType())) {
                    // BAR_PK toggles state through the first OptBar's func; the value sent depends
                    // on the SP_PK_COUNT flag kept in Reservoir.
                    viewModel.setRightIvMenuRsid(R.mipmap.icon_pk);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            try {
                                // Sends "0" only when SP_PK_COUNT exists and is true, otherwise
                                // "1". Example: on a first tap with no stored flag "1" is sent,
                                // then false is stored, so later taps also send "1" until
                                // something else sets the flag to true.
                                binding.webView.callHandler(h5_toUrlEntity.getOptBar().get(0).getFunc(),
                                        Reservoir.contains("SP_PK_COUNT") && Reservoir.get("SP_PK_COUNT",Boolean.class) ? "0":"1", new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                        Log.e("onCallBack", data);


                                    }
                                });
                                // Written after the call, so the value read above is the one from
                                // before this tap.
                                Reservoir.put("SP_PK_COUNT",false);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }));
                } else if (H5ActionRegistry.BAR_CLEAR.equals(h5_toUrlEntity.getBarType())) {
                    // BAR_CLEAR always sends "0" to the handler named by the first OptBar's func.
                    viewModel.setRightIvMenuRsid(R.mipmap.icon_clear);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            binding.webView.callHandler(h5_toUrlEntity.getOptBar().get(0).getFunc(),
                                    "0", new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    Log.e("onCallBack", data);


                                }
                            });
                        }
                    }));
                } else if (H5ActionRegistry.BAR_ADD.equals(h5_toUrlEntity.getBarType())) {
                    // BAR_ADD opens the first OptBar's URL and name, using the view model's
                    // context to launch.
                    viewModel.setRightIvMenuRsid(R.mipmap.icon_add);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            toUrl(viewModel.context, h5_toUrlEntity.getOptBar().get(0).getUrl(),h5_toUrlEntity.getOptBar().get(0).getName());
                        }
                    }));
                }else if(H5ActionRegistry.BAR_MINE.equals(h5_toUrlEntity.getBarType())){
                    // BAR_MINE swaps the icon for a text menu labelled 我的 that opens the first
                    // OptBar's URL.
                    viewModel.setRightIvMenuVisbale(false);
                    viewModel.setRightTxt("我的");
                    viewModel.setRightTxtMenuVisbale(true);
                    viewModel.setRightTextMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            toUrl(viewModel.context, h5_toUrlEntity.getOptBar().get(0).getUrl(),h5_toUrlEntity.getOptBar().get(0).getName());
                        }
                    }));
                }else if(H5ActionRegistry.BAR_TEAM.equals(h5_toUrlEntity.getBarType())){
                    // BAR_TEAM needs no OptBar; its icon opens the view model's disband-team
                    // dialog.
                    viewModel.setRightIvMenuRsid(R.mipmap.ico_js);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            viewModel.showdisbandTeamDialog();
                        }
                    }));
                }else if(H5ActionRegistry.BAR_CITY.equals(h5_toUrlEntity.getBarType())){
                    // BAR_CITY behaves like BAR_SEARCH with its own icon, including the toast when
                    // no OptBar is given.
                    viewModel.setRightIvMenuRsid(R.mipmap.ts_city);
                    viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            if(h5_toUrlEntity.getOptBar() == null || h5_toUrlEntity.getOptBar().size() == 0){
                                ToastUtils.showShortSafe("没有跳转url!");
                            }else {
                                toUrl(WebViewActivity.this, h5_toUrlEntity.getOptBar().get(0).getUrl(),h5_toUrlEntity.getOptBar().get(0).getName());
                            }

                        }
                    }));
                }else if(H5ActionRegistry.BAR_DESCRIPTION.equals(h5_toUrlEntity.getBarType())){
                    // BAR_DESCRIPTION uses a text menu labelled 说明 instead of the icon and opens
                    // the first OptBar's URL, guarded like BAR_SEARCH.
                    viewModel.setRightTxtMenuVisbale(true);
                    viewModel.setRightTxt("说明");
                    viewModel.setRightIvMenuVisbale(false);
                    viewModel.setRightTextMenuCommand(new BindingCommand<>(new Action() {
                        @Override
                        public void call() {
                            if(h5_toUrlEntity.getOptBar() == null || h5_toUrlEntity.getOptBar().size() == 0){
                                ToastUtils.showShortSafe("没有跳转url!");
                            }else {
                                toUrl(WebViewActivity.this, h5_toUrlEntity.getOptBar().get(0).getUrl(),h5_toUrlEntity.getOptBar().get(0).getName());
                            }
                        }
                    }));
                }
            }

        } else {
            // Loose-extra branch: getUrl resolves a relative path against the base and returns an
            // empty string when EXTRA_URL is absent.
            binding.webView.loadUrl(getUrl());
            viewModel.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
            viewModel.setTitleVisbale("1".equals(getIntent().getStringExtra(EXTRA_ISHIDENAVI)) ? false : true);
            viewModel.setBackBtnVisbale(("1".equals(getIntent().getStringExtra(EXTRA_ISBACK)) ? false : true));

            // The contact-import icon appears only when the raw EXTRA_URL equals one of these two
            // relative paths exactly; a full http address or an added query string does not match.
            if(IntentUtils.getStringExtra(getIntent(), EXTRA_URL).equals("/views/partimePartner/addclient.html")
                    ||IntentUtils.getStringExtra(getIntent(), EXTRA_URL).equals("/views/salesPartner/addclient.html")){
                viewModel.setRightIvMenuRsid(R.mipmap.td_txl);
                viewModel.setRightIvMenuVisbale(true);
                viewModel.setHeadMenuCommand(new BindingCommand<>(new Action() {
                    @Override
                    public void call() {
                        // Below API 23 permissions are granted at install time, so the picker
                        // opens directly without a runtime check.
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){//6.0才用动态权限
                            // Without the permission a request is made, and the picker is opened
                            // later from onRequestPermissionsResult if the user grants it.
                            if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {//没有权限
                                //申请READ_CONTACTS权限
                                ActivityCompat.requestPermissions(WebViewActivity.this,
                                        new String[]{Manifest.permission.READ_CONTACTS}, READ_REQUEST_CONTACTS);
                            }else {
                                intentToContact();
                            }
                        }else{
                            intentToContact();
                        }
                    }
                }));
            }
        }

        // H5 加载 toUrl
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_URL, new BridgeHandler() {
            // Every handler registered here gets the page's raw JSON string as data; none of them
            // calls back through the CallBackFunction it receives.
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toUrl, data from web = " + data);
                // parseH5Data closes any open instance for the requested path and opens it again
                // as a new WebViewActivity.
                parseH5Data(data);
            }
        });

        // H5 加载 toHome
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_HOME, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toHome, data from web = " + data);
                // AppExit runs first, then MainActivity starts, and parseH5Data may open a further
                // H5 page on top when data carries a url.
                AppManager.getAppManager().AppExit();
                viewModel.startActivity(MainActivity.class);
                parseH5Data(data);
            }
        });

        // H5 加载 toLogin
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_LOGIN, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toLogin, data from web = " + data);
                AppManager.getAppManager().AppExit();
                // The data is only logged; after AppExit the login screen is started with no
                // extras.
                viewModel.startActivity(LoginActivity.class);
            }
        });

        // H5 加载 companyAuth
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_COMPANY_AUTH, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = companyAuth, data from web = " + data);

                // Empty data does nothing. isReauth "1" opens re-authentication with the supplier
                // id, or an empty string when it is missing; any other value opens a fresh
                // authentication carrying the entity type.
                if (!TextUtils.isEmpty(data)) {
                    // This local shadows the field of the same name, so the entity that configured
                    // this page is left untouched.
                    H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(!TextUtils.isEmpty(h5_toUrlEntity.getIsReauth()) && "1".equals(h5_toUrlEntity.getIsReauth())){
                        Intent intent = new Intent(viewModel.context,SupplierAuthenticationActivity.class);
                        intent.putExtra("isReauth",h5_toUrlEntity.getIsReauth());
                        intent.putExtra("supplierId",TextUtils.isEmpty(h5_toUrlEntity.getSupplierId())?"":h5_toUrlEntity.getSupplierId());
                        viewModel.startActivity(intent);
                    }else {
                        Intent intent = new Intent(viewModel.context,SupplierAuthenticationActivity.class);
                        intent.putExtra("type",h5_toUrlEntity.getType());
                        viewModel.startActivity(intent);
                    }
                }
            }
        });

        // H5 加载 personAuth
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_PERSON_AUTH, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = personAuth, data from web = " + data);

                // Empty data or any isReauth other than "1" opens personal authentication with no
                // extras; only "1" passes the isReauth flag along.
                if(!TextUtils.isEmpty(data)){
                    H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if(!TextUtils.isEmpty(h5_toUrlEntity.getIsReauth()) && "1".equals(h5_toUrlEntity.getIsReauth())){
                        Intent intent = new Intent(viewModel.context, PesonAuthCationActivity.class);
                        intent.putExtra("isReauth",h5_toUrlEntity.getIsReauth());
                        viewModel.startActivity(intent);
                    }else {
                        viewModel.startActivity(PesonAuthCationActivity.class);
                    }
                }else {
                    viewModel.startActivity(PesonAuthCationActivity.class);
                }
            }
        });

        // H5 加载 toCart
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_CART, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toCart, data from web = " + data);
                // Same exit-then-open pattern as backMainAct, only with page 2 in EXTRA_PAGE.
                AppManager.getAppManager().AppExit();
                //跳转到 购物车
                Bundle bundle = new Bundle();
                bundle.putInt(MainActivity.EXTRA_PAGE, 2);
                viewModel.startActivity(MainActivity.class, bundle);
            }
        });

        // H5 加载 settlement
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_SETTLEMENT, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = settlement, data from web = " + data);

                // The page's JSON becomes the entity of a new WebViewActivity with its name
                // replaced by the submit-order title, so the entity's url and bar type configure
                // the new page.
                if (!TextUtils.isEmpty(data)) {
                    H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                    if (h5_toUrlEntity != null) {
                        h5_toUrlEntity.setName(getResources().getString(R.string.h5_title_submit_order));
                        toUrl(WebViewActivity.this, h5_toUrlEntity);
                    } else {
                        ToastUtils.showShortSafe("js entity trans failure!");
                    }
                } else {
                    ToastUtils.showShortSafe("js params error!");
                }
            }
        });

        // H5 加载 toPay
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_PAY, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toPay, data from web = " + data);
                // pay opens the payment-type chooser for a result; its return is handled in
                // onActivityResult under REQUEST_CODE_SETTLEMENT.
                pay(data);
            }
        });

        // H5 加载 toPayFirst
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_PAY_FIRST, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toPayFirst, data from web = " + data);
                // Both payment-voucher handlers share uploadPaymentVoucher and differ only in the
                // receiptType they pass: 4 here and 9 for toPayEnd.
                uploadPaymentVoucher(data, 4);
            }
        });

        // H5 加载 toPayEnd
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_PAY_END, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toPayEnd, data from web = " + data);
                uploadPaymentVoucher(data, 9);
            }
        });


        // 商品售价
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_SPEC_LIST, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = specList, data from web = " + data);

                // Result for a caller that used a requestCode overload of toUrl: the spec list
                // goes back both as a Serializable list and as the raw JSON, set on this
                // activity's own intent before finishing. A null parse result leaves the page
                // open.
                AddCommodityBody addCommodityBody = new Gson().fromJson(data, AddCommodityBody.class);
                if(addCommodityBody != null){
                    List<AddCommodityBody.ProductListBean> beanList = addCommodityBody.getProductList();
                    Intent mIntent = getIntent();
                    // The cast only compiles the call; the list that Gson builds must be
                    // serializable at runtime for the extra to be written.
                    mIntent.putExtra("specList",(Serializable) beanList);
                    mIntent.putExtra("specListJson",data);
                    setResult(RESULT_OK,mIntent);
                    finish();
                }
            }
        });

        // 选择城市
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_SELECTED_CITY, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = selectedCity, data from web = " + data);

                AddCommodityBody addCommodityBody = new Gson().fromJson(data, AddCommodityBody.class);
                if(TextUtils.isEmpty(data)){
                    ToastUtils.showShortSafe("没有返回城市数据！");
                }else {
                    // The city value is cut out as text: everything after the first colon up to
                    // any next colon, with quotes and closing braces removed. Example:
                    // {"city":"Beijing,Shanghai"} splits into {"city" and "Beijing,Shanghai"},
                    // giving Beijing,Shanghai as the result extra.
                    String[] cityArray = data.split(":");
                    if(cityArray != null && cityArray.length >1){
                        String citys = cityArray[1].replaceAll("\"","").replace("}","");
                        if(!TextUtils.isEmpty(citys)){
                            Intent mIntent = getIntent();
                            mIntent.putExtra("city",citys);
                            setResult(RESULT_OK,mIntent);
                            finish();
                        }
                    }
                }
            }
        });

        // 视频
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_PLAY_VIDEO, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toPlayVideo, data from web = " + data);
                Log.e(TAG, "handler = toPlay, data from web = " + data);
                // Opens VideoPlayActivity with the video URL, this page's URL and title, and the
                // handler name under action; nothing happens when data has no url.
                H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                if (h5_toUrlEntity != null && !TextUtils.isEmpty(h5_toUrlEntity.getUrl())) {
                    //直接播放
                    Intent intent = new Intent(WebViewActivity.this, VideoPlayActivity.class);
                    //视频地址
                    intent.putExtra("videoUrl", h5_toUrlEntity.getUrl());
                    //回调
                    intent.putExtra("action",H5ActionRegistry.HANDLER_TO_PLAY_VIDEO);
                    //页面地址
                    intent.putExtra("pageUrl",getUrl());
                    //页面标题
                    intent.putExtra("pageTitle",getIntent().getStringExtra(EXTRA_TITLE));

                    viewModel.startActivity(intent);
                    // This page stays open only when its entity URL contains views/cardetail; a
                    // page opened by loose extras always closes. The getUrl call here re-registers
                    // the page with AppManager as a side effect.
                    if(WebViewActivity.this.h5_toUrlEntity != null){
                        if(!getUrl(WebViewActivity.this.h5_toUrlEntity).contains("views/cardetail")){
                            finish();
                        }
                    }else {
                        finish();
                    }
                }
            }
        });

        // 播放
        binding.webView.registerHandler(H5ActionRegistry.HANDLER_TO_PLAY, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler = toPlay, data from web = " + data);
                // Same launch as toPlayVideo but with its own action name, and this page always
                // closes afterwards.
                H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                if (h5_toUrlEntity != null && !TextUtils.isEmpty(h5_toUrlEntity.getUrl())) {
                    //直接播放
                    Intent intent = new Intent(WebViewActivity.this, VideoPlayActivity.class);
                    //视频地址
                    intent.putExtra("videoUrl", h5_toUrlEntity.getUrl());
                    //回调
                    intent.putExtra("action",H5ActionRegistry.HANDLER_TO_PLAY);
                    //页面地址
                    intent.putExtra("pageUrl",getUrl());
                    //标题
                    intent.putExtra("pageTitle",getIntent().getStringExtra(EXTRA_TITLE));


                    viewModel.startActivity(intent);
                    finish();
                }
            }
        });

        // One handler per PAGE_ROUTES key; routeName is final so each closure keeps its own route
        // name.
        for (final String routeName : H5ActionRegistry.PAGE_ROUTES.keySet()) {
            binding.webView.registerHandler(routeName, new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.i(TAG, "handler = " + routeName + ", data from web = " + data);
                    Bundle bundle = new Bundle();
                    // A null mapping means the route is served by H5: this page closes first and
                    // parseH5Data then opens the URL carried in data.
                    if (H5ActionRegistry.PAGE_ROUTES.get(routeName) == null) {
                        finish();
                        parseH5Data(data);
                    } else {
                        H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
                        // customer passes the role as an int type, 1 when the role is empty; a
                        // non-numeric role makes Integer.parseInt throw NumberFormatException.
                        if("customer".equals(routeName)){
                            if(h5_toUrlEntity != null){
                                bundle.putInt("type",!TextUtils.isEmpty(h5_toUrlEntity.getRole())?Integer.parseInt(h5_toUrlEntity.getRole()):1);
                                viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName), bundle);
                            }
                        }else if("releaseGoods".equals(routeName)){
                            // releaseGoods: type 1 opens the mapped class without the bundle; any
                            // other numeric type opens PublishProductsActivity with the type; an
                            // empty type or null entity opens nothing.
                            if(h5_toUrlEntity != null && !TextUtils.isEmpty(h5_toUrlEntity.getType())){
                                bundle.putInt("type",Integer.parseInt(h5_toUrlEntity.getType()));
                                if(Integer.parseInt(h5_toUrlEntity.getType()) != 1){
                                    viewModel.startActivity(PublishProductsActivity.class, bundle);
                                }else {
                                    viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName));
                                }
                            }
                        }else if("invoiceUpload".equals(routeName)){
                            // invoiceUpload copies the invoice figures as strings and the audit
                            // and member ids as ints into the bundle for the mapped screen.
                            bundle.putString("ConfirmMonth",h5_toUrlEntity.getConfirmMonth());
                            bundle.putString("DistributeRatio",h5_toUrlEntity.getDistributeRatio());
                            bundle.putString("MyProfit",h5_toUrlEntity.getMyProfit());
                            bundle.putString("SaleVolume",h5_toUrlEntity.getSaleVolume());
                            bundle.putString("SaleAmout",h5_toUrlEntity.getSaleAmout());
                            bundle.putInt("id",h5_toUrlEntity.getInvoiceAuditId());
                            bundle.putInt("memberId",h5_toUrlEntity.getMemberId());
                            viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName), bundle);
                        }else if("toComment".equals(routeName)){
                            // toComment and toRecomment read the same data as an OrderEntity and
                            // pass it whole under the order key.
                            OrderEntity orderEntity = new Gson().fromJson(data, OrderEntity.class);
                            if(orderEntity != null){
                                bundle.putSerializable("order",orderEntity);
                                viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName), bundle);
                            }
                        }else if("toRecomment".equals(routeName)){
                            OrderEntity orderEntity = new Gson().fromJson(data, OrderEntity.class);
                            if(orderEntity != null){
                                bundle.putSerializable("order",orderEntity);
                                viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName), bundle);
                            }
                        }else {
                            // Any other mapped route opens its class with no extras.
                            viewModel.startActivity(H5ActionRegistry.PAGE_ROUTES.get(routeName));
                        }
                    }
                }
            });
        }

    }

    /**
     * Strips the query to get the bare path, closes the page registered under it, then reopens: as
     * a full entity when a bar type is set so the menu is rebuilt, otherwise by loose extras.
     * Example: "/views/a.html?id=5" closes by "/views/a.html" and reopens "/views/a.html?id=5".
     */
    private void  parseH5Data(String data){
        if (!TextUtils.isEmpty(data)) {
            final H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
            if (h5_toUrlEntity != null && !TextUtils.isEmpty(h5_toUrlEntity.getUrl())) {
                String url =  h5_toUrlEntity.getUrl();
                //排除参数
                if(h5_toUrlEntity.getUrl().indexOf("?") != -1){
                     url = h5_toUrlEntity.getUrl().substring(0,h5_toUrlEntity.getUrl().indexOf("?"));
                }
                AppManager.getAppManager().finishWebViewActivity(url);
                if (!TextUtils.isEmpty(h5_toUrlEntity.getBarType())) {
                    toUrl(WebViewActivity.this, h5_toUrlEntity);
                } else {
                    toUrl(WebViewActivity.this, h5_toUrlEntity.getUrl(), h5_toUrlEntity.getName(),h5_toUrlEntity.getHideNavi(),h5_toUrlEntity.getHideBack());
                }
            }
        } else {
            // Only empty data toasts; data that parses to null or has no url is ignored without a
            // message.
            ToastUtils.showShortSafe("js params error!");
        }
    }

    /**
     * Empty data or a null parse result starts nothing; otherwise the whole entity is handed to
     * the chooser.
     */
    private void pay(String data) {
        if (!TextUtils.isEmpty(data)) {
            H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
            if (h5_toUrlEntity != null) {
                Intent intent = new Intent(viewModel.context, PayTypeChooseActiivty.class);
                intent.putExtra("h5_toUrlEntity", h5_toUrlEntity);
                startActivityForResult(intent, REQUEST_CODE_SETTLEMENT);
            }
        }
    }

    /**
     * The order number prefers tradeNo and falls back to orderNo when tradeNo is empty;
     * receiptType is passed through unchanged from the handler.
     */
    private void uploadPaymentVoucher(String data,int receiptType) {
        if (!TextUtils.isEmpty(data)) {
            H5_ToUrlEntity h5_toUrlEntity = new Gson().fromJson(data, H5_ToUrlEntity.class);
            if (h5_toUrlEntity != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("receiptType", receiptType);
                bundle.putString("orderNo",!TextUtils.isEmpty(h5_toUrlEntity.getTradeNo())?h5_toUrlEntity.getTradeNo():h5_toUrlEntity.getOrderNo());
                viewModel.startActivity(UploadPaymentVoucherActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is loaded here rather than in onCreate, so returning from any child activity
        // reloads it and rebinds the bridge.
        reloadPage();
    }


    /**
     * Convenience overloads chain down: no title uses the platform untitled string, and a plain
     * title sets both hide flags to "0" so the bars show.
     */
    public static void toUrl(Context context, String url) {
        toUrl(context, url, android.R.string.untitled);
    }

    public static void toUrl(Context context, String url, @StringRes int titleRes) {
        // The title resource is resolved with the caller's context before launch.
        toUrl(context, url, context.getString(titleRes));
    }

    public static void toUrl(Context context, String url, String title) {
        toUrl(context, url, title, "0","0");
    }

    /**
     * decide activity whether hide the title bar and menu
     */
    public static void toUrl(Context context, String url, String title,String hideNavi,String isBack) {
        // Started without a request code, so no result is returned to the caller.
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_ISHIDENAVI, hideNavi);
        i.putExtra(EXTRA_ISBACK, isBack);
        context.startActivity(i);
    }

    /**
     * For callers that need a result, such as the specList or selectedCity handlers: context must
     * be a BaseActivity or the cast throws ClassCastException. No hide flags are put, so both bars
     * show.
     */
    public static void toUrl(Context context, String url, String title,int requestCode,String spec) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_SPEC, spec);
        ((BaseActivity)context).startActivityForResult(i,requestCode);
    }

    /**
     * The whole entity travels in EXTRA_H5_ENTITY; bindJs reads url, name, hide flags and bar type
     * from it.
     */
    public static void toUrl(Context context, H5_ToUrlEntity h5_toUrlEntity) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_H5_ENTITY, h5_toUrlEntity);
        context.startActivity(i);
    }

    /**
     * Result-returning variant; like the other requestCode overload, context must be a
     * BaseActivity.
     */
    public static void toUrl(Context context, H5_ToUrlEntity h5_toUrlEntity,int requestCode) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_H5_ENTITY, h5_toUrlEntity);
        ((BaseActivity) context).startActivityForResult(i,requestCode);
    }

    /**
     * Flips between portrait and reverse landscape from the current orientation; the menu title
     * then names the orientation to switch back to. The back-key path passes null, which skips the
     * title update.
     */
    public void switchScreenConfiguration(MenuItem item) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            if (item != null) {
                item.setTitle(getString(R.string.menu_web_vertical));
            }
        } else {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (item != null) {
                item.setTitle(getString(R.string.menu_web_horizontal));
            }
        }
    }

    /**
     * Each call with a relative path also registers this activity with AppManager under that path.
     * Example: "/my/order/index.html" becomes the kyrin.h5.url property value (or its default
     * host) followed by the path, while any value starting with http, including https, is returned
     * unchanged.
     */
    private String getUrl() {
        if (IntentUtils.getStringExtra(getIntent(), EXTRA_URL) != null) {
            Log.i(TAG,System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + IntentUtils.getStringExtra(getIntent(), EXTRA_URL));
            if(!IntentUtils.getStringExtra(getIntent(), EXTRA_URL).startsWith("http")){
                AppManager.getAppManager().addWebViewActivity(IntentUtils.getStringExtra(getIntent(), EXTRA_URL),this);
            }
            return !IntentUtils.getStringExtra(getIntent(), EXTRA_URL).startsWith("http") ?
                    System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + IntentUtils.getStringExtra(getIntent(), EXTRA_URL) : IntentUtils.getStringExtra(getIntent(), EXTRA_URL);
        } else {
            // An absent URL extra yields an empty string, which loads nothing useful but keeps
            // callers free of null checks.
            return "";
        }
    }

    /**
     * Same resolution and AppManager registration for an entity URL; the entity and its url must
     * be non-null, as there is no guard here.
     */
    private String getUrl(H5_ToUrlEntity h5_toUrlEntity) {
        Log.i(TAG,System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + h5_toUrlEntity.getUrl());
        if(!h5_toUrlEntity.getUrl().startsWith("http")){
            AppManager.getAppManager().addWebViewActivity(h5_toUrlEntity.getUrl(),this);
        }

        return !h5_toUrlEntity.getUrl().startsWith("http") ?
                System.getProperty("kyrin.h5.url", "https://203.0.113.10:8989") + h5_toUrlEntity.getUrl() : h5_toUrlEntity.getUrl();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant opens the contact picker right away; a denial only shows a toast, and the icon
        // can be tapped again to ask once more.
        if (requestCode == READ_REQUEST_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intentToContact();
            } else {
                Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 48 is the request code intentToContact uses for the contact picker.
        if (requestCode == 48) {
            if (data != null) {
                Uri uri = data.getData();
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = null;
                String name = null;
                String phone = null;
                if(uri!=null){
                    // The picked phone URI is queried for the display name and number columns
                    // only.
                    cursor = contentResolver.query(uri,
                            new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                    ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                }
                if(cursor != null){
                    // Every row overwrites name and phone, so the values from the last row are the
                    // ones kept.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }
                if(!TextUtils.isEmpty(phone)){
                    // Dashes and spaces are removed. Example: "555-01 23" becomes "5550123".
                    phone = phone.replaceAll("-","").replaceAll(" ","");
                }
                // JSONObject.quote escapes each value, so quotes or backslashes in a name keep the
                // JSON valid.
                contactJson = "{\"name\":"+JSONObject.quote(name)+",\"phone\":"+JSONObject.quote(phone)+"}";
                try {
                    // Stored so that onPageSuccess can resend the contact after a reload; an
                    // IOException here is only printed.
                    Reservoir.put("contactJson",contactJson);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Pushes the contact to the current page now instead of waiting for the next page
                // load.
                loadContact();
            }
        }else if(requestCode == REQUEST_CODE_SETTLEMENT){
            // Any result code for the payment request closes this page and opens the order list as
            // a new page.
            finish();
            WebViewActivity.toUrl(this, "/my/order/index.html", "我的订单");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cleared to an empty string so later pages do not receive this contact, as
            // loadContact skips empty values.
            Reservoir.put("contactJson","");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Removes the AppManager entry by the raw extra URL, or by the entity URL when no extra
        // URL is given; with neither nothing is removed.
        if(TextUtils.isEmpty(IntentUtils.getStringExtra(getIntent(), EXTRA_URL))){
            if(((H5_ToUrlEntity) getIntent().getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY))!= null){
                AppManager.getAppManager().removeWebViewActivity(((H5_ToUrlEntity) getIntent().getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY)).getUrl());
            }
        }else {
            AppManager.getAppManager().removeWebViewActivity(IntentUtils.getStringExtra(getIntent(), EXTRA_URL));
        }
        if(binding.webView!=null){
            // The WebView is destroyed after super.onDestroy, and only when the binding still
            // holds one.
            binding.webView.destroy();
        }
    }

    @Override
    public BaseViewModel initViewModel() {
        // Assigned here because onCreate and bindJs read this field rather than the base class
        // copy.
        viewModel = new BaseViewModel(this);
        return viewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyBackProcessScreenLandscape();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Landscape first returns to portrait, then WebView history is walked back, and only then does
     * the page close; unlike the toolbar command it never routes to MainActivity.
     */
    private void keyBackProcessScreenLandscape() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            switchScreenConfiguration(null);
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * rebind the js bridge and reload the current page
     */
    public void reloadPage() {
        // Guards against a missing binding or WebView so bindJs is only reached when both exist.
        if (this.binding != null) {
            if (((WebViewBinding) this.binding).webView != null) {
                bindJs();
            }
        }
    }

    /**
     * 跳转到联系人界面
     */
    public void intentToContact() {
        // A pick on the phone_v2 directory type lets the user choose one phone entry; the result
        // arrives in onActivityResult with request code 48.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setType("vnd.android.cursor.dir/phone_v2");
        startActivityForResult(intent, 48);
    }

    @Override
    public void onPageError() {
        // Shows the retry layer only if it is hidden; tapping it runs reloadPage.
        if(((WebViewBinding) binding).rlLoadFailed.getVisibility() == View.GONE){
            ((WebViewBinding) binding).rlLoadFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageSuccess() {
        // Each push to the page below waits 1000 ms so the page has time to register its bridge
        // handlers; the contact push from loadContact waits the same.
        final String specJson = getIntent().getStringExtra(WebViewActivity.EXTRA_SPEC);
        //向h5传递商品售卖规格
        if(!TextUtils.isEmpty(specJson)){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    binding.webView.callHandler("getEditedSpec",specJson, new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.e("onCallBack", data);
                        }
                    });

                }
            }, 1000);
        }

        //向h5传递status参数
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // The status extra is sent as is, or "0" when it is missing or empty.
                binding.webView.callHandler("onPlayChange", TextUtils.isEmpty(getIntent().getStringExtra("status"))?"0":getIntent().getStringExtra("status"), new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("onCallBack", data);
                    }
                });

            }
        }, 1000);

        //向h5传递本地定位信息
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // The location JSON is built by string concatenation from AppApplication.cityCode
                // and address.
                binding.webView.callHandler("getLocal", "{\"code\":\""+AppApplication.cityCode+"\",\"address\":\""+AppApplication.address+"\"}", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("onCallBack", data);
                    }
                });

            }
        }, 1000);

        //向h5传递联系人信息
        loadContact();
        // Hides the retry layer once a load succeeds, so a retry that works clears the failure
        // view.
        if(((WebViewBinding) binding).rlLoadFailed.getVisibility() == View.VISIBLE){
            ((WebViewBinding) binding).rlLoadFailed.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the stored contact to the page's onChangeClient handler a second later, only when
     * Reservoir holds a non-empty contactJson; onDestroy resets it to "" to stop later pushes.
     */
    private void loadContact(){
        try {
            if(Reservoir.contains("contactJson")
                    &&!TextUtils.isEmpty(Reservoir.get("contactJson",String.class))){
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        try {
                            // The value is read again when the delayed task runs, so a contact
                            // stored during the delay is the one sent.
                            binding.webView.callHandler("onChangeClient", Reservoir.get("contactJson",String.class), new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    Log.e("onCallBack", data);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
