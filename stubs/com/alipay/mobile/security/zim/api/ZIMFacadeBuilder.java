// Stand-in for the face-verification SDK's factory (see ZIMFacade).
package com.alipay.mobile.security.zim.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
