/*
 * Robolectric tests that drive the app from its menu screen. They check the ad banner's placement
 * and the screen openings, then play the leisure board by writing cells of map directly and
 * tapping them. They idle the main looper to run the countdown and answer the fail and win
 * dialogs.
 */
package com.galvevia.fruitsandvegetables;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import android.app.AlertDialog;
import android.view.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	FruitsAndVegetablesActivity menu=Robolectric.setupActivity(FruitsAndVegetablesActivity.class);
	LeisureActivity game;
	GameView cv;

	<T> T open(int button,Class<T> screen) {
		menu.findViewById(button).performClick();
		return (T)Robolectric.buildActivity((Class)screen,shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	@Config(qualifiers="w360dp-h640dp-xhdpi")
	public void menuShowsBannerAndOpensScreens() {
		View banner=((ViewGroup)menu.findViewById(R.id.adlayout)).getChildAt(0);
		// At density 2 the 320x48 dp banner is 640x96 px, so x 40 centres it in the 720 px width
		// and y 1184 puts it at the bottom of 1280 px.
		assertEquals(40,banner.getX(),0);
		assertEquals(1184,banner.getY(),0);
		assertTrue(open(R.id.description,DescriptionActivity.class).findViewById(R.id.adView).isShown());
		assertFalse(menu.isFinishing());
		start(0);
		assertTrue(menu.isFinishing());
	}

	//内部全放 fill，(6,8) 放 9
	void start(int fill) {
		game=open(R.id.leisure,LeisureActivity.class);
		cv=game.cv;
		// A negative fill keeps the dealt tiles; the unpartnered 9 at (6,8) keeps the board from
		// emptying and triggering win.
		for(int i=1;fill>=0&&i<7;i++)
			Arrays.fill(cv.map[i],1,9,fill);
		cv.map[6][8]=9;
	}

	boolean removes(int x1,int y1,int b,int x2,int y2) {
		cv.map[x1][y1]=1;
		cv.map[x2][y2]=b;
		// Action 0 is ACTION_DOWN, aimed at each cell's top-left corner.
		cv.dispatchTouchEvent(MotionEvent.obtain(0,0,0,x1*cv.size,y1*cv.size,0));
		cv.dispatchTouchEvent(MotionEvent.obtain(0,0,0,x2*cv.size,y2*cv.size,0));
		return cv.map[x1][y1]+cv.map[x2][y2]==0;
	}

	void idle(int seconds) {
		ShadowLooper.idleMainLooper(seconds,java.util.concurrent.TimeUnit.SECONDS);
	}

	void assertDialogDealsNewBoard(int message) {
		AlertDialog dialog=(AlertDialog)ShadowDialog.getLatestDialog();
		assertEquals(game.getString(message),shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		List<Integer> tiles=cv.tiles();
		for(int v:tiles)
			assertEquals(0,Collections.frequency(tiles,v)%2);
		assertEquals(48,tiles.size());
		assertEquals(LeisureActivity.TIME,game.pb.getProgress());
	}

	@Test
	public void linksRearrangeClockAndOutcomes() {
		start(0);
		assertTrue(removes(1,1,1,2,1));
		assertTrue(removes(1,5,1,4,7));
		assertFalse(removes(1,1,2,2,1));
		assertEquals(2,cv.sx);
		start(9);
		assertTrue(removes(1,1,1,6,1));//绕过边缘
		assertFalse(removes(2,2,1,4,2));
		// Opens a corridor from (2,2) through (3,2) down to (3,4) and across to (4,4), so reaching
		// (4,5) needs a third turn.
		cv.map[3][2]=cv.map[3][3]=cv.map[3][4]=cv.map[4][4]=0;
		assertFalse(removes(2,2,1,4,5));//要三个拐弯
		start(-1);
		cv.map[1][1]=0;
		String before=Arrays.deepToString(cv.map);
		shadowOf(game).clickMenuItem(1);
		assertNotEquals(before,Arrays.deepToString(cv.map));
		// The count stays 47 because rearrange refills only occupied cells.
		assertEquals(47,cv.tiles().size());
		start(0);
		idle(5);
		assertEquals(game.getString(R.string.remain_time)+game.pb.getProgress(),game.show_remainTime.getText());
		idle(LeisureActivity.TIME);
		assertDialogDealsNewBoard(R.string.failInfo);
		start(0);
		cv.map[6][8]=0;
		assertTrue(removes(1,1,1,2,1));
		idle(9);
		// Progress still at TIME after 9 idle seconds shows that win removed the pending tick.
		assertEquals(LeisureActivity.TIME,game.pb.getProgress());
		assertDialogDealsNewBoard(R.string.succeedInfo);
	}
}
