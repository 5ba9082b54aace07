/*
 * Wraps HuaweiGameService as an SDK under the name "huawei". initSDK starts the service with the
 * registered app id and key. The game's call code 1 signs in and code 2 pays, and both report
 * their outcome later through one shared callback to the game's listener.
 */
package com.raldetia.sdk.huawei;

import com.huawei.gameservice.HuaweiGameService;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;

public class HuaweiGameSDK extends SDKSup {
    /**
     * Set in the constructor, so regAndInitSDK(sdk) registers under this name; the named overload
     * replaces it.
     */
    public static final String SDK_NAME = "huawei";

    // Done -> onSuccess; otherwise onFailed with the service's code.
    private final HuaweiGameService.ResultCallback resultCallback = new HuaweiGameService.ResultCallback() {
        @Override
        public void onResult(int code) {
            if (code == HuaweiGameService.RESULT_OK) {
                getReqListener().onSuccess(HuaweiGameSDK.this);
            } else {
                getReqListener().onFailed(HuaweiGameSDK.this, code);
            }
        }
    };

    public HuaweiGameSDK() {
        setSdkName(SDK_NAME);
    }

    /**
     * Called by SDKManager right after registration, so the params and main activity must already
     * be set.
     */
    @Override
    public boolean initSDK() {
        // Params: app id, cp id, pay public key, pay private key, buoy private key.
        return HuaweiGameService.start(getMainActivity(), getAppid(), getKey());
    }

    @Override
    public boolean exeSDKFun(int code, SDKBean bean) {
        // Returning true means the call reached the service, not that it worked: in the tests an
        // unpaid order still returns true and reports onFailed.
        switch (code) {
            case 1:
                HuaweiGameService.signIn(resultCallback);
                return true;
            case 2:
                // Code 2 needs an SDKPayBean; any other bean type fails this cast with
                // ClassCastException.
                SDKPayBean payBean = (SDKPayBean) bean;
                HuaweiGameService.pay(payBean.getOrderno(), payBean.getGoodsname(), payBean.getGoodsDesc(), payBean.getMoney(), resultCallback);
                return true;
            default:
                return false;
        }
    }
}
