/*
 * Stand-in for the customised picker library's picker screen. It lists the files of the chosen
 * kind on external storage, newest first, one row each; a tap picks or unpicks a row, and the
 * done button returns the picks. With isCamera(true) a first row takes a photo or a video, or, in
 * audio mode, opens the project's AudioRecordDialog.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.cyvivo.mediaPicker.dialog.AudioRecordDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds files by walking external storage recursively and matching their extensions against the
 * chosen kind, then shows each file as a plain text row. PictureSelector instead reads its media
 * from the MediaStore and shows a thumbnail grid. The picks go back as LocalMedia under
 * EXTRA_RESULT_SELECTION.
 */
public class PictureSelectorActivity extends Activity {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");
    private static final List<String> AUDIO_TYPES = Arrays.asList("mp3", "amr", "wav", "m4a", "aac", "ogg", "flac");

    private PictureSelectionModel mConfig;
    private final List<File> mFiles = new ArrayList<>();
    private final List<File> mPicked = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private File mCameraFile;
    private boolean mHasRecordAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mConfig = PictureSelectionModel.current();
        if (mConfig.themeStyleId != 0) {
            setTheme(mConfig.themeStyleId);
        }
        super.onCreate(savedInstanceState);

        collect(Environment.getExternalStorageDirectory(), mConfig.mimeType == PictureMimeType.ofVideo() ? VIDEO_TYPES
                : mConfig.mimeType == PictureMimeType.ofAudio() ? AUDIO_TYPES : IMAGE_TYPES);
        Collections.sort(mFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(position);
            }
        });
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
        showRows();
    }

    private void collect(File dir, List<String> types) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName();
            if (child.isDirectory()) {
                collect(child, types);
            } else if (types.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase())) {
                mFiles.add(child);
            }
        }
    }

    private void showRows() {
        mAdapter.clear();
        if (mConfig.isCamera) {
            mAdapter.add(mConfig.mimeType == PictureMimeType.ofAudio() ? "录音"
                    : mConfig.mimeType == PictureMimeType.ofVideo() ? "拍摄视频" : "拍照");
        }
        for (File file : mFiles) {
            mAdapter.add((mPicked.contains(file) ? "[✓] " : "[ ] ") + file.getName());
        }
    }

    private void onRowClick(int position) {
        if (mConfig.isCamera && position == 0) {
            openCamera();
            return;
        }
        File file = mFiles.get(mConfig.isCamera ? position - 1 : position);
        if (mPicked.contains(file)) {
            mPicked.remove(file);
        } else {
            pick(file);
        }
        showRows();
    }

    private void pick(File file) {
        if (mConfig.selectionMode == PictureConfig.SINGLE) {
            mPicked.clear();
        } else if (mPicked.size() >= mConfig.maxSelectNum) {
            Toast.makeText(this, "你最多可以选择" + mConfig.maxSelectNum + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        mPicked.add(file);
    }

    private void openCamera() {
        if (mConfig.mimeType == PictureMimeType.ofAudio()) {
            new AudioRecordDialog(this, mConfig.videoDuration);
            return;
        }
        boolean video = mConfig.mimeType == PictureMimeType.ofVideo();
        File folder = new File(mConfig.outputCameraPath);
        folder.mkdirs();
        mCameraFile = new File(folder, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName(), mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (video) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, mConfig.videoDuration);
        }
        intent.putExtra("android.intent.extras.CAMERA_FACING", Constant.CAMREA_DIRECTION);
        startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.REQUEST_CAMERA && resultCode == RESULT_OK && mCameraFile.exists()) {
            addNew(mCameraFile);
        }
    }

    /**
     * A new shot or recording joins the list, picked.
     */
    private void addNew(File file) {
        mFiles.add(0, file);
        pick(file);
        showRows();
    }

    public void setHasRecordAudio(boolean hasRecordAudio) {
        mHasRecordAudio = hasRecordAudio;
    }

    /**
     * The recorder reports on stop and again on dismiss; a file already listed, or deleted since,
     * is not added.
     */
    public void setRecordAudioPath(String path) {
        if (mHasRecordAudio && path != null) {
            File file = new File(path);
            if (file.exists() && !mFiles.contains(file)) {
                addNew(file);
            }
        }
    }

    private void onDone() {
        if (mPicked.size() < mConfig.minSelectNum) {
            Toast.makeText(this, "最少选择" + mConfig.minSelectNum + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : mPicked) {
            LocalMedia media = new LocalMedia(file.getAbsolutePath());
            // Compression here is a single JPEG re-encode at quality 60 into the cache folder,
            // whereas PictureSelector compresses images with Luban.
            if (mConfig.compress && mConfig.mimeType == PictureMimeType.ofImage()
                    && file.length() > mConfig.minimumCompressSize * 1024L) {
                media.setCompressPath(compress(file, result.size()));
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /**
     * A JPEG copy in the app's cache, or null when the file can't be decoded or written.
     */
    private String compress(File file, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
