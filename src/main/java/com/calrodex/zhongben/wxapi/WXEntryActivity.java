/*
 * Callback screen for WeChat login responses; all behaviour comes from AbsWXCallbackActivity.
 */
package com.calrodex.zhongben.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {}
