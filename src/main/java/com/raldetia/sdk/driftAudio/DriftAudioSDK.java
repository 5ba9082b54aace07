/*
 * Connects a voice recording and playback manager to the SDK framework. initSDK builds the
 * manager, and exeSDKFun routes service type 9 to commandVoice. commandVoice starts, stops, plays
 * or cancels recordings according to a command parameter and reports results through the request
 * listener. Events from the manager arrive on the RecordListener methods; each one tags the JSON
 * payload with its own name and forwards it to SDKManager. initSDK must run before any command,
 * because every command path uses the manager it creates.
 */
package com.raldetia.sdk.driftAudio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.grantor.PermissionListener;
import com.raldetia.sdk.grantor.PermissionsUtil;
import com.raldetia.sdk.tools.JSONHelper;
import com.raldetia.sdk.tools.OSUtils;
import com.raldetia.sdk.tools.UtilTools;
import com.lw.RecordImage.GameVoiceManager;
import com.lw.RecordImage.RecordListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DriftAudioSDK extends SDKSup implements RecordListener {
    public static String SDK_NAME = "DriftAudio";
    private final static String fileUrl = "http://files.example/download/wangpan/wangpan.php";

    private GameVoiceManager manager_ = null;

    public DriftAudioSDK() {
        //构造方法里面 最好不要做任何实际操作，做操作尽量在initSDK中进行
        //SDK名称
        setSdkName(SDK_NAME);
    }

    @Override
    public boolean initSDK() {
        //初始化SDK，已知定制系统使用模式1，其他使用模式0
        if(OSUtils.isEmui() || OSUtils.isMiui() ||
            OSUtils.isVivo() || OSUtils.isOppo() ||
            OSUtils.isFlyme() || OSUtils.is360() ||
            OSUtils.isSmartisan() || OSUtils.isSamsung()) {
            manager_ = new GameVoiceManager(getMainActivity(), this, 1);
        } else {
            manager_ = new GameVoiceManager(getMainActivity(), this, 0);
        }
        // Right after creation the manager receives the fixed upload address and an empty second
        // argument.
        manager_.SetParams(fileUrl, "");
        return true;
    }

    @Override
    public boolean exeSDKFun(int serviceType, SDKBean bean) {
        //根据SDK的不同自定义的服务类型 去处理操作
        //可以自由发挥 只要保持 SDK调用的一致性就行
        switch(serviceType) {
            // Only type 9 is handled and any other type does nothing. The method returns false in
            // every case, including after a handled command.
            case 9:
                    commandVoice(bean);
                break;
        }
        return false;
    }

    @SuppressLint("ShowToast")
    public boolean commandVoice(SDKBean bean) {
        HashMap<String, String> map_ = bean.getParam();
        // The command string selects the action. An unknown value falls to default, leaves result_
        // true, and still reports success.
        String commandType_ = map_.get("command");
        boolean result_ = true;
        switch (commandType_)
        {
            case "start":
                {
                    // When the microphone permission is missing, the request is made with a tip
                    // dialog and the method returns at once. The success report at the end is then
                    // skipped, and the listener instead gets onSuccess or onCancel from the
                    // permission callback.
                    if (!UtilTools.hasPermission(Manifest.permission.RECORD_AUDIO)){
                        final Activity activity = SDKManager.getInstance().getMainActivity();
                        PermissionsUtil.TipInfo tipinfo = new PermissionsUtil.TipInfo("注意:", "只有开启麦克风权限,才能语音", "取消", "确认");
                        PermissionsUtil.requestPermission(SDKManager.getInstance().getMainActivity(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                // Uses the same sequence as the direct path below: cancel any
                                // recording in progress, then start recording into index 1.
                                manager_.CancelRecordingVoice();
                                manager_.startRecordWithIndex(1, false);

                                getReqListener().onSuccess(DriftAudioSDK.this);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                Toast.makeText( activity,"你拒绝了开启麦克风权限,将不能进行语音", Toast.LENGTH_LONG).show();
                                getReqListener().onCancel(DriftAudioSDK.this, 0);
                            }
                        }, new String[]{Manifest.permission.RECORD_AUDIO}, true,tipinfo);
                        // 结果由权限回调通知
                        return true;
                    } else {
                        manager_.CancelRecordingVoice();
                        manager_.startRecordWithIndex(1, false);
                        result_ = true;
                    }

                }
                break;
            case "stop":
                {
                    manager_.stopRecording();
                    result_ = true;
                }
                break;
            case "play":
                {
                    String playUrl_ = map_.get("url");
                    // The index defaults to 1; a tag of "3" makes it 3. parseInt has no fallback,
                    // so a non-numeric tag throws NumberFormatException.
                    int tag_ = 1;
                    if (map_.get("tag") != null)
                        tag_ = Integer.parseInt(map_.get("tag"));
                    result_ = playVoice(tag_, playUrl_);
                }
                break;
            case "cancel":
                {
                    result_ = cancelVoice();
                }
                break;
            default:
                break;
        }
        // Every case shown leaves result_ true, so each command that reaches here reports success
        // once, and the method returns true either way.
        if (result_)
            getReqListener().onSuccess(this);
        return true;
    }


    private boolean playVoice(int tag_, String playUrl_) {
        manager_.startPlayingWithIndex(tag_, playUrl_);
        return true;
    }

    private boolean cancelVoice() {
        manager_.CancelRecordingVoice();
        return true;
    }

    /**
     * jsonData must be the text of a JSON object. A callType key naming the event is added, the
     * object is mapped onto AudioUpLoadData, and the result goes to SDKManager with code 0.
     * Invalid JSON is logged and the event is dropped.
     */
    private void onCallBack_(String type, boolean isOk, String jsonData){
        try {
            JSONObject jsonObj= new JSONObject(jsonData);
            // put replaces any callType value already present in the payload.
            jsonObj.put("callType", type);
            AudioUpLoadData data_ = JSONHelper.parseObject(jsonObj,AudioUpLoadData.class);
            SDKManager.getInstance().onSDKCall(this, 0, data_);
        } catch (JSONException e)
        {
            Log.e("SDKManager", "DriftAudioSDK onCallBack_ error, the jsonData error;",e);
        }
    }
    //----------------RecordListener--------------------
    @Override
    public void onReceiveVoiceText(boolean isok, String result) {
        // Each listener method below differs only in the callType name it passes.
        onCallBack_("onReceiveVoiceText",isok, result);
    }

    @Override
    public void recordingUploadEnd(boolean isok, String result) {
        onCallBack_("recordingUploadEnd",isok, result);
    }

    @Override
    public void recordingVoiceDownloadBegin(boolean isok, String result) {
        onCallBack_("recordingVoiceDownloadBegin",isok, result);
    }

    @Override
    public void recordingVoiceDownloadEnd(boolean isok, String result) {
        onCallBack_("recordingVoiceDownloadEnd",isok, result);
    }

    @Override
    public void recordingVoiceOnVolume(boolean isok, String result) {
        onCallBack_("recordingVoiceOnVolume",isok, result);
    }

    @Override
    public void recordingPlayVoiceOnStop(boolean isok, String result) {
        onCallBack_("recordingPlayVoiceOnStop",isok, result);
    }

    @Override
    public void onSpeechVolumeChanged(boolean isok, String result) {
        onCallBack_("onSpeechVolumeChanged",isok, result);
    }

    @Override
    public void onStartPlay(boolean isok, String result) {
        onCallBack_("onStartPlay",isok, result);
    }

    @Override
    public void recordingVoiceStop(boolean isok, String result) {
        onCallBack_("recordingVoiceStop",isok, result);
    }
}
