/*
 * Robolectric test of Huawei pay through SDKManager, with HuaweiGameService's paid switch deciding
 * the outcome.
 */
package com.raldetia.sdk.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.gameservice.HuaweiGameService;
import com.raldetia.dspdk.huawei.LSGame;
import com.raldetia.sdk.RecordingListener;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuaweiGameSDKTest {
    @After
    public void billingAnswersUnpaidAgain() {
        // The switch is static, so it is reset after each test to keep later tests unpaid.
        HuaweiGameService.setPaid(false);
    }

    @Test
    public void payFailsUnpaidSucceedsOncePaidAndOtherCodesAreNotHuaweis() {
        Robolectric.buildActivity(LSGame.class).setup();
        RecordingListener listener = RecordingListener.install();
        SDKPayBean order = new SDKPayBean();
        order.setOrderno("order-1");
        order.setGoodsname("钻石");
        order.setGoodsDesc("60 钻石");
        order.setMoney(600);

        // Unpaid still returns true; the failure arrives through the listener with RESULT_UNPAID.
        assertTrue(SDKManager.getInstance().exeSDKFun("huawei", 2, order));
        HuaweiGameService.setPaid(true);
        assertTrue(SDKManager.getInstance().exeSDKFun("huawei", 2, order));
        assertEquals(Arrays.asList("onFailed huawei " + HuaweiGameService.RESULT_UNPAID, "onSuccess huawei"), listener.events);

        // Code 3 isn't one of Huawei's codes: it returns false and reports nothing.
        assertFalse(SDKManager.getInstance().exeSDKFun("huawei", 3, new SDKBean()));
        assertEquals(2, listener.events.size());
    }
}
