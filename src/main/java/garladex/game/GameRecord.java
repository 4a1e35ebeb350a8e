/*
 * Singleton holding game settings and flags, each kept in its own private SharedPreferences file
 * opened through the stored activity. The fields are only copies in memory: a read method
 * overwrites them from disk and a write method commits them. So callers set a field before its
 * write call and call its read before using it. getInstance(Activity) creates the instance or
 * rebinds its activity, while getInstance() returns null until that has run once.
 */
package garladex.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

final public class GameRecord {
	
	public boolean isStartGame;
	public boolean isBackPlayerMusic;
	public boolean isPlayerSound;
	public boolean isMeiRi;
	public boolean isTB;
	public boolean isTB1;
	public boolean isTB2;
	public boolean isTB3;
	public boolean vip;
	public boolean isShouChong;
	public int year;
	public int month;
	public int day;
	public int cj;
	public String ju;
	public int tian;

	public boolean isVitor;

	public Activity activity;
	/**
	 * Created once and kept for the life of the process; it always holds the latest activity
	 * passed to getInstance(Activity).
	 */
	private static GameRecord gameRecord;
	
	public GameRecord(Activity a)
	{
		activity = a;
	}
	
	/**
	 * Never creates the instance; returns null before the first getInstance(Activity) call.
	 */
	public static GameRecord getInstance()
	{
		if(gameRecord != null)
		{
			return gameRecord;
		}
		return null;
	}
	
	/**
	 * Synchronized on the class, so two callers never create two instances; every call rebinds
	 * activity, so later file access uses the newest one.
	 */
	public static GameRecord getInstance(Activity a)
	{
		synchronized (GameRecord.class) {
			if(gameRecord == null)
			{
				gameRecord = new GameRecord(a);
			}
			gameRecord.activity = a;
		}
		return gameRecord;
	}
	
	/**
	 * Returns false when the "startgame" file has never been written.
	 */
	public  void readStartGame()
	{

		SharedPreferences shar = activity.getSharedPreferences("startgame",activity.MODE_PRIVATE);

		isStartGame = shar.getBoolean("startgame", false);
	}

	public  void writeStartGame(boolean isStart)
	{
		this.isStartGame = isStart;
		SharedPreferences shar = activity.getSharedPreferences("startgame",activity.MODE_PRIVATE);
		Editor editor = shar.edit();
		editor.putBoolean("startgame", this.isStartGame);
		// commit writes synchronously on the calling thread and returns a success flag, which
		// every write method here ignores.
		editor.commit();
	}

	/**
	 * Empties only the "startgame" file; all other files stay as they are.
	 */
	public void clear()
	{
		SharedPreferences shar = activity.getSharedPreferences("startgame",activity.MODE_PRIVATE);
		shar.edit().clear().commit();
	}

