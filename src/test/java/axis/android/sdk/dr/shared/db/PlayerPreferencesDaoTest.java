/*
 * Checks that the Room DAO keeps one row of player preferences per profile id. A second save for
 * the same id replaces that row and leaves other profiles alone. A lookup for an id that was never
 * saved yields null. Each test gets a fresh in-memory database, opened before the test and closed
 * after it.
 */
package axis.android.sdk.dr.shared.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player's subtitle and accessibility choices, kept per profile in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerPreferencesDaoTest {

    private DrDatabase db;

    @Before
    public void openDatabase() {
        // Nothing outlives the test because the database is in memory. Main-thread queries are
        // allowed because blockingAwait and blockingGet wait on the test thread itself.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DrDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing drops the in-memory data, so the next test starts with no rows.
        db.close();
    }

    @Test
    public void subtitleChoiceIsKeptPerProfile() {
        PlayerPreferencesDao dao = db.preferencesDao();
        dao.save(new PlayerPreferences("profile-a", VodAccessibility.NO, true, LiveAccessibility.NO, false))
                .blockingAwait();
        PlayerPreferences profileB = new PlayerPreferences("profile-b", VodAccessibility.SIGN_LANGUAGE, true,
                LiveAccessibility.DR_SYN, true);
        dao.save(profileB).blockingAwait();

        // Profile A turns on-demand subtitles off: its row is replaced, B's stays.
        PlayerPreferences profileAOff = new PlayerPreferences("profile-a", VodAccessibility.NO, false,
                LiveAccessibility.NO, false);
        // The same profile id as the first save. The expected result is a replaced row, not a
        // second row for profile-a.
        dao.save(profileAOff).blockingAwait();

        assertEquals(profileAOff, dao.getPreference("profile-a").blockingGet());
        assertEquals(profileB, dao.getPreference("profile-b").blockingGet());
        // A profile that never chose anything has no row, so the repository falls back to defaults.
        assertNull(dao.getPreference("not_set").blockingGet());
    }
}
