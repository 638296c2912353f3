/*
 * Runs MediaPickerEntrence's JS methods under Robolectric the way the engine would. A test calls a
 * jsmethod_ with a reply context from HostTest.call. Then pick opens the screen the module started
 * on host, taps files by name, confirms or backs out, and hands the picker's result to
 * onActivityResult. Files come from HostTest.media on external storage that is emptied before each
 * test, so their names and sizes are exact. Video tests give files tracks through
 * ExampleHost.video and wait with awaitDialogs before reading the reply.
 */
package com.cyvivo.mediaPicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import com.cyvivo.HostTest;
import com.cyvivo.example.ExampleHost;
import com.cyvivo.mediaPicker.activity.LoadingDialog;
import com.cyvivo.mediaPicker.config.IdealClassConfig;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaPickerEntrenceTest extends HostTest {

    /**
     * The tests read what the module starts from host's shadow, so the module is built on a web
     * view over host.
     */
    private MediaPickerEntrence newModule() {
        return new MediaPickerEntrence(new UZWebView(host));
    }

    /**
     * Opens the screen that the module started, taps these files, confirms (or presses back when
     * none are named) and hands the result back as the engine does.
     */
    private Activity pick(MediaPickerEntrence module, String... names) {
        // Must follow a jsmethod_ call that started a screen for result; with nothing pending,
        // started is null and the next line throws.
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        Activity picker = ExampleHost.open(started.intent);
        for (String name : names) {
            tap(picker, name);
        }
        // With no names this is a cancel: the back press's result code and intent still go to
        // onActivityResult, like a confirmed pick.
        if (names.length == 0) {
            picker.onBackPressed();
        } else {
            ExampleHost.done(picker);
        }
        module.onActivityResult(started.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /**
     * Reads only replies.get(0), so tests that call again clear replies first to make index 0 the
     * latest call's reply.
     */
    private List<String> info() throws Exception {
        JSONArray info = replies.get(0).getJSONArray("info");
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < info.length(); i++) {
            paths.add(info.getString(i));
        }
        return paths;
    }

    /**
     * big.jpg, at 150 KB, is over the 100 KB compression size, so its reply is a copy under the
     * cache dir. shot:1.jpg, at 10 KB, is replied as the original but renamed without the colon:
     * shot:1.jpg becomes shot1.jpg, and the old name no longer exists.
     */
    @Test
    public void harvestPhotoRepliesCompressedCopyOrOriginalWithoutColons() throws Exception {
        MediaPickerEntrence module = newModule();
        File big = media("DCIM/big.jpg", 150 * 1024);
        File small = media("DCIM/shot:1.jpg", 10 * 1024);

        module.jsmethod_harvestPhoto(call("{\"count\":2}"));
        pick(module, "big.jpg", "shot:1.jpg");

        List<String> info = info();
        assertEquals(2, info.size());
        assertTrue(info.get(0).startsWith(host.getCacheDir().getAbsolutePath()));
        assertTrue(new File(info.get(0)).exists());
        File renamed = new File(small.getParent(), "shot1.jpg");
        assertEquals(renamed.getAbsolutePath(), info.get(1));
        assertTrue(renamed.exists());
        assertFalse(small.exists());
        assertTrue(big.exists());

        // A compressed copy whose path holds a colon is the file that is renamed; the original stays.
        replies.clear();
        File copy = media("copy:1.jpg", 10);
        LocalMedia item = new LocalMedia(big.getAbsolutePath());
        item.setCompressPath(copy.getAbsolutePath());
        // The reply still comes through this call's context, but the result is built by hand with
        // CHOOSE_REQUEST instead of through the picker, so the compressed path can carry a colon.
        module.jsmethod_harvestPhoto(call("{}"));
        module.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(item))));
        File copyRenamed = new File(copy.getParent(), "copy1.jpg");
        assertEquals(Arrays.asList(copyRenamed.getAbsolutePath()), info());
        assertTrue(copyRenamed.exists());
        assertTrue(big.exists());
    }

    @Test
    public void photoPickerRules() throws Exception {
        // Over minimumCompressSize (100 KB) a compressed copy, at it the original.
        MediaPickerEntrence module = newModule();
        // at.jpg is exactly 102400 bytes and over.jpg is 102401. They are picked over first, and
        // the reply keeps that order: the cache copy, then at.jpg as it is.
        File at = media("at.jpg", 100 * 1024);
        media("over.jpg", 100 * 1024 + 1);
        module.jsmethod_harvestPhoto(call("{\"count\":2}"));
        pick(module, "over.jpg", "at.jpg");
        List<String> info = info();
        assertTrue(info.get(0).startsWith(host.getCacheDir().getAbsolutePath()));
        assertEquals(at.getAbsolutePath(), info.get(1));

        // count is the most that can be picked.
        replies.clear();
        // With count 1 the second tap is refused, so over.jpg's row stays unchecked and only
        // at.jpg is replied.
        module.jsmethod_harvestPhoto(call("{\"count\":1}"));
        Activity picker = pick(module, "at.jpg", "over.jpg");
        assertEquals(Arrays.asList(at.getAbsolutePath()), info());
        assertTrue(ExampleHost.rows(picker).contains("[ ] over.jpg"));

        // A cancelled pick sends no reply.
        replies.clear();
        module.jsmethod_harvestPhoto(call("{}"));
        pick(module);
        assertTrue(replies.isEmpty());
    }

    @Test
    public void cameraDeviceAndTimeReachTheCameraIntent() throws Exception {
        MediaPickerEntrence module = newModule();
        // One module serves all three calls, and each picker's row 0 is the camera row. The camera
        // intent must carry facing 1 for front and 0 for back; for the video call it must also
        // carry the capture action and 20 as the duration limit.
        String[] calls = {"harvestPhoto", "harvestPhoto", "harvestVideo"};
        String[] params = {"{\"cameraDevice\":\"front\"}", "{\"cameraDevice\":\"back\"}",
                "{\"cameraDevice\":\"front\",\"time\":20}"};
        int[] facing = {1, 0, 1};
        for (int i = 0; i < calls.length; i++) {
            module.getClass().getMethod("jsmethod_" + calls[i], UZModuleContext.class)
                    .invoke(module, call(params[i]));
            Activity picker = ExampleHost.open(shadowOf(host).getNextStartedActivityForResult().intent);
            ExampleHost.tap(picker, 0);
            Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
            assertEquals(facing[i], camera.getIntExtra("android.intent.extras.CAMERA_FACING", -1));
            if (i == 2) {
                assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
                assertEquals(20, camera.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
            }
        }
    }

    /**
     * a.mp4 is a small H.264 file and c.mp4 has no track, and both are replied as the originals.
     * b.mp4 is HEVC, and its reply is a file in UPLOAD_TEMP_DIR as long as the source; a
     * LoadingDialog shows meanwhile.
     */
    @Test
    public void harvestVideoPassesSmallH264AndCompressesTheRest() throws Exception {
        MediaPickerEntrence module = newModule();
        File small = media("a.mp4", 1024);
        ExampleHost.video(small, "video/avc", 640, 360, 800 * 1000, 30);
        File hevc = media("b.mp4", 64 * 1024);
        ExampleHost.video(hevc, "video/hevc", 1920, 1080, 8 * 1000 * 1000, 30);
        File broken = media("c.mp4", 1024);

        module.jsmethod_harvestVideo(call("{\"count\":3,\"quality\":1}"));
        pick(module, "a.mp4", "b.mp4", "c.mp4");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        ExampleHost.awaitDialogs();

        assertFalse(dialog.isShowing());
        List<String> info = info();
        assertEquals(3, info.size());
        // Checked with contains, so no order among the three replies is assumed; once the two
        // originals are removed, the one left is the compressed file.
        assertTrue(info.contains(small.getAbsolutePath()));
        assertTrue(info.contains(broken.getAbsolutePath()));
        info.remove(small.getAbsolutePath());
        info.remove(broken.getAbsolutePath());
        File compressed = new File(info.get(0));
        assertEquals(new File(IdealClassConfig.UPLOAD_TEMP_DIR), compressed.getParentFile());
        assertEquals(hevc.length(), compressed.length());
    }

    /**
     * Both files are 10 * 1024 * 1024 + 1 = 10485761 bytes, just over 10 MB. large.mp4 at 1048576
     * bit/s is replied as it is, and heavy.mp4 at 1048577 bit/s is compressed, so the bitrate
     * bound is inclusive.
     */
    @Test
    public void onlyH264UnderTenMegabytesOrOneMegabitPassesAsItIs() throws Exception {
        MediaPickerEntrence module = newModule();
        File large = media("large.mp4", 10 * 1024 * 1024 + 1);
        ExampleHost.video(large, "video/avc", 1280, 720, 1024 * 1024, 30);
        File heavy = media("heavy.mp4", 10 * 1024 * 1024 + 1);
        ExampleHost.video(heavy, "video/avc", 1280, 720, 1024 * 1024 + 1, 30);

        module.jsmethod_harvestVideo(call("{\"count\":2}"));
        pick(module, "large.mp4", "heavy.mp4");
        ExampleHost.awaitDialogs();

        List<String> info = info();
        assertEquals(large.getAbsolutePath(), info.get(0));
        assertTrue(info.get(1).startsWith(IdealClassConfig.UPLOAD_TEMP_DIR));
    }

    /**
     * photo.jpg is not listed. The three rows are the record row 录音 and the two audio files, with
     * song.mp3 found under Music too, and the reply holds the picks in tap order.
     */
    @Test
    public void harvestAudioListsAudioFilesAndRepliesThePicks() throws Exception {
        MediaPickerEntrence module = newModule();
        File song = media("Music/song.mp3", 2048);
        File memo = media("memo.amr", 512);
        media("photo.jpg", 512);

        module.jsmethod_harvestAudio(call("{\"count\":2,\"time\":3}"));
        Activity picker = pick(module, "song.mp3", "memo.amr");

        List<String> rows = ExampleHost.rows(picker);
        assertEquals(3, rows.size());
        assertEquals("录音", rows.get(0));
        assertEquals(Arrays.asList(song.getAbsolutePath(), memo.getAbsolutePath()), info());
    }

    /**
     * The folder must still exist after the call, since listFiles on a missing folder gives null
     * and the length check would throw.
     */
    @Test
    public void clearVideoCatcheEmptiesTheCompressFolder() throws Exception {
        File folder = new File(IdealClassConfig.UPLOAD_TEMP_DIR);
        folder.mkdirs();
        File compressed = new File(folder, "A.mp4");
        assertTrue(compressed.createNewFile());

        newModule().jsmethod_clearVideoCatche(call("{}"));

        assertEquals(0, folder.listFiles().length);
    }
}
