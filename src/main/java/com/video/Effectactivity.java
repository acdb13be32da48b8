/*
 * Builds one ffmpeg command line from the photo list and settings, runs it, and drives the
 * progress bar from ffmpeg's log. makeVideo sizes the video from the first photo, gives each photo
 * its own looped input and filter chain, joins them with concat and can overlay the frame. The
 * handler's onProgress turns ffmpeg's reported time into a percent of totalSeconds, which
 * makeVideo sets before starting. Success goes on to openViewer; failure shows a toast and closes.
 */
package com.video;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.VideoViewer;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the slideshow video from the photos in "crop_array": each photo shown "per_frame_sec"
 * seconds, the frame saved as "TEMPY" laid over them when "frame_save" is "0". Shows the progress,
 * then hands the video to VideoViewer ("videoPlay", "crop_array") and closes.
 */
public class Effectactivity extends LocalBaseActivity {

    /** Longest side of the video, in pixels. */
    private static final int MAX_SIDE = 720;
    /**
     * Matches ffmpeg's progress clock: "time=00:01:05.50" gives hours 00, minutes 01 and seconds
     * 05.50, which is 65.5 s.
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    ArrayList<String> cropPaths;
    String videoPath;
    FFmpeg ffmpeg;
    ProgressBar progressBar;
    TextView progressText;
    /**
     * Expected video length in seconds, the denominator of the progress percent.
     */
    int totalSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        progressBar = (ProgressBar) findViewById(R.id.pb_effect);
        progressText = (TextView) findViewById(R.id.txt_progress);

        cropPaths = getIntent().getStringArrayListExtra("crop_array");
        new File(AppConstants.STORAGE_PATH).mkdirs();
        // a working file: kept out of the app folder, whose videos My works lists as saved works
        videoPath = getFilesDir() + "/slideshow.mp4";

        ffmpeg = FFmpeg.getInstance(getActivity());
        try {
            // A failed binary load is only logged; makeVideo still runs.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler());
        } catch (FFmpegNotSupportedException e) {
            Logger.logException(e);
        }
        makeVideo();
    }

    private void makeVideo() {
        // Stored as text; a value that is not an integer throws NumberFormatException here.
        int seconds = Integer.parseInt(AppUtils.getString(getActivity(), "per_frame_sec", "3"));
        // E.g. 3 seconds for 5 photos gives 15.
        totalSeconds = seconds * cropPaths.size();
        File frame = new File(AppConstants.STORAGE_PATH + "TEMPY.png");
        // The frame is used only when the setting is "0" and the file exists.
        boolean withFrame = AppUtils.getString(getActivity(), "frame_save", "1").equals("0") && frame.exists();

        // The video takes the first photo's shape; both sides even, as H.264 needs.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the size, not the pixels; an unreadable file leaves the sizes at -1, which
        // the fallbacks below catch.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropPaths.get(0), bounds);
        int photoWidth = bounds.outWidth > 0 ? bounds.outWidth : MAX_SIDE;
        int photoHeight = bounds.outHeight > 0 ? bounds.outHeight : MAX_SIDE;
        // Only shrinks: a 4000×3000 photo gets 0.18 and becomes 720×540, while a 301×201 photo
        // keeps scale 1 and, with halves rounded then doubled, becomes 302×202.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(photoWidth, photoHeight));
        int width = Math.max(2, Math.round(photoWidth * scale / 2) * 2);
        int height = Math.max(2, Math.round(photoHeight * scale / 2) * 2);

        List<String> command = new ArrayList<String>();
        command.add("-y");
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < cropPaths.size(); i++) {
            // Each photo becomes a still input repeated for its seconds.
            command.add("-loop");
            command.add("1");
            command.add("-t");
            command.add("" + seconds);
            command.add("-i");
            command.add(cropPaths.get(i));
            // Fits photo i inside width×height keeping its shape, pads it centred, and sets square
            // pixels, 25 fps and yuv420p, so every segment matches as concat requires; photo 0
            // gives
            // "[0:v]scale=720:540:force_original_aspect_ratio=decrease,pad=720:540:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p[v0];".
            filter.append("[").append(i).append(":v]scale=").append(width).append(":").append(height)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(":").append(height)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25,format=yuv420p[v").append(i).append("];");
            concat.append("[v").append(i).append("]");
        }
        // The concat output is left unlabelled so that either the frame branch or the final format
        // filter continues it.
        filter.append(concat).append("concat=n=").append(cropPaths.size()).append(":v=1:a=0");
        if (withFrame) {
            command.add("-i");
            command.add(frame.getAbsolutePath());
            // The frame is the input after all photos, so with 3 photos it is [3:v]; it is
            // stretched to the full video size and laid at the top left.
            filter.append("[show];[").append(cropPaths.size()).append(":v]scale=").append(width).append(":")
                    .append(height).append("[frame];[show][frame]overlay=0:0");
        }
        // Appended to whichever chain ends last, giving
        // "...[v0][v1]concat=n=2:v=1:a=0,format=yuv420p[out]" for two photos without a frame.
        filter.append(",format=yuv420p[out]");
        command.add("-filter_complex");
        command.add(filter.toString());
        command.add("-map");
        command.add("[out]");
        command.add("-c:v");
        command.add("libx264");
        command.add("-preset");
        command.add("ultrafast");
        command.add("-r");
        command.add("25");
        // No edit list: VideoViewer's mp4parser misreads one when it adds the soundtrack.
        command.add("-use_editlist");
        command.add("0");
        command.add(videoPath);
        Logger.debug(TAG, "ffmpeg " + command);

        try {
            ffmpeg.execute(command.toArray(new String[0]), new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    showPercent(0);
                }

                @Override
                public void onProgress(String message) {
                    Matcher matcher = TIME.matcher(message);
                    double done = -1;
                    // Keeps the last time in the message, the most recent progress.
                    while (matcher.find()) {
                        done = Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                                + Double.parseDouble(matcher.group(3));
                    }
                    // Skips lines with no time and avoids dividing by zero.
                    if (done >= 0 && totalSeconds > 0) {
                        // E.g. 7.5 s done of 15 gives 50; capped at 100.
                        showPercent((int) Math.min(100, done * 100 / totalSeconds));
                    }
                }

                @Override
                public void onSuccess(String message) {
                    showPercent(100);
                    openViewer();
                }

                @Override
                public void onFailure(String message) {
                    Logger.debug(TAG, "ffmpeg failed: " + message);
                    Toast.makeText(getApplicationContext(), R.string.video_failed, Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Another ffmpeg command still running also ends the screen with the failure toast.
            Logger.logException(e);
            Toast.makeText(getApplicationContext(), R.string.video_failed, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void showPercent(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(getString(R.string.video_progress, percent));
    }

    private void openViewer() {
        final Intent intent = new Intent(getApplicationContext(), VideoViewer.class);
        intent.putExtra("videoPlay", videoPath);
        intent.putStringArrayListExtra("crop_array", cropPaths);
        // The viewer starts and this screen finishes only when runWhenReady calls back, finishing
        // after the start so the viewer opens over a closing screen.
        runWhenReady(getActivity(), new ReadyCallback() {
            @Override
            public void onReady() {
                startActivity(intent);
                finish();
            }
        });
    }
}
