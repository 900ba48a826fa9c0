/*
 * Abstract RelativeLayout whose subclasses display a MessageContent given to setContent; LiveKit
 * maps content classes to these subclasses.
 */
package com.Tortevan.hurongsoftyun.ben;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.MessageContent;

public abstract class BaseMsgView extends RelativeLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    /**
     * 设置消息内容
     */
    public abstract void setContent(MessageContent data);
}
