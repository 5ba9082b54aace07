/*
 * Test listener that records each callback as the text "callback sdkName [code]" and keeps the
 * beans of onSDKCall, so tests can compare the order of events; install puts it into SDKManager.
 */
package com.raldetia.sdk;

import com.raldetia.sdk.bean.SDKBean;

import java.util.ArrayList;
import java.util.List;

/** Plays the game's part: keeps each event that reaches the game's listener, in order. */
public class RecordingListener implements SDKReqListener {
    public final List<String> events = new ArrayList<>();
    public final List<SDKBean> beans = new ArrayList<>();

    /**
     * Replaces whatever listener SDKManager holds, so call it after the game has started and set
     * its own.
     */
    public static RecordingListener install() {
        RecordingListener listener = new RecordingListener();
        SDKManager.getInstance().setReqListener(listener);
        return listener;
    }

    @Override
    public void onSuccess(SDKSup sdk) {
        events.add("onSuccess " + sdk.getSdkName());
    }

    @Override
    public void onCancel(SDKSup sdk, int code) {
        events.add("onCancel " + sdk.getSdkName() + " " + code);
    }

    @Override
    public void onFailed(SDKSup sdk, int code) {
        events.add("onFailed " + sdk.getSdkName() + " " + code);
    }

    @Override
    public void onSDKCall(SDKSup sdk, int code, SDKBean bean) {
        events.add("onSDKCall " + sdk.getSdkName() + " " + code);
        // Only onSDKCall adds a bean, so beans.get(i) belongs to the i-th onSDKCall event, not the
        // i-th event overall.
        beans.add(bean);
    }
}
