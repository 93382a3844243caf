/*
 * Checks the home screen reached from the splash: its title and topic rows, a topic button opening
 * its lesson, and the toolbar menu under each store setting. The store comes from the static
 * AppConfig.storeName; one test switches it to samsung, and the @After method sets it back to
 * google for the tests after it.
 */
package com.lorvinia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import turkish.courses.offline.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PLAY = "https://play.google.com/store/apps/details?id=";

    @After
    public void restoreStore() {
        AppConfig.storeName = "google";
    }

    @Test
    public void topicButtonOpensItsLesson() throws Exception {
        MainActivity home = AppFlow.openHome();
        assertEquals(AppConfig.appTitle, home.getTitle().toString());
        assertEquals(2, ((LinearLayout) home.findViewById(R.id.row7)).getChildCount());

        // openLesson builds its own home screen apart from the one above. Its fourth topic sets
        // lessonLevel to 4 and titles the lesson with English word 3.
        Main2Activity lesson = AppFlow.openLesson(4);
        assertEquals(4, AdHelper.AppState.lessonLevel);
        assertEquals(lesson.getResources().getStringArray(R.array.EnglishWordsOriginal)[3],
                lesson.getTitle().toString());
    }

    @Test
    public void googleMenuOpensStorePagesSharesAndExits() throws Exception {
        MainActivity home = AppFlow.openHome();
        // Entries and packages pair by index: rate opens this app's own page, and the three
        // download entries open the alphabet, language and animals apps, each as a view intent on
        // a Play store page.
        String[] packages = {home.getPackageName(), AppConfig.alphabetAppPackage,
                AppConfig.languageAppPackage, AppConfig.animalsAppPackage};
        int[] ids = {R.id.action_rate, R.id.action_download_first, R.id.action_download_third,
                R.id.action_download_fourth};
        for (int i = 0; i < ids.length; i++) {
            shadowOf(home).clickMenuItem(ids[i]);
            Intent store = AppFlow.nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(PLAY + packages[i], store.getDataString());
        }
        AppFlow.assertSharesThenExits(home);
    }

    @Test
    public void samsungMenuRatesInItsStoreAndHidesOtherApps() throws Exception {
        AppConfig.storeName = "samsung";
        MainActivity home = AppFlow.openHome();
        // Idling lets any posted work run before the toolbar menu is read, so the visibilities
        // reflect the samsung setting.
        shadowOf(getMainLooper()).idle();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_download_first).isVisible());
        assertFalse(menu.findItem(R.id.action_download_third).isVisible());
        assertFalse(menu.findItem(R.id.action_download_fourth).isVisible());

        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals("https://galaxystore.samsung.com/detail/" + home.getPackageName(),
                AppFlow.nextStarted().getDataString());
        // Null here shows the rate entry started only the Samsung store page, with no Play page
        // besides.
        assertNull(AppFlow.nextStarted());
    }
}
