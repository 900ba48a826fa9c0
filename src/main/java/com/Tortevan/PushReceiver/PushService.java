/*
 * Extends JPush's JCommonService without overriding anything, keeping its behavior.
 */
package com.Tortevan.PushReceiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
