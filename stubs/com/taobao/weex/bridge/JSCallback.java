// Stand-in for the Weex SDK.
package com.taobao.weex.bridge;

/**
 * This stub lacks invokeAndKeepAlive, which Weex's JSCallback also declares.
 */
public interface JSCallback {
    void invoke(Object data);
}
