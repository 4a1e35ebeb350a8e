/*
 * Touch listener for the game web view. It tracks a coarse menu or game state in Config.isInGame
 * from tap positions, and it decides whether the web view also gets the event, based on
 * X5WebView.state.
 */
package garladex.game;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.common.Config;

public class GameOnTouch implements View.OnTouchListener
{

	public long startTouTime = 0L;

	FullScreenActivity activity;
	X5WebView x5WebView;
	public GameOnTouch(FullScreenActivity activity,X5WebView x5WebView)
	{
		this.activity = activity;
		this.x5WebView = x5WebView;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Events within 200 ms of the last handled one are skipped and do not reset the timer; for
		// example, an up 150 ms after its down is skipped and consumed unless state is 1.
		if ((System.currentTimeMillis() - startTouTime) < 200) {
			return x5WebView.state != 1;
		}
		startTouTime = System.currentTimeMillis();
		// Divides by the Config scale factors so the screen pixels match the coordinates of the
		// Config rectangles.
		float xx = event.getX() / Config.screen_scale_w;
		float yy = event.getY() / Config.screen_scale_h;
		// Transitions: 0 to 1 on toGame, 1 to 0 on about, 1 to 2 on toGame, 2 to 1 on pause.
		if(Config.isInGame == 0)
		{
			if(Config.toGame.contains(xx, yy))
				Config.isInGame = 1 ;
			if(Config.about.contains(xx, yy))
			{
				Toast.makeText(activity, "迷你闯关", Toast.LENGTH_SHORT).show();
				return true;
			}
		}else if(Config.isInGame == 1)
		{
			if(Config.about.contains(xx, yy))
				Config.isInGame = 0;
			if(Config.toGame.contains(xx, yy))
				Config.isInGame = 2;
		}else if(Config.isInGame == 2)
		{
			if(Config.pause.contains(xx, yy))
				Config.isInGame = 1;
		}
        // State 3 passes the tap to Config.buttonClick, state 1 lets the web view handle it, and
        // any other state consumes it.
        int state = x5WebView.state;
		if (state == 3) {
			Config.buttonClick( xx, yy );
			return  true;
		}else if(state == 1)
		{
			return false;
		}


		return true;
	}

}
