/*
 * Robolectric tests of the WeChat share path, from the game's share call to the reply screen.
 * registerWeiChatSdk registers a WeiChatSDK under "weichat" and then swaps its msgApi for a proxy
 * that puts every sendReq request into the sent queue. share dispatches function 3 through
 * SDKManager and waits on that queue, since the request is sent from a worker thread. The tests
 * cover the dialog for share type 0, text and web page messages, the refusal of an empty link, and
 * replies passed on by WXEntryActivity.
 */
package com.raldetia.sdk.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.raldetia.dspdk.huawei.LSGame;
import com.raldetia.sdk.RecordingListener;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.bean.SDKShareBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Blocking, so share can wait with a timeout for a request sent from another thread; JUnit
     * makes a new instance per test, so each test starts with an empty queue.
     */
    private final BlockingQueue<BaseReq> sent = new LinkedBlockingQueue<>();
    private WeiChatSDK sdk;

    @Before
    public void startTheApp() {
        // The first test registers nothing itself before calling exeSDKFun, so it relies on what
        // this start-up leaves behind.
        Robolectric.buildActivity(LSGame.class).setup();
    }

    // Registers WeiChatSDK as a caller would, with WeChat played at the IWXAPI: requests are kept.
    private void registerWeiChatSdk() throws Exception {
        sdk = new WeiChatSDK();
        SDKManager.getInstance().regAndInitSDK("weichat", sdk, "wx-test-app-id");
        // Every call answers with a Boolean: sendReq stores its request and answers true, since
        // add on an unbounded queue always succeeds, and every other method answers false and does
        // nothing.
        IWXAPI wechat = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((BaseReq) args[0]));
        // The field is written after regAndInitSDK, so the proxy replaces whatever registration
        // put there.
        Field msgApi = WeiChatSDK.class.getDeclaredField("msgApi");
        msgApi.setAccessible(true);
        msgApi.set(sdk, wechat);
    }

    private static SDKShareBean bean(int shareType, int whatmsg, String title, String contents, String link) {
        SDKShareBean bean = new SDKShareBean();
        bean.shareType = shareType;
        bean.whatmsg = whatmsg;
        bean.title = title;
        bean.contents = contents;
        bean.link = link;
        return bean;
    }

    // WeiChatSDK shares from a worker thread: waits for the request that reaches WeChat.
    private SendMessageToWX.Req share(SDKShareBean bean) throws Exception {
        // Code 3 is the share function; poll gives null after 10 seconds without a request, and
        // the caller's first field access then fails.
        assertTrue(SDKManager.getInstance().exeSDKFun("weichat", 3, bean));
        return (SendMessageToWX.Req) sent.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void appShareHandlerShowsTheTableNumberDialogForType0AndNothingForOtherTypes() {
        SDKShareBean bean = new SDKShareBean();
        bean.shareType = 0;
        SDKManager.getInstance().exeSDKFun("weichat", 3, bean);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请将房间上方的牌桌号记录，或者截图后分享给好友，好友通过牌桌号便可加入房间与您一同对战哦！",
                shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper's pending work lets the dismissal after the click take effect
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Without the reset, getLatestAlertDialog would still return the first dialog and the null
        // check below could not pass.
        ShadowAlertDialog.reset();
        bean.shareType = 5;
        SDKManager.getInstance().exeSDKFun("weichat", 3, bean);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void weiChatSdkBuildsTextAndUrlMessagesAndRefusesAnEmptyLink() throws Exception {
        registerWeiChatSdk();

        // With share type 2, the title becomes both the text and the description, and contents is
        // dropped; whatmsg 7 still yields the session scene.
        SendMessageToWX.Req text = share(bean(2, 7, "来打牌", "ignored", ""));
        assertEquals(SendMessageToWX.Req.WXSceneSession, text.scene);
        assertEquals("来打牌", ((WXTextObject) text.message.mediaObject).text);
        assertEquals("来打牌", text.message.description);
        assertTrue(text.transaction.startsWith("text"));

        SendMessageToWX.Req url = share(bean(0, SendMessageToWX.Req.WXSceneTimeline, "牌桌 8", "快来",
                "http%3A%2F%2Fgame.example%2Froom%3Fid%3D8"));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, url.scene);
        assertEquals("牌桌 8", url.message.title);
        assertEquals("快来", url.message.description);
        assertEquals("http://game.example/room?id=8", ((WXWebpageObject) url.message.mediaObject).webpageUrl);
        assertNull(url.message.thumbData);

        SDKManager.getInstance().exeSDKFun("weichat", 3, bean(0, SendMessageToWX.Req.WXSceneSession, "牌桌 8", "快来", ""));
        // The toast comes from the worker thread via the main looper, so the loop runs that looper
        // for up to 200 × 50 ms, which is 10 seconds.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        // The earlier polls emptied the queue, so an empty queue shows that the empty link sent
        // nothing.
        assertTrue(sent.isEmpty());
    }

    @Test
    public void weChatRepliesReachTheGameAndCloseTheReplyScreen() throws Exception {
        registerWeiChatSdk();
        RecordingListener listener = RecordingListener.install();
        // Any other code reaches no listener.
        for (int code : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_SENT_FAILED,
                BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            share(bean(2, 0, "来打牌", "", ""));
            // Each round shares first and then feeds one reply to a fresh reply screen, which must
            // finish whatever the code.
            WXEntryActivity reply = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = code;
            reply.onResp(resp);
            assertTrue(reply.isFinishing());
        }
        // Four codes give three events, one each for OK, cancel and send failure.
        assertEquals(Arrays.asList("onSuccess weichat", "onCancel weichat 0", "onFailed weichat 0"), listener.events);
    }
}
