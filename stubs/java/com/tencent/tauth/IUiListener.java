package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK IUiListener: the answer of a sign-in or user-info request.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
