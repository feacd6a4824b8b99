package top.zibin.luban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** Uploaded photos: small files go as they are, large ones are shrunk by powers of two. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LubanTest {

    @Test
    public void smallFileIsKeptAndLargeImagesShrinkToALongSideOfAtLeast1280() throws Exception {
        File small = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[50 * 1024]);
        }
        assertSame(small, Luban.with(RuntimeEnvironment.getApplication()).load(small).get());

        assertEquals(1, Luban.sampleSize(1200, 900));
        assertEquals(1, Luban.sampleSize(2559, 1000));
        assertEquals(2, Luban.sampleSize(4000, 3000));
        assertEquals(4, Luban.sampleSize(3000, 6000));
    }
}
