/*
 * Callbacks through which an SDK reports to the game: a plain success, a cancel or failure
 * carrying the SDK's code, or a coded event carrying a bean.
 */
package com.raldetia.sdk;

import com.raldetia.sdk.bean.SDKBean;

/**
 * The game's listener: it is set on SDKManager, and every SDK reports to it.
 */
public interface SDKReqListener
{
    void onSuccess(SDKSup sdk);

    void onCancel(SDKSup sdk, int code);

    void onFailed(SDKSup sdk, int code);

    void onSDKCall(SDKSup sdk, int code, SDKBean bean);
}
