/*
 * Trims a sound file with ffmpeg. onCreate loads the ffmpeg binary, and its success starts
 * decodeAudio, which runs a decode to raw PCM in the cache. That command's success calls
 * showWaveform, which reads the samples, sets duration, draws the peaks and puts the markers at
 * both ends. Marker callbacks go through moveMarker, which clamps the positions and refreshes the
 * markers and time labels. Save runs a second command through the same runFfmpeg, whose success
 * leads to audioSaved. The saving flag tells the two commands apart, and duration, startPos,
 * endPos and maxPos are shared by every step.
 */
package com.pelvavex.Audio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.smartmob.photo.to.video.editor.R;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * The trimmer. Shows the waveform of the sound at the "audioPath" extra with a start and an end
 * MarkerView; the user drags them (or moves the focused one with the D-pad) to choose the part to
 * keep. Save cuts that part with ffmpeg into AAC in an MP4 container, "myaudio.aac" in the music
 * folder VideoViewer reads, sets pref "audio_save" to "1", sends the broadcast "audio_add" with
 * "audioname" and finishes. Back leaves without saving.
 */
public class RingdroidEditActivity extends LocalBaseActivity implements MarkerView.MarkerListener, View.OnClickListener {

    /** The sound is decoded to mono 16-bit PCM at this rate, only to draw it and read its length. */
    private static final int SAMPLE_RATE = 8000;
    /**
     * The peaks are drawn into a bitmap of this fixed size, one column per bitmap pixel. Marker
     * positions use the ImageView's own width instead.
     */
    private static final int WAVEFORM_WIDTH = 400;
    private static final int WAVEFORM_HEIGHT = 100;

    String audioPath;
    File pcmFile;
    File outFile;
    FFmpeg ffmpeg;
    ProgressDialog progressDialog;
    ImageView waveformView;
    MarkerView startMarker;
    MarkerView endMarker;
    TextView startText;
    TextView endText;

