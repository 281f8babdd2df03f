// Stand-in for the game platform SDK's report callback.
package com.zqhy.sdk.callback;

public interface GameDataReFreshCallBack {
    void reFreshOk();

    void reFreshFailure(String errorMsg);
}
