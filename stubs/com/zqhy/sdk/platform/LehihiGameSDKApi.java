// Stand-in for the game platform SDK (a sign-in and reporting service): logs each report.
package com.zqhy.sdk.platform;

import android.app.Activity;
import android.util.Log;

import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.model.GameDataParams;

public class LehihiGameSDKApi {
    public static LehihiGameSDKApi getInstance() {
        return new LehihiGameSDKApi();
    }

    public void reFreshGameData(Activity activity, GameDataParams params, GameDataReFreshCallBack callBack) {
        Log.i("SDK", params.toString());
        callBack.reFreshOk();
    }
}