	/**
	 * On first run both sound flags default to true and isVitor to false.
	 */
	public void readSoundSet()
	{
		SharedPreferences shar = activity.getSharedPreferences("set",activity.MODE_PRIVATE);
		isBackPlayerMusic = shar.getBoolean("back", true);
		isPlayerSound = shar.getBoolean("music", true);
		isVitor = shar.getBoolean("isVitor",false);
	}
	public void writeSoundSet()
	{
		SharedPreferences shar = activity.getSharedPreferences("set",activity.MODE_PRIVATE);
		Editor editor = shar.edit();
		editor.putBoolean("back", isBackPlayerMusic);
		editor.putBoolean("music", isPlayerSound);
		editor.putBoolean("isVitor", isVitor);
		editor.commit();
	}
	/**
	 * TB, TB1, TB2 and TB3 each use a file and key of the same name, and each defaults to false.
	 */
	public void writeIsTB()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("TB", isTB);
		edit.commit();
	}
	public void readIsTB()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB",activity.MODE_PRIVATE);
		isTB = shar.getBoolean("TB", false);
	}

	public void writeIsTB1()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB1",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("TB1", isTB1);
		edit.commit();
	}
	public void readIsTB1()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB1",activity.MODE_PRIVATE);
		isTB1 = shar.getBoolean("TB1", false);
	}

	public void writeIsTB2()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB2",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("TB2", isTB2);
		edit.commit();
	}
	public void readIsTB2()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB2",activity.MODE_PRIVATE);
		isTB2 = shar.getBoolean("TB2", false);
	}
	public void writeIsTB3()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB3",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("TB3", isTB3);
		edit.commit();
	}
	public void readIsTB3()
	{
		SharedPreferences shar = activity.getSharedPreferences("TB3",activity.MODE_PRIVATE);
		isTB3 = shar.getBoolean("TB3", false);
	}

	/**
	 * Stores ju as given; if ju is null, the key is removed when committed.
	 */
	public void writeJuNum()
	{
		SharedPreferences shar = activity.getSharedPreferences("ju",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putString("ju", ju);
		edit.commit();
	}

	/**
	 * Gives "button_9" when nothing has been saved.
	 */
	public void readJuNum()
	{
		SharedPreferences shar = activity.getSharedPreferences("ju",activity.MODE_PRIVATE);
		ju = shar.getString("ju", "button_9");
	}

	public void writeCj()
	{
		SharedPreferences shar = activity.getSharedPreferences("cjll",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putInt("cj", cj);
		edit.commit();
	}
	/**
	 * File "cjll", key "cj", default 0.
	 */
	public void readCj()
	{
		SharedPreferences shar = activity.getSharedPreferences("cjll",activity.MODE_PRIVATE);
		cj = shar.getInt("cj", 0);
	}
	public void writeVip()
	{
		SharedPreferences shar = activity.getSharedPreferences("vips",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("vip", vip);
		edit.commit();
	}

	/**
	 * File "vips", key "vip", default false.
	 */
	public void readVip()
	{
		SharedPreferences shar = activity.getSharedPreferences("vips",activity.MODE_PRIVATE);
		vip = shar.getBoolean("vip", false);
	}


	public void writeShouChong()
	{
		SharedPreferences shar = activity.getSharedPreferences("shouchong",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("isShouChong", isShouChong);
		edit.commit();
	}

	/**
	 * The default is the field's current value, so a missing entry leaves isShouChong unchanged
	 * instead of resetting it.
	 */
	public void readShouChong()
	{
		SharedPreferences shar = activity.getSharedPreferences("shouchong",activity.MODE_PRIVATE);
		isShouChong = shar.getBoolean("isShouChong", isShouChong);
	}


	public void writeMeiRi()
	{
		SharedPreferences shar = activity.getSharedPreferences("meiri",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putBoolean("meiri", isMeiRi);
		edit.commit();
	}
	/**
	 * Same rule as readShouChong: with no saved entry, isMeiRi keeps its value in memory.
	 */
	public void readMeiRi()
	{
		SharedPreferences shar = activity.getSharedPreferences("meiri",activity.MODE_PRIVATE);
		isMeiRi = shar.getBoolean("meiri", isMeiRi);
	}

	/**
	 * Date kept as three ints in file "timse"; all are 0 when never written.
	 */
	public void readTime()
	{
		SharedPreferences shar = activity.getSharedPreferences("timse",activity.MODE_PRIVATE);
		year = shar.getInt("year", 0);
		month = shar.getInt("month", 0);
		day = shar.getInt("day", 0);
	}

	public void writeTime()
	{
		SharedPreferences shar = activity.getSharedPreferences("timse",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putInt("year", year);
		edit.putInt("month", month);
		edit.putInt("day", day);
		edit.commit();
	}

	/**
	 * File "tian1", key "tian", default 0.
	 */
	public void readTian()
	{
		SharedPreferences shar = activity.getSharedPreferences("tian1",activity.MODE_PRIVATE);
		tian = shar.getInt("tian", 0);
	}
	public void writeTian()
	{
		SharedPreferences shar = activity.getSharedPreferences("tian1",activity.MODE_PRIVATE);
		Editor edit = shar.edit();
		edit.putInt("tian", tian);
		edit.commit();
	}

	/**
	 * Empties the "level" preferences file.
	 */
	public void clearLevel()
	{
		SharedPreferences shar = activity.getSharedPreferences("level",activity.MODE_PRIVATE);
		shar.edit().clear().commit();
	}
}
