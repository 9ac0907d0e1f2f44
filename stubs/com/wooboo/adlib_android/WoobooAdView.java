// 广告 SDK 的替身：占位广告条
package com.wooboo.adlib_android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A blue TextView with a fixed placeholder label in white (colour -1).
 */
public class WoobooAdView extends TextView {
	public WoobooAdView(Context context,AttributeSet attrs) {
		super(context,attrs);
		setText("广告");
		setTextColor(-1);
		setBackgroundColor(0xFF1565C0);
	}
}
