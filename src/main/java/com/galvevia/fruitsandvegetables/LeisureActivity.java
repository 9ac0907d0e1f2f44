/*
 * Runs a timed round. newGame deals the board and starts a countdown that ticks once a second on
 * the game view; reaching zero shows a failure dialog. The view's win call stops the countdown and
 * shows a success dialog. Neither dialog can be cancelled, and its button deals a new game.
 */
package com.galvevia.fruitsandvegetables;

import android.app.*;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

//休闲模式
public class LeisureActivity extends Activity implements Runnable, DialogInterface.OnClickListener {
	static final int TIME=120;//总时间(秒)
	int remain;
	ProgressBar pb;
	TextView show_remainTime;
	GameView cv;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leisure);
		pb=(ProgressBar)findViewById(R.id.pb);
		show_remainTime=(TextView)findViewById(R.id.show_remainTime);
		cv=(GameView)findViewById(R.id.cv);
		pb.setMax(TIME);
		newGame();
	}

	void newGame() {
		cv.deal();
		remain=TIME;
		// Drops any pending tick, so a restart keeps only one countdown chain.
		cv.removeCallbacks(this);
		run();
	}

	//每秒一次，到零则失败
	@Override
	public void run() {
		pb.setProgress(remain);
		show_remainTime.setText(getString(R.string.remain_time)+remain);
		// Post-decrement means the label runs from 120 down to 0 and the dialog appears on the
		// tick that shows 0, 120 seconds after the start.
		if(remain--==0)
			dialog(R.string.failInfo,R.string.again_challenge);
		else
			cv.postDelayed(this,1000);
	}

	void win() {
		cv.removeCallbacks(this);
		dialog(R.string.succeedInfo,R.string.next);
	}

	void dialog(int message,int button) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton(button,this).setCancelable(false).show();
	}

	@Override
	public void onClick(DialogInterface dialog,int which) {
		newGame();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0,0,0,R.string.newgame);
		menu.add(0,1,0,R.string.rearrage);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId()==0)
			newGame();
		else
			cv.rearrange();
		return true;
	}

	@Override
	protected void onDestroy() {
		// Stops later ticks from touching the views of a destroyed activity.
		cv.removeCallbacks(this);
		super.onDestroy();
	}
}
