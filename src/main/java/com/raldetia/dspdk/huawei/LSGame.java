/*
 * Main game activity that registers SDK adapters with the SDKManager singleton when it is created,
 * including an inline "weichat" adapter defined here. The adapter's exeSDKFun routes code 3 to
 * shareToWeiChat, which picks a dialog or a toast by share type. Both UI paths take their context
 * from SDKManager.getMainActivity, so they depend on this activity having been registered first.
 */
package com.raldetia.dspdk.huawei;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.raldetia.core.GameActivity;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.driftAudio.DriftAudioSDK;
import com.raldetia.sdk.huawei.HuaweiGameSDK;

public class LSGame extends GameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the registrations below, because the weichat adapter later shows its UI
        // on whatever activity SDKManager returns from here.
        SDKManager.getInstance().setMainActivity(LSGame.this);

        SDKManager.getInstance().regAndInitSDK(new DriftAudioSDK());
        SDKManager.getInstance().regAndInitSDK("huawei", new HuaweiGameSDK(), "YOUR_HUAWEI_APP_ID", "YOUR_HUAWEI_CP_ID",
                "YOUR_HUAWEI_PAY_PUBLIC_KEY",
                "YOUR_HUAWEI_PAY_PRIVATE_KEY",
                "YOUR_HUAWEI_BUOY_PRIVATE_KEY");

        SDKManager.getInstance().regAndInitSDK("weichat", new SDKSup() {
            @Override
            public boolean initSDK() {
                return false;
            }

            @Override
            public boolean exeSDKFun(int code, SDKBean sdkBean) {
                // Only code 3 does anything; every code, handled or not, makes exeSDKFun return
                // false.
                switch (code) {
                    case 3:
                        shareToWeiChat((SDKShareBean) sdkBean);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void shareToWeiChat(SDKShareBean shareBean) {
        // Type 0 shows a one-button dialog asking the player to note or screenshot the table
        // number; type 1 shows a long toast; other types do nothing.
        switch (shareBean.getShareType()) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(SDKManager.getInstance().getMainActivity());
                builder.setTitle("请将房间上方的牌桌号记录，或者截图后分享给好友，好友通过牌桌号便可加入房间与您一同对战哦！");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case 1:
                Toast.makeText(SDKManager.getInstance().getMainActivity(), "非官方版暂无微信分享功能！", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
