/*
 * Dialog that records microphone audio to an AMR file and hands the result to the hosting
 * PictureSelectorActivity. Constructing it shows it at once, and onCreate wires the checkbox so
 * that checking starts recording and unchecking stops it. While recording, AudioRunnable ticks
 * once a second through mHandler, updates the elapsed-time label and stops at mTimeLimit.
 * stopRecord schedules dismissal half a second later. The dismiss listener then releases the
 * recorder and reports whether a file remains, while Back during recording discards the file
 * first.
 */
package com.cyvivo.mediaPicker.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvivo.mediaPicker.config.IdealClassConfig;
import com.cyvivo.mediaPicker.util.FileUtils;
import com.cyvivo.mediaPicker.util.TimeUtils;
import com.cyvivo.mediaPicker.widget.ControlCheckbox;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;

import java.io.File;
import java.io.IOException;

public class AudioRecordDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {

    private PictureSelectorActivity mAudioPickActivity;
    private ControlCheckbox mCcbStartRecord;
    private TextView mTvTimeSpan;
    private TextView mTvState;
    private MediaRecorder mMediaRecorder;
    private File mRecordFile;

    private AudioHandler mHandler;
    private AudioRunnable mRunnable;
    /**
     * Elapsed recording time in milliseconds; it is reset to 0 on each start and grows by 1000 per
     * tick.
     */
    private int mTimeSpan;
    private int mRecordStatus;              //0:待机状态，1：正在录制，2：暂停

    /**
     * Given in seconds and compared against mTimeSpan / 1000 by AudioRunnable.
     */
    private int mTimeLimit; //录制时长限制

    public AudioRecordDialog(@NonNull Context context, int timeLimit) {
        this(context, timeLimit, R.style.MyDialogTheme);
    }

