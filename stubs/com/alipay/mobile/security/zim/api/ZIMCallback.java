// Stand-in for the face-verification SDK's result callback (see ZIMFacade).
package com.alipay.mobile.security.zim.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
