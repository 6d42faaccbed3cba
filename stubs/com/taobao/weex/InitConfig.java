// Stand-in for the Weex SDK's InitConfig (not served by any registry here): the adapters the engine is started with.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;

public class InitConfig {

    private InitConfig() {
    }

    public static class Builder {

        public Builder setImgAdapter(IWXImgLoaderAdapter imgAdapter) {
            return this;
        }

        public InitConfig build() {
            return new InitConfig();
        }
    }
}
