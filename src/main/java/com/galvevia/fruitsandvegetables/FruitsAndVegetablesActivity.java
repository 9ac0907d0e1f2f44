/*
 * Main menu screen: onCreate hooks the leisure and description buttons to onClick and places a
 * banner ad centered at the bottom of the screen. onClick then opens the chosen screen.
 */
package com.galvevia.fruitsandvegetables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.wooboo.adlib_android.AdListener;
import com.wooboo.adlib_android.ImpressionAdView;

public class FruitsAndVegetablesActivity extends Activity implements View.OnClickListener, AdListener {
	public ImageButton leisure;
	public ImageButton challenge;
	public ImageButton death;
	public ImageButton description;
	public ImageButton exit;
	LinearLayout adlayout;
	ImpressionAdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		leisure=(ImageButton)findViewById(R.id.leisure);
		description=(ImageButton)findViewById(R.id.description);
		leisure.setOnClickListener(this);
		description.setOnClickListener(this);
		//初始化广告
		adlayout=(LinearLayout)findViewById(R.id.adlayout);
		/**设置显示在屏幕底部：
		 * x: 屏幕宽度 - 广告条宽度 / 2
		 * y: 屏幕高度 - 广告条高度
		 */
		DisplayMetrics dm = getResources().getDisplayMetrics();//获取屏幕的尺寸
		double density = dm.density;
		// Sizes scale a 320x48 banner by screen density, e.g. density 1.5 gives 480x72 pixels.
		int adWidth=(int)(320*density);//广告条宽度
		int adHeight=(int) (48*density);//广告条高度
		// Shifting right by one halves the spare width, centering the banner: a 720-pixel screen
		// gives (720-480)>>1 = 120.
		int x = (dm.widthPixels - adWidth)>>1;
		// Places the banner's top edge one banner height above the screen bottom.
		int y = dm.heightPixels - adHeight;
		adView= new ImpressionAdView(this,adlayout,x,y,-1,false);
		adView.show(45);//设置广告刷新时间为45秒
		adView.setAdListener(this);//设置广告监听器
	 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leisure:
			Intent intent=new Intent(FruitsAndVegetablesActivity.this,LeisureActivity.class);
			startActivity(intent);
			// Finishing removes the menu, so Back from the leisure screen does not return here.
			finish();
			break;
		case R.id.description:
			Intent i=new Intent(FruitsAndVegetablesActivity.this,DescriptionActivity.class);
			startActivity(i);
			// Without finish, Back from the description screen returns to this menu.
			break;

		default:
			break;
		}

	}

	@Override
	public void onFailedToReceiveAd(Object arg0) {

	}

	@Override
	public void onReceiveAd(Object arg0) {

	}
}
