// Stand-in for the face-verification SDK's result (see ZIMFacade); 1000 means verified.
package com.alipay.mobile.security.zim.api;

public class ZIMResponse {
    public int code;
}
