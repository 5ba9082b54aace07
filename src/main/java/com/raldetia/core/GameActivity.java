/*
 * Activity base for the game that lets Cocos2dx handle the system's permission answer first, then
 * hands the same answer to PermissionsUtil so any request it left waiting is finished.
 */
package com.raldetia.core;

import com.raldetia.sdk.grantor.PermissionsUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameActivity extends Cocos2dxActivity
{
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
