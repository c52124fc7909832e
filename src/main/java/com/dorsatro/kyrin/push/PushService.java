/*
 * Extends the JPush SDK's JCommonService unchanged, so all of its behavior comes from that base
 * class.
 */
package com.dorsatro.kyrin.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
