/*
 * Base for each SDK wrapper: a subclass starts its service in initSDK and acts on the game's
 * numbered calls in exeSDKFun, returning false for codes it doesn't handle. The name and params
 * are set by SDKManager at registration, and the activity and listener are read from SDKManager
 * each time they are asked for.
 */
package com.raldetia.sdk;

import android.app.Activity;

import com.raldetia.sdk.bean.SDKBean;

public abstract class SDKSup
{
    private String sdkName = null;
    /**
     * Starts empty, so getAppid and getKey return null until params are set; registering with no
     * params also leaves an empty array.
     */
    private String[] params = new String[0];

    public abstract boolean initSDK();

    public abstract boolean exeSDKFun(int code, SDKBean bean);

    public void setSdkName(String name)
    {
        sdkName = name;
    }

    public String getSdkName()
    {
        return sdkName;
    }

    /**
     * Package-private, so only classes in this package, such as SDKManager, set the params.
     */
    void setParams(String[] values)
    {
        params = values;
    }

    // The first param handed to SDKManager.regAndInitSDK(name, sdk, params...).
    public String getAppid()
    {
        return params.length > 0 ? params[0] : null;
    }

    // The second param handed to SDKManager.regAndInitSDK(name, sdk, params...).
    public String getKey()
    {
        return params.length > 1 ? params[1] : null;
    }

    public Activity getMainActivity()
    {
        return SDKManager.getInstance().getMainActivity();
    }

    public SDKReqListener getReqListener()
    {
        return SDKManager.getInstance().getReqListener();
    }
}