    public AudioRecordDialog(@NonNull Context context, int timeLimit, int themeResId) {
        super(context, themeResId);

        // The context must be a PictureSelectorActivity, or this cast throws ClassCastException;
        // the activity receives the recording result.
        mAudioPickActivity = (PictureSelectorActivity) context;
        mTimeLimit = timeLimit;
        // show() runs onCreate, so the views and handler exist as soon as the constructor returns.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.filepicker_dialog_audio_record);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        mCcbStartRecord = findViewById(R.id.ccb_start_record);
        mTvTimeSpan = findViewById(R.id.tv_audio_timespan);
        mTvState = findViewById(R.id.tv_audio_state);
        mCcbStartRecord.setOnCheckedChangeListener(this);

        mHandler = new AudioHandler();
        mRunnable = new AudioRunnable();

        // Every dismissal, whether timed, by Back or by cancel, ends here. A null mRecordFile is
        // reported as no recording, and only a surviving file's path is passed on.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Only the pending tick is removed. The anonymous delayed dismiss Runnable is a
                // different object and is not affected.
                mHandler.removeCallbacks(mRunnable);
                if (mMediaRecorder != null) {
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
                mAudioPickActivity.setHasRecordAudio(mRecordFile != null);
                mAudioPickActivity.setRecordAudioPath(mRecordFile == null ? null : mRecordFile.getAbsolutePath());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back during recording stops the recorder and deletes the file, so dismissal reports no
        // recording. Any exception is caught because stop() throws when no data was captured.
        if (mMediaRecorder != null) {
            try {
                // 捕获IllegalStateException异常，处理reset all状态时，无法调用release或reset的异常
                if (mRecordStatus == RecordStatus.RECORDING ||
                        mRecordStatus == RecordStatus.PAUSEING) {
                    mMediaRecorder.stop();
                    mTvState.setVisibility(View.INVISIBLE);
                    mTvTimeSpan.setVisibility(View.INVISIBLE);
                    mRecordStatus = RecordStatus.IDLE;
                }
                FileUtils.delExists(mRecordFile.getAbsolutePath());
                mRecordFile = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mCcbStartRecord.setText(mAudioPickActivity.getString(R.string.filepicker_complete_record));
            startRecord();
        } else {
            mCcbStartRecord.setText(mAudioPickActivity.getString(R.string.filepicker_start_record));
            stopRecord();
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        try {
            // The file name is built from FileUtils.getCurrentTime(), and the File object exists
            // before the recorder opens that path.
            mRecordFile = new File(IdealClassConfig.RECORD_DIR + File.separator
                    + FileUtils.getCurrentTime() + ".amr");
            FileUtils.createRecorderFile();

            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // AMR narrowband audio in a 3GPP container; 8000 Hz is the sampling rate AMR-NB works
            // at.
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.setAudioSamplingRate(8000);

            // prepare() must follow all the setters and precede start(), as MediaRecorder's state
            // machine requires.
            mMediaRecorder.prepare();
            mMediaRecorder.start();

            //开始任务
            mTimeSpan = 0;
            // The first tick fires after one second, so the label first shows one second of
            // elapsed time.
            mHandler.postDelayed(mRunnable, 1000);

            //UI相关
            mTvState.setVisibility(View.VISIBLE);
            mTvTimeSpan.setVisibility(View.VISIBLE);

            Log.i(TAG, "开始录制");
            mRecordStatus = RecordStatus.RECORDING;

        } catch (IOException e) {
            // On an IOException mRecordStatus is never set to RECORDING, so a later stopRecord
            // skips stop() and only dismisses.
            e.printStackTrace();
            mRecordFile = null;
        }
    }

    /**
     * 完成录制
     */
    private void stopRecord() {
        // A null recorder means recording never began, and then no dismissal is scheduled here.
        if (mMediaRecorder != null) {
            try {
                // 捕获IllegalStateException异常，处理reset all状态时，无法调用release或reset的异常
                if (mRecordStatus == RecordStatus.RECORDING ||
                        mRecordStatus == RecordStatus.PAUSEING) {
                    mMediaRecorder.stop();
                    mTvState.setVisibility(View.INVISIBLE);
                    mTvTimeSpan.setVisibility(View.INVISIBLE);
                    Log.i(TAG, "完成录制");
                    mRecordStatus = RecordStatus.IDLE;

                    // The result is reported to the activity right away; the dismiss listener
                    // reports it again with the same value.
                    FileUtils.galleryAddPic(mAudioPickActivity, mRecordFile.getAbsolutePath());
                    mAudioPickActivity.setHasRecordAudio(mRecordFile != null);
                    mAudioPickActivity.setRecordAudioPath(mRecordFile == null ? null : mRecordFile.getAbsolutePath());
                }
            } catch (RuntimeException e) {
                // stop() throws when no data was captured; the file is no recording then.
                e.printStackTrace();
                FileUtils.delExists(mRecordFile.getAbsolutePath());
                mRecordFile = null;
            }
            // Dismissal is scheduled even when stop() was skipped or failed, half a second after
            // stopping.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
        }
    }

    /**
     * 录制时间进度调度
     */
    private class AudioRunnable implements Runnable {

        @Override
        public void run() {

            // With a limit of 10 s, the ticks give 1000 through 10000 ms. The tenth tick reaches
            // 10000 >= 10000 and calls stopRecord instead of rescheduling.
            mTimeSpan = mTimeSpan + 1000;
            // handleMessage is called directly, so the label changes at once instead of through
            // the queue.
            Message msg = new Message();
            msg.arg1 = mTimeSpan;
            msg.what = 0;
            mHandler.handleMessage(msg);
            Log.i(TAG, "timespan=" + mTimeSpan);
            // 到达录制最大时常，结束记录，关闭弹窗并将文件加入相册中
            if (mTimeSpan >= mTimeLimit * 1000) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * 更新录制时间UI
     */
    @SuppressLint("HandlerLeak")
    private class AudioHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i(TAG, "handleMessage=" + msg.arg1);
            // msg.arg1 carries the elapsed milliseconds from AudioRunnable.
            mTvTimeSpan.setText(TimeUtils.formatLongToStr(msg.arg1));
        }
    }

    /**
     * Plain int codes that are compared against mRecordStatus before stop() is called.
     */
    private class RecordStatus {
        final static int IDLE = 0;
        final static int RECORDING = 1;
        final static int PAUSEING = 2;
    }

    private static final String TAG = "AudioRecordDialog";
}
