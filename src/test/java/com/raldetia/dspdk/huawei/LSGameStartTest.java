/*
 * Starts the game's activity under Robolectric and checks that start-up filled SDKManager and
 * registered the SDKs. It then swaps in a RecordingListener and sends calls by SDK name, checking
 * which reach the listener, which show a toast and which are refused.
 */
package com.raldetia.dspdk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raldetia.sdk.RecordingListener;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.tools.UtilTools;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LSGameStartTest {
    @Test
    public void startRegistersTheThreeSdksAndHandsTheGameCallsOn() {
        LSGame game = Robolectric.buildActivity(LSGame.class).setup().get();
        SDKManager manager = SDKManager.getInstance();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertSame(RuntimeEnvironment.getApplication(), manager.getMainApplication());
        assertEquals("1115", manager.getGameid());
        assertTrue(UtilTools.isQuickCocos);
        assertSame(game, manager.getMainActivity());
        // Installed after setup so it replaces the listener that start-up set.
        RecordingListener listener = RecordingListener.install();

        SDKBean cancel = new SDKBean();
        cancel.getParam().put("command", "cancel");
        // Cancel on the voice SDK reports onSuccess, so that event comes first in the list.
        manager.exeSDKFun("DriftAudio", 9, cancel);
        assertTrue(manager.exeSDKFun("huawei", 1, new SDKBean()));
        assertEquals(Arrays.asList("onSuccess DriftAudio", "onSuccess huawei"), listener.events);

        SDKShareBean share = new SDKShareBean();
        share.shareType = 1;
        // The share call reports no event and shows one toast instead.
        manager.exeSDKFun("weichat", 3, share);
        assertEquals("非官方版暂无微信分享功能！", ShadowToast.getTextOfLatestToast());

        // An unregistered name returns false and shows nothing, so the counts stay at one toast
        // and two events.
        assertFalse(manager.exeSDKFun("nothing", 3, share));
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(2, listener.events.size());
    }
}
