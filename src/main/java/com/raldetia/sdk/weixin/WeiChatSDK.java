/*
 * Connects a host SDK framework to the WeChat open SDK so the app can share links, images, text,
 * music and video to a chat or to the timeline. initSDK must run first: it creates and registers
 * the msgApi that every share method sends through. exeSDKFun hands a share bean to
 * shareToWeiChat, which builds the message on a worker thread, because loading the image may need
 * network I/O. Each share method registers a one-shot response handler on WXEntryActivity and then
 * sends the request. onShareResp turns the WeChat result code into a call on the request listener.
 */
package com.raldetia.sdk.weixin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.tools.UtilTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Registers under SDK_NAME in its constructor; the app id, key, main activity and request listener
 * come from SDKSup.
 */
public class WeiChatSDK extends SDKSup {
	public static final String SDK_NAME = "weichat";
	public static final String TAG = "WeiChatSDK";
	/**
	 * Stays null until initSDK runs, so any share before that fails when sendReq is called.
	 */
	private IWXAPI msgApi = null;
	
	public IWXAPI getMsgApi() {
		return msgApi;
	}

	public WeiChatSDK() {
		setSdkName(SDK_NAME);
	}
	
	
	@Override
	public boolean initSDK() {
		// The API is bound to the main activity and the app id, and the same id is then registered
		// with WeChat.
		msgApi = WXAPIFactory.createWXAPI(getMainActivity(), getAppid());
	    msgApi.registerApp(getAppid());
	    
	    return true;		//初始化成功
	}

	
	@Override
	public boolean exeSDKFun(int functionCode, SDKBean sdkBean) {
		
		// Only function code 3 (share) is handled; any other code does nothing, yet true is still
		// returned.
		switch(functionCode) {
		
		case 3:
			shareToWeiChat((SDKShareBean) sdkBean);
			break;
		
		}
		
		return true;
	}


	


	
	/**
	 * Joins the pairs in list order as name=value&, appends key= and the SDK key, then takes the
	 * upper-case MD5 hex. For example, pairs (a,1),(b,2) give "a=1&b=2&key=" followed by the key
	 * before hashing.
	 */
	private String genAppSign(List<NameValuePair> params) {
	    StringBuilder sb = new StringBuilder();

	    for (int i = 0; i < params.size(); i++) {
	        sb.append(params.get(i).getName());
	        sb.append('=');
	        sb.append(params.get(i).getValue());
	        sb.append('&');
	    }
	    sb.append("key=");
	    sb.append(this.getKey());
	   
	    String appSign = UtilTools.encodeMD5MessageDigest(sb.toString().getBytes()).toUpperCase();
	    android.util.Log.e("orion",appSign);
	    return appSign;
	}
	
	
	/**
	 * Result codes other than OK, user cancel and auth denied reach no listener callback, so the
	 * caller hears nothing for them.
	 */
	private void onShareResp(BaseResp resp) {
		
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			getReqListener().onSuccess(this);			
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			getReqListener().onCancel(this, 0);
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			getReqListener().onFailed(this, 0);
			break;
		}
	}
	
	
	private void shareToWeiChat(SDKShareBean bean ) {
		
		// Runs off the UI thread because makeShareBitmap may download the image over HTTP.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				int scene = bean.getWhatmsg();
				// Any value other than the timeline scene is treated as a one-to-one chat, so an
				// unknown or zero value shares to a session.
				if ( scene != SendMessageToWX.Req.WXSceneTimeline) scene = SendMessageToWX.Req.WXSceneSession;
				// Share type 0 or any unknown type shares a web page. Type 1 shares an image, 2
				// text, 3 music and 4 video. Text sharing sends only the title.
				switch (bean.getShareType()) {
					
				case 0:
					shareToWeiChatUrl(bean.getPicPath(), bean.getImgType(), bean.getTitle(), bean.getContents(), bean.getLink(), scene);
					break;
				case 1:
					shareToWeiChatImage(bean.getPicPath(), bean.getImgType(), bean.getTitle(), bean.getContents(), scene);
					break;
				case 2:
					shareToWeiChatText(bean.getTitle(), scene);
					break;
				case 3:
					shareToWeiChatMusicUrl(bean.getPicPath(), bean.getImgType(), bean.getTitle(), bean.getContents(), bean.getLink(), scene);
					break;
				case 4:
					shareToWeiChatVideoUrl(bean.getPicPath(), bean.getImgType(), bean.getTitle(), bean.getContents(), bean.getLink(), scene);
					break;
				default:
					shareToWeiChatUrl(bean.getPicPath(), bean.getImgType(), bean.getTitle(), bean.getContents(), bean.getLink(), scene);
					break;
				
				
				}
				
				
			} 
		}).start();
		
	}

	private void shareToWeiChatUrl(String _picPath, int _imgType, String _title, String _contents, String _link, int scene) {
		// Fails fast with a toast on a null or empty link. The toast is posted to the UI thread
		// because this method runs on the worker thread.
		if(_link == null || _link.equals("")){
			getMainActivity().runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		
		_link=URLDecoder.decode(_link);
		WXWebpageObject _webObj = new WXWebpageObject(_link);
		
		
		WXMediaMessage msg = new WXMediaMessage();
		// A missing or unloadable picture is not an error here: the page is shared without a
		// thumbnail.
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp != null ){
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = _webObj;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction id is "webpage" followed by the current milliseconds.
		req.transaction = buildTransaction("webpage");
		req.message = msg;
			//发送给会话
			if (scene == SendMessageToWX.Req.WXSceneSession )	req.scene = scene;
			else req.scene = SendMessageToWX.Req.WXSceneTimeline;	//发送到朋友圈
		// The handler is set before sendReq so it is in place when WeChat answers. It clears
		// itself after the first response, so it serves this request only.
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		msgApi.sendReq(req);
	}
	
	
	/**
	 * Unlike the other share methods, a picture is required here: the full bitmap is the payload
	 * and a scaled copy is the thumbnail.
	 */
	private void shareToWeiChatImage(String _picPath, int _imgType, String _title, String _contents, final int scene) {
		
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp != null ){
		Bitmap thumbBmp = makeThumbBitmap(bmp);
		msg.setThumbImage(thumbBmp);
		WXImageObject imgObj = new WXImageObject(bmp);
		
		
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = imgObj;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("image");
		req.message = msg;
		if (scene == SendMessageToWX.Req.WXSceneSession )	req.scene = scene;
		else req.scene = SendMessageToWX.Req.WXSceneTimeline;	//发送到朋友圈
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		msgApi.sendReq(req);
		}else{
			// Reached when the image could not be loaded from the given path and type; nothing is
			// sent to WeChat.
			getMainActivity().runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(getMainActivity(), "分享图片异常！", Toast.LENGTH_LONG).show();
				}
			});
		}
		
		
	}
	
	
	private void shareToWeiChatText(String text, int scene) {
		// Empty or null text is rejected with the same toast used for missing links.
		if(text == null || text.equals("")){
			getMainActivity().runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;
		
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The text also goes in the description field, alongside the text object.
		msg.description = text;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		
		//发送给会话
		if (scene == SendMessageToWX.Req.WXSceneSession )	req.scene = scene;
		else req.scene = SendMessageToWX.Req.WXSceneTimeline;	//发送到朋友圈
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		msgApi.sendReq(req);
	}

	
	/**
	 * The music URL comes from the bean's link field and is used as given, without the URL
	 * decoding that web page shares apply.
	 */
	private void shareToWeiChatMusicUrl(String _picPath, int _imgType, String _title, String _contents, String _musicUrl, int scene) {
		if(_musicUrl == null || _musicUrl.equals("")){
			getMainActivity().runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		
		// Only musicUrl is set on the music object.
		WXMusicObject music = new WXMusicObject();
		music.musicUrl = _musicUrl;

		
		WXMediaMessage msg = new WXMediaMessage();
		
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp != null ){
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = music;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("music");
		req.message = msg;
		//发送给会话
		if (scene == SendMessageToWX.Req.WXSceneSession )	req.scene = scene;
		else req.scene = SendMessageToWX.Req.WXSceneTimeline;	//发送到朋友圈
		
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		msgApi.sendReq(req);
	}
	
	
	
	/**
	 * Follows the same steps as the music share, with the link used as the video URL, also without
	 * URL decoding.
	 */
	private void shareToWeiChatVideoUrl(String _picPath, int _imgType, String _title, String _contents, String _videoUrl, int scene) {
		if(_videoUrl == null || _videoUrl.equals("")){
			getMainActivity().runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		
		// Only videoUrl is set on the video object.
		WXVideoObject video = new WXVideoObject();
		video.videoUrl = _videoUrl;
		
		
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp != null ){
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = video;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("video");
		req.message = msg;
		//发送给会话
		if (scene == SendMessageToWX.Req.WXSceneSession )	req.scene = scene;
		else req.scene = SendMessageToWX.Req.WXSceneTimeline;	//发送到朋友圈
		
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		msgApi.sendReq(req);
	}
	
	
	
	/**
	 * Image type 2 loads _picPath as a URL. Type 1 loads it as a file path, or as an asset name
	 * when no such file exists. Any other type returns null. A failed load or decode also yields
	 * null rather than throwing.
	 */
	private Bitmap makeShareBitmap(String _picPath, int _imgType){
		Bitmap bmp = null;
		// 2: network image, 1: local file or asset
		if(_imgType == 2){
			
			// The connection is closed in the finally block even when reading or decoding fails.
			HttpURLConnection conn = null;
			try {
				URL url = new URL(_picPath);
				conn = (HttpURLConnection) url.openConnection();
				InputStream is = conn.getInputStream();
				bmp = BitmapFactory.decodeStream(is);
				is.close();
			} catch (IOException e) {
				
				e.printStackTrace();
			} finally {
				if (conn != null) conn.disconnect();
			}
		
		}else if (_imgType == 1) {
			// An empty or null path returns null before any file or asset lookup is tried.
			if ((_picPath == null || "".equals(_picPath))) {
        		bmp = null;
			}else{
				
				File file = new File(_picPath);
				if (file.exists()) {
					bmp = BitmapFactory.decodeFile(_picPath);
				} else {
					
					// The fallback treats the path as relative to the app's assets folder; a
					// missing asset is logged and gives null.
					try {
						InputStream inStream = getMainActivity().getAssets()
								.open(_picPath);
						bmp = BitmapFactory.decodeStream(inStream);
						inStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
			}
		}
		return bmp;
	}
	
	
	/**
	 * Produces a thumbnail 150 pixels wide with the aspect ratio kept. A 600x400 image gives a
	 * ratio of 0.6667, so the thumbnail is 150x100.
	 */
	private Bitmap makeThumbBitmap(Bitmap bmp){
		float ratio = (float) bmp.getHeight() / bmp.getWidth();
		// The height is truncated toward zero when cast to int, and filtering is on for smoother
		// downscaling.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, (int)(150.0F*ratio), true);
		return thumbBmp;
	}
	
	//生成一个唯一的id
	private String buildTransaction(final String type) {
		// Prefixing the type keeps ids of different share kinds apart; a null type yields just the
		// millisecond count.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
}
