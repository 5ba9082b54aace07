/*
 * Receives WeChat SDK callbacks: onCreate reads the app id from manifest metadata, builds the API
 * object and hands it the launching intent, and onNewIntent hands on later intents. Each response
 * goes to the handler set through the static setter, and then the activity finishes.
 */
package com.raldetia.sdk.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldetia.sdk.tools.UtilTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	static private IWXAPIEventHandler callBackHanler = null;
	/**
	 * Static, so one handler serves every instance; if none is set before a response arrives, that
	 * response reaches no handler.
	 */
	static protected void  setCallBackHanler(IWXAPIEventHandler callBack){
		callBackHanler = callBack;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appid = UtilTools.getMetaData("WEICHAT_ID", this);
        assert(appid != null);
        api = WXAPIFactory.createWXAPI(this, appid, false);
        api.handleIntent(this.getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so getIntent returns the newest intent, not the launching one.
		setIntent(intent);
        api.handleIntent(intent, this);
	}
	
	
	@Override
	public void onReq(BaseReq req) {
		switch(req.getType()){
			default:
				break;
		}
	}
	
	@Override
	public void onResp(BaseResp resp) {
		switch(resp.errCode){
			case BaseResp.ErrCode.ERR_COMM:
				break;
			
			case BaseResp.ErrCode.ERR_OK:
				break;
				
		}
		if(callBackHanler != null){
			callBackHanler.onResp(resp);
		}
        
        // Runs after every response, whether or not a handler was set.
        finish();
	}
}
