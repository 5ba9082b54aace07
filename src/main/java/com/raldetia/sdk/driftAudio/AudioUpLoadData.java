/*
 * Bean of public fields that, in the tests, reaches the game's listener through onSDKCall with
 * code 0.
 */
package com.raldetia.sdk.driftAudio;

import com.raldetia.sdk.bean.SDKBean;

// A voice event for the game: which callback (callType) and what the voice library reported.
public class AudioUpLoadData extends SDKBean
{
    public String callType = "";
    public String url = "";
    public int tag = 0;
    public int time = 0;
}
