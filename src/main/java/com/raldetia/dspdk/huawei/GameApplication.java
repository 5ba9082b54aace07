/*
 * On process start, sets the UtilTools.isQuickCocos flag, then hands this application and game id
 * "1115" to the shared SDKManager singleton.
 */
package com.raldetia.dspdk.huawei;

import android.annotation.SuppressLint;
import android.app.Application;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;

@SuppressLint("NewApi")
public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		UtilTools.isQuickCocos = true;
		SDKManager.getInstance().setMainApplication(this);
		SDKManager.getInstance().setGameid("1115");
	}
}
