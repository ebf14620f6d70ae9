// Stand-in for the uni-app host's Weex callback: hands a result back to JS.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
