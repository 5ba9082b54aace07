// Stand-in for the Huawei game service (its sign-in and billing can't be had here), written from
// HuaweiGameSDK's calls only. It starts when given a non-empty app id; sign-in succeeds once it has
// started and fails before; billing always answers unpaid, unless a test's own call to setPaid
// says otherwise. No setting, key or start switches it.
package com.huawei.gameservice;

import android.app.Activity;
import android.util.Log;

public class HuaweiGameService {
    private static final String TAG = "HuaweiGameService";

    public static final int RESULT_OK = 0;
    public static final int RESULT_NOT_STARTED = 1;
    public static final int RESULT_UNPAID = 2;

    public interface ResultCallback {
        void onResult(int code);
    }

    private static boolean started = false;
    private static boolean paid = false;

    public static boolean start(Activity activity, String appId, String cpId) {
        started = appId != null && appId.length() > 0;
        Log.i(TAG, "start app id " + appId + ", cp id " + cpId + ": " + (started ? "started" : "not started"));
        return started;
    }

    public static void signIn(ResultCallback callback) {
        Log.i(TAG, "sign in");
        callback.onResult(started ? RESULT_OK : RESULT_NOT_STARTED);
    }

    public static void pay(String orderNo, String goodsName, String goodsDesc, int money, ResultCallback callback) {
        Log.i(TAG, "pay " + orderNo + " " + goodsName + " (" + goodsDesc + ") " + money);
        if (!started) {
            callback.onResult(RESULT_NOT_STARTED);
        } else {
            callback.onResult(paid ? RESULT_OK : RESULT_UNPAID);
        }
    }

    // For tests only: what billing answers from now on.
    public static void setPaid(boolean value) {
        paid = value;
    }
}
