/*
 * Receives WeChat payment results; all handling is inherited from AbsWXPayCallbackActivity.
 */
package com.calrodex.zhongben.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity { }
