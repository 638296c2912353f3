package com.cyvivo.example;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvivo.mediaPicker.FilePickerApi;
import com.cyvivo.mediaPicker.FilePickerConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the APICloud engine's part under Robolectric. It makes the module that
 * module.json names on a host activity, calls jsmethod_<method> with -Dparams, opens the screen
 * that the module starts, taps the -Dpick rows and confirms, hands the result back and prints
 * each reply. -Dmedia files are put on external storage first, each with the video track that
 * -Dtracks gives it (mime:WIDTHxHEIGHT:bitrate:frameRate, comma separated, empty for none); for
 * the camera and the microphone, the first one is what they record. -Dpick=camera taps the
 * picker's camera or record row. -Dcall=FilePickerApi.image (.video, .audio) starts a builder.
 *
 * mvn -q test -Dtest=ExampleHost -Dcall=mediaPicker.harvestPhoto -Dparams='{"count":2}' -Dmedia=a.jpg,b.jpg -Dpick=0,1
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws Exception {
        String call = System.getProperty("call", "mediaPicker.harvestPhoto");
        JSONObject params = new JSONObject(System.getProperty("params", "{}"));
        List<String> media = split(System.getProperty("media", ""));
        List<String> picks = split(System.getProperty("pick", ""));
        List<String> tracks = split(System.getProperty("tracks", ""));
        for (int i = 0; i < media.size(); i++) {
            File copy = new File(Environment.getExternalStorageDirectory(), new File(media.get(i)).getName());
            Files.copy(Paths.get(media.get(i)), copy.toPath());
            if (i < tracks.size() && !tracks.get(i).isEmpty()) {
                String[] track = tracks.get(i).split(":");
                String[] size = track[1].split("x");
                video(copy, track[0], Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        Integer.parseInt(track[2]), Integer.parseInt(track[3]));
            }
        }
        File recording = media.isEmpty() ? null : new File(media.get(0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String module = call.substring(0, call.indexOf('.'));
        String method = call.substring(call.indexOf('.') + 1);

        if (module.equals("FilePickerApi")) {
            startBuilder(host, method, params);
            IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
            Activity picker = pick(started.intent, picks, recording);
            System.out.println("request " + started.requestCode + ", result " + shadowOf(picker).getResultCode());
            for (LocalMedia item : PictureSelector.obtainMultipleResult(shadowOf(picker).getResultIntent())) {
                System.out.println("picked: " + item.getPath());
            }
            return;
        }

        UZModule instance = makeModule(host, module);
        UZModuleContext context = new UZModuleContext(params, new UZModuleContext.Callback() {
            @Override
            public void onReply(JSONObject ret, boolean deleteCallback) {
                System.out.println("reply: " + ret);
            }
        });
        instance.getClass().getMethod("jsmethod_" + method, UZModuleContext.class).invoke(instance, context);
        IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        if (started == null) {
            return;
        }
        if (started.intent.getComponent() != null) {
            Activity picker = pick(started.intent, picks, recording);
            instance.onActivityResult(started.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } else {
            System.out.println("camera: " + started.intent.getAction() + " " + started.intent.getExtras());
            playCamera(host, started.intent, recording);
            instance.onActivityResult(started.requestCode, Activity.RESULT_OK, new Intent());
        }
        awaitDialogs();
    }

    /**
     * Makes the module that module.json names, as the engine does.
     */
    public static UZModule makeModule(Activity host, String name) throws Exception {
        JSONArray modules = new JSONObject(new String(Files.readAllBytes(Paths.get("module.json")), "UTF-8")).getJSONArray("modules");
        for (int i = 0; i < modules.length(); i++) {
            JSONObject entry = modules.getJSONObject(i);
            if (entry.getString("name").equals(name)) {
                return (UZModule) Class.forName(entry.getString("class")).getConstructor(UZWebView.class).newInstance(new UZWebView(host));
            }
        }
        throw new IllegalArgumentException("no module " + name + " in module.json");
    }

    private static void startBuilder(Activity host, String kind, JSONObject params) {
        if (kind.equals("image")) {
            new FilePickerApi.ImageBuilder(host)
                    .setMaxSelectNum(params.optInt("max", FilePickerConfig.ImageConfig.MAX_SELECT_NUM))
                    .setMode(params.optInt("mode", FilePickerConfig.ImageConfig.MODE))
                    .setShow(params.optBoolean("show", FilePickerConfig.ImageConfig.IS_SHOW))
                    .setEnablePreview(params.optBoolean("preview", FilePickerConfig.ImageConfig.IS_PREVIEW))
                    .setEnableCrop(params.optBoolean("crop", FilePickerConfig.ImageConfig.IS_CROP))
                    .setCtrl(params.optBoolean("ctrl"))
                    .setAuto(params.optBoolean("auto"))
                    .start(FilePickerConfig.ImageConfig.REQUEST_IMAGE);
        } else if (kind.equals("video")) {
            new FilePickerApi.VideoBuilder(host)
                    .setMaxSelectNum(params.optInt("max", FilePickerConfig.VideoConfig.MAX_SELECT_NUM))
                    .setShow(params.optBoolean("show", FilePickerConfig.VideoConfig.IS_SHOW))
                    .start(FilePickerConfig.VideoConfig.REQUEST_VIDEO);
        } else {
            new FilePickerApi.AudioBuilder(host)
                    .setMaxSelectNum(params.optInt("max", FilePickerConfig.AudioConfig.MAX_SELECT_NUM))
                    .setShow(params.optBoolean("show", FilePickerConfig.AudioConfig.IS_SHOW))
                    .setTimeLimit(params.optInt("time", 60))
                    .start(FilePickerConfig.AudioConfig.REQUEST_AUDIO);
        }
    }

    /**
     * Opens the picker, prints its rows, taps the file rows numbered in picks (a camera or record
     * row first is not counted; the word camera taps that row and plays the device with the
     * recording) and confirms; with no picks it presses back.
     */
    public static Activity pick(Intent intent, List<String> picks, File recording) throws Exception {
        Activity picker = open(intent);
        int first = printRows(picker);
        for (String row : picks) {
            if (row.trim().equals("camera")) {
                tap(picker, 0);
                playDevice(picker, recording);
                printRows(picker);
            } else {
                tap(picker, Integer.parseInt(row.trim()) + first);
            }
        }
        if (picks.isEmpty()) {
            picker.onBackPressed();
        } else {
            done(picker);
        }
        return picker;
    }

    /**
     * Prints the picker's rows and returns 1 when the first is a camera or record row, else 0.
     */
    private static int printRows(Activity picker) {
        List<String> rows = rows(picker);
        int first = rows.isEmpty() || rows.get(0).startsWith("[") ? 0 : 1;
        for (int i = 0; i < rows.size(); i++) {
            System.out.println("row " + (i < first ? "-" : String.valueOf(i - first)) + ": " + rows.get(i));
        }
        return first;
    }

    /**
     * The device's part after the picker's camera row: the camera app records and answers
     * RESULT_OK, or the microphone records for -Dseconds (default 2) and the button is pressed
     * again unless the time limit has stopped the recording; then the recorder closes.
     */
    private static void playDevice(Activity picker, File recording) throws Exception {
        IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        if (camera != null) {
            System.out.println("camera: " + camera.intent.getAction() + " " + camera.intent.getExtras());
            playCamera(picker, camera.intent, recording);
            shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
            return;
        }
        Dialog recorder = ShadowDialog.getLatestDialog();
        playMicrophone(recorder, recording);
        for (long second = Long.getLong("seconds", 2); second > 0; second--) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        if (recorder.findViewById(R.id.tv_audio_state).getVisibility() == View.VISIBLE) {
            recorder.findViewById(R.id.ccb_start_record).performClick();
        }
        System.out.println("recorder: " + ((TextView) recorder.findViewById(R.id.tv_audio_timespan)).getText());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    public static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static List<String> rows(Activity picker) {
        ListView list = (ListView) picker.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    public static void tap(Activity picker, int row) {
        ListView list = (ListView) picker.findViewById(android.R.id.list);
        list.performItemClick(null, row, row);
    }

    public static void done(Activity picker) {
        picker.findViewById(android.R.id.button1).performClick();
    }

    /**
     * The camera app's part: writes the recording to the output that the intent names.
     */
    public static void playCamera(Context context, Intent intent, File recording) throws Exception {
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = Files.newInputStream(recording.toPath());
             OutputStream out = context.getContentResolver().openOutputStream(output)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * The microphone's part: presses the recorder's button and writes the sound to the file that
     * the recorder records to, which it returns.
     */
    public static File playMicrophone(Dialog recorder, File sound) throws IOException {
        recorder.findViewById(R.id.ccb_start_record).performClick();
        File recording = ReflectionHelpers.getField(recorder, "mRecordFile");
        Files.copy(sound.toPath(), recording.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return recording;
    }

    /**
     * Gives the file a video track that MediaExtractor reads, as a real video would have.
     */
    public static void video(File file, String mime, int width, int height, int bitrate, int frameRate) {
        MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getAbsolutePath()), format, new byte[0]);
    }

    /**
     * Runs the main looper while a dialog (the compression's loading dialog) is showing.
     */
    public static void awaitDialogs() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        while (dialog != null && dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> split(String value) {
        return value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split(","));
    }
}
