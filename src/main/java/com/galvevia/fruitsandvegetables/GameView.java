/*
 * Keeps a tile-matching board in an 8x10 grid whose outer ring stays empty, so paths can pass
 * round the 6x8 tiles. deal places pairs and rearrange shuffles them. A tap selects a tile, or
 * clears it and the selected tile when they match and link finds a path with at most two turns.
 * When the board is empty, the view calls win on the LeisureActivity that hosts it.
 */
package com.galvevia.fruitsandvegetables;

import java.util.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

//棋盘：6x8 块图片外加一圈空格
public class GameView extends View {
	static final int W=8,H=10;
	int[][] map;//1..26 为图片 aa..zz
	int size,sx=-1,sy;//格子边长，选中格
	Drawable[] img=new Drawable[27];
	Paint paint=new Paint();
	public GameView(Context context,AttributeSet attrs) {
		super(context,attrs);
		for(char c='a';c<='z';c++)
			img[c-'a'+1]=context.getDrawable(getResources().getIdentifier(""+c+c,"drawable",context.getPackageName()));
		paint.setColor(getResources().getColor(R.color.hilite));
	}

	void deal() {
		map=new int[W][H];
		for(int i=0;i<48;i++)
			map[i%6+1][i/6+1]=i/2%26+1;
		rearrange();
	}

	void rearrange() {
		ArrayList<Integer> l=tiles();
		Collections.shuffle(l);
		for(int[] c:map)
			for(int j=0;j<H;j++)
				if(c[j]!=0)c[j]=l.remove(0);
		sx=-1;
		invalidate();
	}

	ArrayList<Integer> tiles() {
		ArrayList<Integer> l=new ArrayList<>();
		for(int[] c:map)
			for(int v:c)
				if(v!=0)l.add(v);
		return l;
	}

	boolean line(int x1,int y1,int x2,int y2) {
		// Walks towards the end one cell at a time and is true only if every cell up to and
		// including the end is empty, so the caller must clear both endpoints first.
		for(;map[x1][y1]==0;x1+=Integer.signum(x2-x1),y1+=Integer.signum(y2-y1))
			if(x1==x2&&y1==y2)return true;
		return false;
	}

	//两端已清空，找不超过两个拐弯的连线
	boolean link(int x1,int y1,int x2,int y2) {
		// Each column i, then each row j, is tried as the middle segment; an endpoint's own column
		// or row gives a zero-length segment, which covers straight and one-turn paths.
		for(int i=0;i<W;i++)
			if(line(x1,y1,i,y1)&&line(i,y1,i,y2)&&line(i,y2,x2,y2))return true;
		for(int j=0;j<H;j++)
			if(line(x1,y1,x1,j)&&line(x1,j,x2,j)&&line(x2,j,x2,y2))return true;
		return false;
	}

	@Override
	protected void onSizeChanged(int w,int h,int oldw,int oldh) {
		size=Math.min(w/W,h/H);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for(int i=0;i<W;i++)
			for(int j=0;j<H;j++)
				if(map[i][j]!=0){
					img[map[i][j]].setBounds(i*size,j*size,(i+1)*size,(j+1)*size);
					img[map[i][j]].draw(canvas);
				}
		if(sx>=0)canvas.drawRect(sx*size,sy*size,(sx+1)*size,(sy+1)*size,paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x=(int)event.getX()/size,y=(int)event.getY()/size;
		if(event.getAction()!=MotionEvent.ACTION_DOWN||x>=W||y>=H||map[x][y]==0)return true;
		int v=map[x][y];
		//同图能连上就消掉，否则改选
		if(sx>=0&&(sx!=x||sy!=y)&&map[sx][sy]==v){
			map[x][y]=map[sx][sy]=0;
			// On a path, x=-1 makes the selection drop below; with no path, both tiles are
			// restored.
			if(link(sx,sy,x,y))
				x=-1;
			else
				map[x][y]=map[sx][sy]=v;
		}
		sx=x;
		sy=y;
		invalidate();
		if(tiles().isEmpty())((LeisureActivity)getContext()).win();
		return true;
	}
}
