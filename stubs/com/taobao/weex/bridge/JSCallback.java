// Stand-in for the Weex SDK's JSCallback (not served by any registry here): the answer a module method gives the page.
package com.taobao.weex.bridge;

public interface JSCallback {

    void invoke(Object data);
}
