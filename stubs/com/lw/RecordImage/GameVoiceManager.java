// Stand-in for the voice library's manager (the microphone and the upload server are not here): no
// real audio and no network. A recording is timed by the clock, "uploaded" to an address made from
// the upload address and the recording, and each step is reported through the RecordListener.
package com.lw.RecordImage;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GameVoiceManager {
    private static final String TAG = "GameVoiceManager";

    private final RecordListener listener;
    private String uploadUrl = "";
    private int recordingIndex = -1;
    private long recordingStart = 0;
    private int recordingCount = 0;

    public GameVoiceManager(Activity activity, RecordListener listener, int mode) {
        this.listener = listener;
        Log.i(TAG, "voice manager in mode " + mode);
    }

    public void SetParams(String url, String extra) {
        uploadUrl = url;
        Log.i(TAG, "upload address " + url);
    }

    public void startRecordWithIndex(int index, boolean toText) {
        recordingIndex = index;
        recordingStart = SystemClock.elapsedRealtime();
        Log.i(TAG, "recording " + index);
    }

    public void stopRecording() {
        if (recordingIndex < 0) {
            return;
        }
        int index = recordingIndex;
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordingStart) / 1000);
        recordingIndex = -1;
        recordingCount++;
        String url = uploadUrl + "?file=voice_" + index + "_" + recordingCount + ".amr";
        listener.recordingVoiceStop(true, json("tag", index, "time", seconds));
        listener.recordingUploadEnd(true, json("url", url, "tag", index, "time", seconds));
    }

    public void CancelRecordingVoice() {
        recordingIndex = -1;
    }

    public void startPlayingWithIndex(int tag, String url) {
        listener.onStartPlay(true, json("url", url, "tag", tag));
        listener.recordingPlayVoiceOnStop(true, json("url", url, "tag", tag));
    }

    private static String json(Object... pairs) {
        JSONObject obj = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                obj.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return obj.toString();
    }
}
