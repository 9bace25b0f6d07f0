/*
 * Calls ApiEnvironmentUtils' account-link method with no configured URL and checks that the
 * result's text is empty.
 */
package axis.android.sdk.app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account page link the main screen opens for the account action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiEnvironmentUtilsTest {

    /**
     * A path is passed, yet the link's text is still expected to be empty when the URL is null.
     */
    @Test
    public void accountLinkWithoutAConfiguredUrlIsEmpty() {
        // The app config may lack the account link; the request then carries null.
        assertEquals("", ApiEnvironmentUtils.INSTANCE.getAuth0AccountLink(null, "/home").toString());
    }
}
