// 广告 SDK 的替身：在布局的 (x, y) 处放占位广告条
package com.wooboo.adlib_android;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Adds itself to the given layout as a 320x48 dp placeholder at the given x, y and colour; the
 * refresh and testing arguments are unused, and the listener is discarded.
 */
public class ImpressionAdView extends WoobooAdView {
	LinearLayout layout;
	public ImpressionAdView(Context context,LinearLayout layout,int x,int y,int color,boolean testing) {
		super(context,null);
		this.layout=layout;
		setTextColor(color);
		setX(x);
		setY(y);
	}

	public void show(int refresh) {
		float d=getResources().getDisplayMetrics().density;
		layout.addView(this,(int)(320*d),(int)(48*d));
	}

	public void setAdListener(AdListener listener) {
	}
}
