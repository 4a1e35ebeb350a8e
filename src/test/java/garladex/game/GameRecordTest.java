/*
 * Tests GameRecord's persistence. read() runs every read method on a new record. One test checks
 * the values read when nothing was stored. Another writes each field and reads it back through a
 * second instance. The last checks that clear and clearLevel empty their stores and that
 * getInstance returns one shared object.
 */
package garladex.game;

import android.app.Activity;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GameRecordTest {
    private Activity activity;

    @Before
    public void start() {
        // Starting the full activity gives a working Context for the preferences GameRecord uses.
        activity = FullScreenActivityTest.start();
    }

    /**
     * Each read method fills public fields, so all of them run before any field is checked.
     */
    private GameRecord read() {
        GameRecord record = new GameRecord(activity);
        record.readStartGame();
        record.readSoundSet();
        record.readIsTB();
        record.readIsTB1();
        record.readIsTB2();
        record.readIsTB3();
        record.readJuNum();
        record.readCj();
        record.readVip();
        record.readShouChong();
        record.readMeiRi();
        record.readTime();
        record.readTian();
        return record;
    }

    @Test
    public void unsetValuesReadAsDefaults() {
        GameRecord record = read();
        // With nothing stored, ju reads as button_9.
        assertEquals("button_9", record.ju);
        assertTrue(record.isBackPlayerMusic && record.isPlayerSound);
        assertFalse(record.isStartGame || record.isVitor || record.isTB || record.isTB1 || record.isTB2
                || record.isTB3 || record.vip || record.isShouChong || record.isMeiRi);
        // Checks five ints at once: every numeric field reads as 0 when unset.
        assertArrayEquals(new int[5], new int[]{record.cj, record.year, record.month, record.day, record.tian});
    }

    @Test
    public void writtenValuesKeepThroughANewRecord() {
        GameRecord record = new GameRecord(activity);
        record.writeStartGame(true);
        // Unlike writeStartGame, the other write methods take no argument and save the public
        // fields as they stand, so each field is set before its write.
        record.isBackPlayerMusic = false;
        record.isPlayerSound = false;
        record.isVitor = true;
        record.writeSoundSet();
        record.isTB = record.isTB1 = record.isTB2 = record.isTB3 = record.vip = record.isShouChong = record.isMeiRi = true;
        record.writeIsTB();
        record.writeIsTB1();
        record.writeIsTB2();
        record.writeIsTB3();
        record.writeVip();
        record.writeShouChong();
        record.writeMeiRi();
        record.ju = "button_3";
        record.writeJuNum();
        record.cj = 7;
        record.writeCj();
        record.year = 2026;
        record.month = 12;
        record.day = 15;
        record.writeTime();
        record.tian = 4;
        record.writeTian();

        // The values are read back through a new GameRecord, not through the object that wrote
        // them.
        GameRecord again = read();
        assertEquals("button_3", again.ju);
        assertFalse(again.isBackPlayerMusic || again.isPlayerSound);
        assertTrue(again.isStartGame && again.isVitor && again.isTB && again.isTB1 && again.isTB2 && again.isTB3
                && again.vip && again.isShouChong && again.isMeiRi);
        assertArrayEquals(new int[]{7, 2026, 12, 15, 4}, new int[]{again.cj, again.year, again.month, again.day, again.tian});
    }

    @Test
    public void clearEmptiesItsStoresAndTheRecordIsOne() {
        GameRecord record = new GameRecord(activity);
        record.writeStartGame(true);
        // Writes the level preferences directly, so clearLevel has an entry to remove.
        activity.getSharedPreferences("level", Context.MODE_PRIVATE).edit().putInt("level", 3).commit();
        record.clear();
        record.clearLevel();
        // clear() removes the start-game flag written above, so it reads back as false.
        assertFalse(read().isStartGame);
        // The level preferences must be left with no entries at all.
        assertTrue(activity.getSharedPreferences("level", Context.MODE_PRIVATE).getAll().isEmpty());
        // getInstance gives the same object even for a different Activity, so the argument does
        // not select another instance.
        assertSame(GameRecord.getInstance(activity), GameRecord.getInstance(new Activity()));
    }
}
