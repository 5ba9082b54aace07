/*
 * Robolectric tests of the voice SDK, driven through SDKManager under the name DriftAudio with
 * call code 9 and a command parameter. They cover recording with and without the microphone
 * permission, the tip and settings paths after a denial, playback, the voice mode picked by the
 * phone's maker, and JSONHelper filling a voice bean. Each test starts the game's activity and
 * records what reaches the game's listener.
 */
package com.raldetia.sdk.driftAudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.raldetia.dspdk.huawei.LSGame;
import com.raldetia.sdk.RecordingListener;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.tools.JSONHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DriftAudioTest {
    private LSGame game;
    private RecordingListener listener;

    @Before
    public void startTheApp() {
        // Starting the activity registers the SDKs; the recorder is installed only afterwards, so
        // it replaces the game's own listener.
        game = Robolectric.buildActivity(LSGame.class).setup().get();
        listener = RecordingListener.install();
    }

    /**
     * Takes keys and values alternately; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static SDKBean command(String... pairs) {
        SDKBean bean = new SDKBean();
        for (int i = 0; i < pairs.length; i += 2) {
            bean.getParam().put(pairs[i], pairs[i + 1]);
        }
        return bean;
    }

    private static void voice(String... pairs) {
        SDKManager.getInstance().exeSDKFun("DriftAudio", 9, command(pairs));
    }

    @Test
    public void startWithThePermissionRecordsAndStopReportsTheUploadToTheGame() {
        // Granted up front, so start records at once without asking.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice("command", "start");
        assertEquals(Arrays.asList("onSuccess DriftAudio"), listener.events);

        // Advances the clock three seconds, which the upload reports as time 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        voice("command", "stop");
        // Stop reports two coded events, first the stop and then the upload's end, before its
        // success.
        assertEquals(Arrays.asList("onSuccess DriftAudio", "onSDKCall DriftAudio 0", "onSDKCall DriftAudio 0",
                "onSuccess DriftAudio"), listener.events);
        AudioUpLoadData upload = (AudioUpLoadData) listener.beans.get(1);
        assertEquals("recordingUploadEnd", upload.callType);
        // The url is checked only by its prefix, with the full value as the assertion message.
        assertTrue(upload.url, upload.url.startsWith("http://files.example/download/wangpan/wangpan.php?"));
        assertEquals(1, upload.tag);
        assertEquals(3, upload.time);
        assertEquals("recordingVoiceStop", ((AudioUpLoadData) listener.beans.get(0)).callType);
    }

    @Test
    public void startWithoutThePermissionAsksAndADenialShowsTheTipThenTheToastAndCancels() {
        voice("command", "start");
        // Without the permission, start asks for RECORD_AUDIO and reports nothing until the answer
        // arrives.
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        assertTrue(listener.events.isEmpty());

        // Hands the denial to the activity as the system would, so PermissionsUtil completes the
        // waiting request.
        game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注意:", shadowOf(tip).getTitle().toString());
        assertEquals("只有开启麦克风权限,才能语音", shadowOf(tip).getMessage().toString());
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs what was posted to the main thread, such as the toast, before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你拒绝了开启麦克风权限,将不能进行语音", ShadowToast.getTextOfLatestToast());
        // A denial reaches the game as onCancel with code 0, not as onFailed.
        assertEquals(Arrays.asList("onCancel DriftAudio 0"), listener.events);
    }

    @Test
    public void theSystemsAnswerGrantsOrTheTipOpensTheAppsSettings() {
        voice("command", "start");
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("onSuccess DriftAudio"), listener.events);

        // The earlier grant came only in the answer, not in the app's permissions, so this second
        // start asks again.
        voice("command", "start");
        request = shadowOf(game).getLastRequestedPermission();
        game.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(game).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names the app's own package, taken from the activity.
        assertEquals("package:com.raldetia.dspdk.huawei", settings.getDataString());
        // Choosing settings still cancels the voice start, after the earlier grant's success.
        assertEquals(Arrays.asList("onSuccess DriftAudio", "onCancel DriftAudio 0"), listener.events);
    }

    @Test
    public void playHandsItsUrlAndTagOnToTheGame() {
        // The tag is sent as text and comes back as the int 4.
        voice("command", "play", "url", "http://files.example/voice/7.amr", "tag", "4");
        // Playback reports its start and its stop as coded events, then success.
        assertEquals(Arrays.asList("onSDKCall DriftAudio 0", "onSDKCall DriftAudio 0", "onSuccess DriftAudio"), listener.events);
        AudioUpLoadData stop = (AudioUpLoadData) listener.beans.get(1);
        assertEquals("recordingPlayVoiceOnStop", stop.callType);
        assertEquals("http://files.example/voice/7.amr", stop.url);
        assertEquals(4, stop.tag);
        assertEquals("onStartPlay", ((AudioUpLoadData) listener.beans.get(0)).callType);
    }

    @Test
    public void theListedMakersSystemsGetVoiceMode1AndOthersMode0() {
        // Upper case still matches, since OSUtils ignores case.
        ShadowBuild.setManufacturer("XIAOMI");
        // Registering again under the same name replaces the earlier voice SDK and logs the new
        // mode.
        SDKManager.getInstance().regAndInitSDK(new DriftAudioSDK());
        ShadowBuild.setManufacturer("Google");
        SDKManager.getInstance().regAndInitSDK(new DriftAudioSDK());
        List<String> modes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameVoiceManager")) {
            // Only mode lines count; other messages under the tag are skipped.
            if (item.msg.startsWith("voice manager")) {
                modes.add(item.msg);
            }
        }
        // The first is the app's own start, on Robolectric's maker.
        assertEquals(Arrays.asList("voice manager in mode 0", "voice manager in mode 1", "voice manager in mode 0"), modes);
    }

    /**
     * Static and public so JSONHelper can build it through its no-arg constructor and see its
     * fields; it adds one field to the inherited ones.
     */
    public static class NamedUpload extends AudioUpLoadData {
        public String name = "";
    }

    @Test
    public void jsonHelperFillsInheritedAndTypedFieldsAndSkipsUnknownKeys() throws Exception {
        NamedUpload data = JSONHelper.parseObject(
                new JSONObject("{\"name\":\"seat 2\",\"url\":\"u\",\"tag\":\"6\",\"time\":5,\"volume\":9}"), NamedUpload.class);
        assertEquals("seat 2", data.name);
        assertEquals("u", data.url);
        assertEquals(6, data.tag);
        assertEquals(5, data.time);
        // An absent key leaves the field's default.
        assertEquals("", data.callType);
    }
}