    /** Seconds; 0 until the sound is decoded. */
    float duration;
    /** Marker positions in pixels along the waveform, 0 to maxPos. */
    int startPos, endPos, maxPos;
    /**
     * The finger's x and the marker's position at touch-down, so each move is applied as an offset
     * from where the drag began rather than added up step by step.
     */
    float touchStartX;
    int touchStartPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor);
        audioPath = getIntent().getStringExtra("audioPath");
        Logger.debug(TAG, "audioPath--->" + audioPath);

        ((TextView) findViewById(R.id.txt_audio_name)).setText(new File(audioPath).getName());
        waveformView = (ImageView) findViewById(R.id.waveform);
        startMarker = (MarkerView) findViewById(R.id.start_marker);
        endMarker = (MarkerView) findViewById(R.id.end_marker);
        startMarker.setListener(this);
        endMarker.setListener(this);
        startText = (TextView) findViewById(R.id.txt_start);
        endText = (TextView) findViewById(R.id.txt_end);
        findViewById(R.id.txt_save).setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(null);
        progressDialog.setCancelable(false);

        ffmpeg = FFmpeg.getInstance(getActivity());
        try {
            // The decode starts only from this callback, so nothing is decoded or drawn before the
            // binary has loaded.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onSuccess() {
                    decodeAudio();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            Logger.logException(e);
            // Passes true as the last argument, the same value a failed decode passes.
            dialogHelper.showMessage(getActivity(), getString(R.string.audio_failed), false, true);
        }
    }

    private void decodeAudio() {
        pcmFile = new File(getCacheDir(), "trim.pcm");
        // Decodes to one channel (-ac 1) at 8000 Hz, written as bare signed 16-bit little-endian
        // samples (-f s16le) with the video dropped (-vn). -y overwrites any leftover file.
        // showWaveform relies on this layout: every two bytes are one sample.
        runFfmpeg(new String[]{"-y", "-i", audioPath, "-vn", "-ac", "1", "-ar", "" + SAMPLE_RATE,
                "-f", "s16le", pcmFile.getAbsolutePath()}, false);
    }

    /** Runs one ffmpeg command behind the progress dialog: the decode, or the cut when saving. */
    private void runFfmpeg(String[] command, final boolean saving) {
        // If another ffmpeg command is still running, execute throws and this request is only
        // logged, so nothing shows on screen.
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    progressDialog.setMessage(getString(saving ? R.string.audio_saving : R.string.audio_loading));
                    progressDialog.show();
                }

                @Override
                public void onSuccess(String message) {
                    if (saving) {
                        audioSaved();
                    } else {
                        showWaveform();
                    }
                }

                @Override
                public void onFailure(String message) {
                    Logger.log(TAG, "ffmpeg failed: " + message);
                    // A sound that can't be read closes the trimmer; a failed save leaves it open.
                    dialogHelper.showMessage(getActivity(), getString(R.string.audio_failed), false, !saving);
                }

                @Override
                public void onFinish() {
                    // Closes the dialog opened in onStart, whether the command succeeded or
                    // failed.
                    progressDialog.dismiss();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            Logger.logException(e);
        }
    }

    /** Draws the decoded samples' peaks and puts the markers at both ends. */
    private void showWaveform() {
        byte[] pcm;
        try {
            // Reads the whole file into memory. Its size gives the length: for example, 160,000
            // bytes are 80,000 samples, and 80,000 / 8000 = 10 s.
            pcm = new byte[(int) pcmFile.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(pcmFile));
            in.readFully(pcm);
            in.close();
        } catch (IOException e) {
            Logger.logException(e);
            // On a read failure, duration stays 0 and the markers are never placed, so Save does
            // nothing.
            return;
        }
        pcmFile.delete();
        int samples = pcm.length / 2;
        duration = samples / (float) SAMPLE_RATE;

        Bitmap bitmap = Bitmap.createBitmap(WAVEFORM_WIDTH, WAVEFORM_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(0xFF80CBC4);
        float middle = WAVEFORM_HEIGHT / 2f;
        for (int x = 0; x < WAVEFORM_WIDTH; x++) {
            int peak = 0;
            // Column x covers samples x*samples/400 up to but not including (x+1)*samples/400. The
            // products are taken in long so they cannot overflow int. For example, with 80,000
            // samples each column spans 200 samples, and column 3 covers 600 to 799. With fewer
            // than 400 samples, some columns cover none and keep a peak of 0.
            int last = (int) ((long) (x + 1) * samples / WAVEFORM_WIDTH);
            for (int i = (int) ((long) x * samples / WAVEFORM_WIDTH); i < last; i++) {
                // Rebuilds one little-endian sample: the low byte is masked to unsigned, the high
                // byte is shifted with its sign, and the result is cast to short. Math.abs works
                // on the int it promotes to, so -32768 gives 32768.
                peak = Math.max(peak, Math.abs((short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8))));
            }
            // Scales the loudest sample to half the bitmap height: full scale gives 50 px on each
            // side of the middle. The minimum of 1 px keeps a visible line through silence.
            float height = Math.max(1f, peak * middle / 32768f);
            canvas.drawRect(x, middle - height, x + 1, middle + height, paint);
        }
        waveformView.setImageBitmap(bitmap);

        // Positions use the view's current laid-out width; seconds() returns 0 while this is 0.
        maxPos = waveformView.getWidth();
        startPos = 0;
        endPos = maxPos;
        updateMarkers();
    }

    private float seconds(int pos) {
        // Maps pixels to seconds linearly. For example, with maxPos 800 and duration 10 s, pos 200
        // gives 2.5 s.
        return maxPos == 0 ? 0 : pos * duration / maxPos;
    }

    private void updateMarkers() {
        // Subtracting half the marker's width puts the marker's centre on its position.
        startMarker.setTranslationX(startPos - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(endPos - endMarker.getWidth() / 2f);
        startText.setText(String.format(Locale.US, "%.2f s", seconds(startPos)));
        endText.setText(String.format(Locale.US, "%.2f s", seconds(endPos)));
    }

    /** The start stays between 0 and the end, the end between the start and the waveform's width. */
    private void moveMarker(MarkerView marker, int pos) {
        if (marker == startMarker) {
            // For example, with endPos 300, moving the start to 350 leaves it at 300, and moving
            // it to -20 leaves it at 0. So the cut length is never negative.
            startPos = Math.max(0, Math.min(pos, endPos));
        } else {
            endPos = Math.min(maxPos, Math.max(pos, startPos));
        }
        updateMarkers();
    }

    @Override
    public void onMarkerTouchDown(MarkerView marker, float x) {
        touchStartX = x;
        touchStartPos = marker == startMarker ? startPos : endPos;
    }

    @Override
    public void onMarkerMoved(MarkerView marker, float x) {
        // The new position is the touch-down position plus how far the finger has travelled since
        // then. For example, pressed at x 100 with startPos 50, the finger now at x 130 gives 80.
        moveMarker(marker, touchStartPos + Math.round(x - touchStartX));
    }

    @Override
    public void onMarkerMovedLeft(MarkerView marker, int velocity) {
        // A D-pad press moves the marker by velocity pixels, through the same clamps as a drag.
        moveMarker(marker, (marker == startMarker ? startPos : endPos) - velocity);
    }

    @Override
    public void onMarkerMovedRight(MarkerView marker, int velocity) {
        moveMarker(marker, (marker == startMarker ? startPos : endPos) + velocity);
    }

    /**
     * The remaining listener callbacks need no action in this screen.
     */
    @Override
    public void onMarkerTouchUp(MarkerView marker) {
    }

    @Override
    public void onMarkerFocus(MarkerView marker) {
    }

    @Override
    public void onMarkerDraw() {
    }

    @Override
    public void onMarkerCenterPressed(MarkerView marker) {
    }

    @Override
    public void onKeyReleased() {
    }

    @Override
    public void onClick(View v) {
        startUserAction();
        trackUserAction();
        // Save acts only after a successful decode has set a positive duration.
        if (v.getId() == R.id.txt_save && duration > 0) {
            saveAudio();
        }
    }

    /** Cuts start..end of the sound into AAC in an MP4 container, which VideoViewer's mp4parser reads. */
    private void saveAudio() {
        // The output name is fixed, so each save overwrites the last file (-y).
        File musicDir = Environment.getExternalStoragePublicDirectory("media/audio/music");
        musicDir.mkdirs();
        outFile = new File(musicDir, "myaudio.aac");
        float start = seconds(startPos);
        float length = seconds(endPos) - start;
        // -ss before -i seeks in the input, and -t gives the length. Locale.US keeps a dot as the
        // decimal mark on every device. For example, markers at 2.5 s and 7.25 s give "-ss 2.500"
        // and "-t 4.750".
        runFfmpeg(new String[]{"-y", "-ss", String.format(Locale.US, "%.3f", start), "-i", audioPath,
                "-t", String.format(Locale.US, "%.3f", length), "-vn", "-c:a", "aac",
                // no edit list: VideoViewer's mp4parser misreads one and the merged sound comes out empty
                "-use_editlist", "0", "-f", "mp4", outFile.getAbsolutePath()}, true);
    }

    private void audioSaved() {
        // The flag and the broadcast with the file path are sent before finish(), so a listener
        // sees them as the trimmer closes.
        AppUtils.putString(getActivity(), "audio_save", "1");
        Intent intent = new Intent("audio_add");
        intent.putExtra("audioname", outFile.getAbsolutePath());
        sendBroadcast(intent);
        finish();
    }
}
