// 广告 SDK 的替身
package com.wooboo.adlib_android;

public interface AdListener {
	void onFailedToReceiveAd(Object arg0);

	void onReceiveAd(Object arg0);
}
