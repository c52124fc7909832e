/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves:
 * a WebView that exchanges named messages with its page. Written from the app's calls; the
 * transport below is this stand-in's own.
 *
 * Protocol (JSON objects, both directions):
 *   call  {"handlerName": name or absent, "data": text, "callbackId": id or absent}
 *   reply {"responseId": id, "responseData": text}
 * Page to app: the page calls window.KyrinNativeBridge.postMessage(jsonText), a
 * @JavascriptInterface object added in the constructor, so it keeps working when the app sets
 * its own WebViewClient or WebChromeClient.
 * App to page: evaluateJavascript of BOOTSTRAP_JS followed by
 * window.WebViewJavascriptBridge._fromNative(json). BOOTSTRAP_JS defines, once per page, a page
 * object window.WebViewJavascriptBridge with registerHandler(name, fn(data, reply)),
 * callHandler(name, data, callback), send(data, callback) and init(defaultFn), and fires the
 * document event "WebViewJavascriptBridgeReady". It is also injected when a page finishes
 * loading (through the WebViewClient set here; injectBridgeScript() can be called from another
 * client).
 *
 * Tests: dispatchFromPage(name, data, reply) runs a handler as if the page had called it;
 * handleMessageFromPage(json) takes a raw protocol message, including the page's reply to a
 * callHandler (whose callbackId is in the script last evaluated).
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    /** Name of the Java object the page posts its messages to. */
    public static final String JS_INTERFACE_NAME = "KyrinNativeBridge";

    /** Defines window.WebViewJavascriptBridge in the page unless it already exists. */
    public static final String BOOTSTRAP_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(m){window." + JS_INTERFACE_NAME + ".postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(fn){defaultHandler=fn;},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={data:data};if(name)m.handlerName=name;"
            + "if(cb){m.callbackId='page_'+(++seq);callbacks[m.callbackId]=cb;}post(m);},"
            + "send:function(data,cb){this.callHandler(null,data,cb);},"
            + "_fromNative:function(m){"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(cb)cb(m.responseData);return;}"
            + "var id=m.callbackId;var reply=function(d){if(id)post({responseId:id,responseData:d});};"
            + "var fn=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "if(fn)fn(m.data,reply);else reply('');}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private static final CallBackFunction NO_REPLY = new CallBackFunction() {
        @Override
        public void onCallBack(String data) {
        }
    };

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> pendingReplies = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long lastCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageChannel(this), JS_INTERFACE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                injectBridgeScript();
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page handler registered under handlerName; its reply goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "native_" + (++lastCallbackId);
                pendingReplies.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendToPage(message);
    }

    /** Sends data to the page's default handler (the function given to init), without reply. */
    public void send(String data) {
        callHandler(null, data, null);
    }

    /** (Re)defines the page-side bridge object; safe to call any number of times. */
    public void injectBridgeScript() {
        evaluateJavascript(BOOTSTRAP_JS, null);
    }

    /**
     * Runs the handler registered under handlerName (the default handler when there is none) as
     * if the page had called it; what the handler answers goes to replyToPage.
     */
    public void dispatchFromPage(String handlerName, String data, CallBackFunction replyToPage) {
        CallBackFunction reply = replyToPage != null ? replyToPage : NO_REPLY;
        BridgeHandler handler = handlerName != null ? handlers.get(handlerName) : null;
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(data, reply);
        } else {
            reply.onCallBack("");
        }
    }

    /** Takes one protocol message from the page (a call or a reply). Must run on the main thread. */
    public void handleMessageFromPage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            Log.w(TAG, "ignoring malformed bridge message: " + json);
            return;
        }
        String responseId = text(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = pendingReplies.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(text(message, "responseData"));
            }
            return;
        }
        final String callbackId = text(message, "callbackId");
        CallBackFunction reply = NO_REPLY;
        if (callbackId != null) {
            reply = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    sendToPage(response);
                }
            };
        }
        dispatchFromPage(text(message, "handlerName"), text(message, "data"), reply);
    }

    private void sendToPage(JSONObject message) {
        final String script = (BOOTSTRAP_JS + "window.WebViewJavascriptBridge._fromNative(" + message + ");")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /** A string member, a non-string value as its JSON text, or null when absent or null. */
    private static String text(JSONObject object, String key) {
        if (object.isNull(key)) {
            return null;
        }
        Object value = object.opt(key);
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** The object the page sees as window.KyrinNativeBridge. Calls arrive on a binder thread. */
    public static final class PageChannel {
        private final BridgeWebView webView;

        PageChannel(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void postMessage(final String json) {
            webView.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.handleMessageFromPage(json);
                }
            });
        }
    }
}
