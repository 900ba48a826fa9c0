package com.Tortevan.PushReceiver;

/**
 * Called from page JavaScript to start a purchase for productId.
 */
public interface WebJsInterfaceCallback {
    /**
     * 前往购买
     *
     * @param productId 产品ID
     */
    void tobuy(String productId);

}
