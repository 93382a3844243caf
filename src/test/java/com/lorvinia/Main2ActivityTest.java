/*
 * Checks the lesson screen reached through the home screen. It covers which slice of the word
 * arrays the screen lists, the three column toggles and row sounds through the shared player. It
 * also checks how the screen closes and counts exits toward an ad, its menu, and its words on a
 * Turkish device. Rows are read by asking the list's adapter for a fresh view.
 */
package com.lorvinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import turkish.courses.offline.R;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void lessonListsItsSliceAsPairsAndEachColumnAlone() throws Exception {
        Main2Activity lesson = AppFlow.openLesson(2);
        String[] english = lesson.getResources().getStringArray(R.array.EnglishWordsOriginal);
        String[] turkish = lesson.getResources().getStringArray(R.array.list2);
        // Lesson 2 is titled with English index 1, and its 26 rows end at index 104, so its slice
        // runs from 79 to 104.
        assertEquals(english[1], lesson.getTitle().toString());
        assertEquals(26, list(lesson).getCount());
        assertRow(lesson, 25, turkish[104], english[104]);

        // button1111 blanks the left, Turkish column and button1222 the right, English one;
        // button1333 shows both again. Each check reads the first row, word 79.
        lesson.findViewById(R.id.button1111).performClick();
        assertRow(lesson, 0, "", english[79]);
        lesson.findViewById(R.id.button1222).performClick();
        assertRow(lesson, 0, turkish[79], "");
        lesson.findViewById(R.id.button1333).performClick();
        assertRow(lesson, 0, turkish[79], english[79]);
    }

    @Test
    public void playButtonPlaysTheRowsSound() throws Exception {
        Main2Activity lesson = AppFlow.openLesson(1);
        // Row 2 of lesson 1 plays this raw resource.
        Uri sound = Uri.parse("android.resource://turkish.courses.offline/raw/a22");
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound);
        // ShadowMediaPlayer rejects a data source it has no info for, so this one is registered
        // before the click as 200 ms long and prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(200, 0));

        row(lesson, 2).findViewById(R.id.imageButton67).performClick();
        assertEquals(source, shadowOf(AdHelper.AppState.mediaPlayer).getDataSource());
        assertTrue(AdHelper.AppState.mediaPlayer.isPlaying());

        // A home screen destroyed while the lesson is open releases the shared player, which
        // then refuses calls as a device's does.
        shadowOf(AdHelper.AppState.mediaPlayer)
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // A separate home screen is built and destroyed here, releasing the shared player. The
        // second click must still leave a playing player, so the lesson cannot keep using the
        // released one.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        row(lesson, 2).findViewById(R.id.imageButton67).performClick();
        assertTrue(AdHelper.AppState.mediaPlayer.isPlaying());
    }

    @Test
    public void backAndBackButtonCloseTheLessonAndTheSeventhExitGoesThroughTheAd()
            throws Exception {
        // The counter is static and other tests' exits move it, so it starts from 1 here: back
        // makes it 2, and the imageButton222 button makes it 3.
        AdHelper.AppState.adCounter = 1;
        Main2Activity lesson = AppFlow.openLesson(3);
        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
        assertEquals(2, AdHelper.AppState.adCounter);

        lesson = AppFlow.openLesson(3);
        lesson.findViewById(R.id.imageButton222).performClick();
        assertTrue(lesson.isFinishing());
        assertEquals(3, AdHelper.AppState.adCounter);

        // From 7 the next exit resets it to 1. No ad can load in these tests, so the lesson still
        // finishes.
        AdHelper.AppState.adCounter = 7;
        lesson = AppFlow.openLesson(3);
        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
        assertEquals(1, AdHelper.AppState.adCounter);
    }

    @Test
    public void lessonMenuRatesSharesAndExits() throws Exception {
        Main2Activity lesson = AppFlow.openLesson(5);
        String link = "https://play.google.com/store/apps/details?id=" + lesson.getPackageName();
        shadowOf(lesson).clickMenuItem(R.id.action_rate);
        assertEquals(link, AppFlow.nextStarted().getDataString());
        AppFlow.assertSharesThenExits(lesson);
    }

    @Test
    @Config(qualifiers = "tr")
    public void taughtLanguageDeviceKeepsTheOriginalEnglishMeanings() throws Exception {
        Main2Activity lesson = AppFlow.openLesson(6);
        assertEquals("tr", AdHelper.AppState.deviceLanguage);
        assertEquals(AdHelper.AppState.deviceLanguage, Main2Activity.getTargetLanguageCode());
        String[] english = lesson.getResources().getStringArray(R.array.EnglishWordsOriginal);
        // Here the right column keeps the EnglishWordsOriginal word; the first row of lesson 6 is
        // index 109.
        assertRow(lesson, 0, lesson.getResources().getStringArray(R.array.list2)[109],
                english[109]);
    }

    private static ListView list(Main2Activity lesson) {
        return lesson.findViewById(R.id.list66);
    }

    private static View row(Main2Activity lesson, int position) {
        ListAdapter adapter = list(lesson).getAdapter();
        // A null convertView makes the adapter inflate a new row, so the row reflects the adapter
        // now and not a view the list drew earlier.
        return adapter.getView(position, null, list(lesson));
    }

    private static void assertRow(Main2Activity lesson, int position, String left, String right) {
        View row = row(lesson, position);
        assertEquals(left, ((TextView) row.findViewById(R.id.text111)).getText().toString());
        assertEquals(right, ((TextView) row.findViewById(R.id.text222)).getText().toString());
    }
}
