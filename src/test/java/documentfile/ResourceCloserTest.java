/*
 * Tests ResourceCloser.close and two MiscUtils helpers. close runs an AutoCloseable, waits for an
 * executor's queued work to finish, and rejects other types. formatDate renders a millisecond
 * count as a duration, whatever the default zone. getDisplayName trims a path to its bare name
 * only when given a context.
 */
package documentfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.MiscUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ResourceCloserTest {

    @Test
    public void closesCloseablesAndWaitsForExecutors() {
        AtomicBoolean closed = new AtomicBoolean();
        ResourceCloser.close((AutoCloseable) () -> closed.set(true));
        assertTrue(closed.get());

        AtomicBoolean ran = new AtomicBoolean();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                // The sleep gives close something to wait for. An interrupt would return before
                // setting ran, so a true ran shows the task finished rather than being cut short.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            ran.set(true);
        });
        ResourceCloser.close(executor);
        assertTrue(executor.isTerminated());
        assertTrue(ran.get());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsWhatItCannotClose() {
        ResourceCloser.close("text");
    }

    @Test
    public void formatDateIgnoresTheTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // A zone two hours off UTC would shift the hours if formatDate used local time, so the
            // fixed outputs prove it doesn't.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
            assertEquals("00:00:01.050", MiscUtils.formatDate("HH:mm:ss.SSS", 1050));
            // 3665000 ms is 3600 s + 60 s + 5 s, giving 01:01:05.
            assertEquals("01:01:05", MiscUtils.formatDate("HH:mm:ss", 3665000));
        } finally {
            // Restoring the default keeps the changed zone from leaking into later tests in the
            // same JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void displayNameFallsBackToTheFileName() {
        assertEquals("clip", MiscUtils.getDisplayName(RuntimeEnvironment.getApplication(), "/sdcard/Movies/clip.mp4"));
        // Without a context, the path comes back unchanged instead of being trimmed to "a".
        assertEquals("/sdcard/a.mp4", MiscUtils.getDisplayName(null, "/sdcard/a.mp4"));
        assertEquals("", MiscUtils.getDisplayName(RuntimeEnvironment.getApplication(), ""));
    }
}
