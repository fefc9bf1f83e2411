/*
 * Uploads a small file through UploadUtil as user 1001 and checks three things: the returned URL,
 * that fetching that URL gives back the same bytes, and that with a bad token the upload reports
 * failure and stores nothing. The upload helper blocks with Backend.await until one of the two
 * callbacks has set the result, turning the asynchronous callback into a return value.
 */
package com.britevan.cloudstorage.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.britevan.Backend;
import com.britevan.base.base.SpUtil;
import com.britevan.cloudstorage.upload.base.PictureUploadCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A picture uploaded as the app's screens upload them (config set by AppContext). */
@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {

    /**
     * Success stores the returned URL and failure stores the literal "failed", so callers tell the
     * two apart by one string; the reference stays null until either callback runs, which is what
     * the wait polls.
     */
    private static AtomicReference<String> upload(File file) {
        AtomicReference<String> result = new AtomicReference<>();
        UploadUtil.getInstance().uploadPicture(1, file, new PictureUploadCallback() {
            @Override
            public void onSuccess(String imgUrls) {
                result.set(imgUrls);
            }

            @Override
            public void onFailure() {
                result.set("failed");
            }
        });
        Backend.await(() -> result.get() != null);
        return result;
    }

    @Test
    public void anUploadStoresThePictureAndReturnsItsUrl() throws Exception {
        BackendServer server = Backend.start();
        Backend.signIn(1001L);
        File file = File.createTempFile("cover", ".png");
        // The fetched body is later compared byte for byte with this array.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, (byte) 0xff, '%', '&'};
        Files.write(file.toPath(), picture);

        String url = upload(file).get();
        // The URL must lie under the server's /cloud/file endpoint, with a name that begins with
        // "1/" (encoded as %2F) followed by "android_1001_", where 1001 is the signed-in user, and
        // that keeps the .png ending; the URL itself is the assertion message.
        assertTrue(url, url.startsWith(server.url() + "/cloud/file?name=1%2Fandroid_1001_") && url.endsWith(".png"));
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(picture, response.body().bytes());
        }

        // Counting the stored files before the refused upload lets the last assertion prove that
        // the refused upload added none.
        int stored = server.state.data.getJSONObject("files").size();
        // Overwrites the saved session token so the next upload goes out without a valid session.
        SpUtil.getInstance().put("token", "not-a-session");
        assertEquals("failed", upload(file).get());
        assertEquals(stored, server.state.data.getJSONObject("files").size());
    }
}
