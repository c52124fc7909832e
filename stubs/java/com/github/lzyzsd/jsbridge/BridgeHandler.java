/*
 * Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge), which no registry serves:
 * a handler the app registers on a BridgeWebView under a name; the page calls it by that name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /**
     * Handles one message from the page.
     *
     * @param data     the message text the page sent (may be null)
     * @param function sends the reply back to the page; never null
     */
    void handler(String data, CallBackFunction function);
}
