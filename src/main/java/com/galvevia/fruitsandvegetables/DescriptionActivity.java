/*
 * Shows the game instructions screen by inflating the description layout; it keeps no state.
 */
package com.galvevia.fruitsandvegetables;

import android.app.Activity;
import android.os.Bundle;

//游戏说明
public class DescriptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.description);
	}
}
