package axis.android.sdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import axis.android.sdk.app.databinding.ClassificationItemBinding;

/** The build's resource pipeline: aapt's R and resources apk, read by Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void checkedInBindingInflatesItsLayout() {
        ClassificationItemBinding binding = ClassificationItemBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertSame(binding.classificationItemText, binding.getRoot().findViewById(R.id.classification_item_text));
        assertEquals(R.id.line, binding.line.getId());
    }
}
