/*
 * Process-wide hub between the game and its SDKs, reached through getInstance. The game stores its
 * application, activity, game id and listener here. Each SDK is registered by name with
 * regAndInitSDK, the game's calls are routed to it by that name through exeSDKFun, and SDK events
 * come back through onSDKCall to the one listener. SDKSup reads the activity and listener from
 * here at call time, so they must be set before an SDK is initialised or reports.
 */
package com.raldetia.sdk;

import android.app.Activity;
import android.app.Application;

import com.raldetia.sdk.bean.SDKBean;

import java.util.HashMap;

public class SDKManager
{
    /**
     * Created on the first getInstance call; that method is synchronized so two threads can't each
     * build one.
     */
    private static SDKManager instance = null;

    /**
     * One SDK per name: registering a second SDK under the same name replaces the first.
     */
    private final HashMap<String, SDKSup> sdks = new HashMap<String, SDKSup>();
    private Application mainApplication = null;
    private Activity mainActivity = null;
    private String gameid = null;
    private SDKReqListener reqListener = null;

    public static synchronized SDKManager getInstance()
    {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void setMainApplication(Application application)
    {
        mainApplication = application;
    }

    public Application getMainApplication()
    {
        return mainApplication;
    }

    public void setMainActivity(Activity activity)
    {
        mainActivity = activity;
    }

    public Activity getMainActivity()
    {
        return mainActivity;
    }

    public void setGameid(String id)
    {
        gameid = id;
    }

    public String getGameid()
    {
        return gameid;
    }

    // The game sets its listener here; every SDK reports to it.
    public void setReqListener(SDKReqListener listener)
    {
        reqListener = listener;
    }

    public SDKReqListener getReqListener()
    {
        return reqListener;
    }

    // Registers the SDK under its own name and returns what its initSDK() returns.
    public boolean regAndInitSDK(SDKSup sdk)
    {
        // The SDK is stored before initSDK runs, so it stays reachable by name even when init
        // returns false.
        sdks.put(sdk.getSdkName(), sdk);
        return sdk.initSDK();
    }

    // Names the SDK and keeps its params (getAppid() is the first, getKey() the second).
    public boolean regAndInitSDK(String name, SDKSup sdk, String... params)
    {
        sdk.setSdkName(name);
        sdk.setParams(params);
        return regAndInitSDK(sdk);
    }

    // The game's call: handed on to the SDK registered under sdkName; an unknown name does nothing.
    public boolean exeSDKFun(String sdkName, int code, SDKBean bean)
    {
        SDKSup sdk = sdks.get(sdkName);
        return sdk != null && sdk.exeSDKFun(code, bean);
    }

    // An SDK's event, handed on to the game's listener.
    public void onSDKCall(SDKSup sdk, int code, SDKBean bean)
    {
        // Needs setReqListener to have been called first; the field is read at each call, so
        // replacing the listener redirects later events.
        reqListener.onSDKCall(sdk, code, bean);
    }
}
