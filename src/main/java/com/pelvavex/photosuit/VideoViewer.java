/*
 * Activity that adds a soundtrack to a rendered video and hands the result to the editor. On
 * create it loads the FFmpeg binary, registers an "audio_add" receiver and starts AudioMergeTask.
 * That task uses mp4parser to combine the video from "videoPlay" with myaudio.aac (when
 * "audio_save" is "1") or the default bi.aac into mergedVideoPath. When the merge finishes,
 * checkDuration either trims an overlong result with FFmpeg into finalVideoPath or passes the
 * merged file straight on. The music button lets the user pick an audio file for
 * RingdroidEditActivity, and a later "audio_add" broadcast reruns the merge with myaudio.aac. A
 * failed step shows a toast and finishes the activity.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.coremedia.iso.boxes.Container;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.pelvavex.Audio.RingdroidEditActivity;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class VideoViewer extends LocalBaseActivity implements OnClickListener {

	VideoView videoView;
	/**
	 * audioPath is where edited music is expected, mergedVideoPath receives the merge output,
	 * finalVideoPath receives the trimmed copy, and defaultAudioPath is the fallback soundtrack.
	 */
	String videoPath, audioPath, finalVideoPath, mergedVideoPath, defaultAudioPath;
	FFmpeg ffmpeg;
	ImageView musicButton;
	ProgressDialog progressDialog;
	String[] ffmpegArgs;
	ArrayList<String> cropImages;
	/**
	 * Each flag is set true by its failed step and read when that step completes.
	 */
	boolean ffmpegFailed, mergeFailed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A zero transition on entry, and again in finish, switches the activity animations off.
		overridePendingTransition(0, 0);
		setContentView(R.layout.video_view);
		// null if the extra is absent
		cropImages = getIntent().getStringArrayListExtra("crop_array");
		progressDialog = new ProgressDialog(VideoViewer.this);
		progressDialog.setTitle(null);
		ffmpeg = FFmpeg.getInstance(getActivity());
		try {
			ffmpeg.loadBinary(new LoadBinaryResponseHandler() {

				@Override
				public void onStart() {
				}

				@Override
				public void onFailure() {
				}

				@Override
				public void onFinish() {
				}

				@Override
				public void onSuccess() {
				}

			});
		} catch (FFmpegNotSupportedException e) {
			// Handle if FFmpeg is not supported by device
		}
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		registerAudioReceiver();

		musicButton = (ImageView) findViewById(R.id.img_music);
		musicButton.setOnClickListener(this);

		// Ensures the public music directory exists before audio paths inside it are used.
		final File musicDir = new File(Environment.getExternalStoragePublicDirectory("media/audio/music") + "/");
		if (!musicDir.exists()) {
			musicDir.mkdirs();
		}

		audioPath = Environment.getExternalStoragePublicDirectory("media/audio/music") + "/myaudio.aac";
		mergedVideoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/myvideoSOUND.mp4";
		finalVideoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/finalV.mp4";
		defaultAudioPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/audio/bi.aac";

		videoPath = getIntent().getStringExtra("videoPlay");
		Logger.debug(TAG, "VideoPath--->" + videoPath);

		videoView = (VideoView) findViewById(R.id.myvideo);

		// "1" means edited user audio was saved. startAudioMerge resets the flag to "0", so a
		// later visit falls back to the default track.
		if (AppUtils.getString(getActivity(), "audio_save", "0").equals("1")) {
			Logger.debug(TAG, "AUDIO IN--->" + audioPath);
			startAudioMerge(audioPath);
		} else {
			startAudioMerge(defaultAudioPath);
		}

	}

	@Override
	public void finish() {
		overridePendingTransition(0, 0);
		super.finish();
	}

	/**
	 * Trims only when the merged video runs longer than the slideshow. With image_size 5 and
	 * per_frame_sec "3" the limit is 15 s: 18000 ms gives 18 and is trimmed, while 15900 ms
	 * truncates to 15 and is passed on as is. A missing duration makes parseInt throw.
	 */
	private void checkDuration(String filePath) {

		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(filePath);
		String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
		// release() declares IOException from API 29 on.
		try { retriever.release(); } catch (IOException e) { Logger.logException(e); }
		// duration is reported in milliseconds
		int videoSecond = Integer.parseInt(time) / 1000;
		Logger.debug(TAG, "VIdeosecond---->" + videoSecond);
		int totalDuration = AppUtils.getInt(getActivity(), "image_size", 1) * (Integer.parseInt(AppUtils.getString(getActivity(), "per_frame_sec", "3")));
		if (videoSecond > totalDuration) {
			Logger.debug(TAG, "VIdeosecond---->IN");
			// -y overwrites finalVideoPath, -t cuts at the limit, and both streams are copied
			// without re-encoding.
			ffmpegArgs = new String[] { "-y", "-i", mergedVideoPath, "-t", totalDuration + "", "-acodec", "copy", "-vcodec", "copy", finalVideoPath };
			runFfmpeg(ffmpegArgs);
		} else {
			Logger.debug(TAG, "VIdeosecond---->OUT");
			openEditor(mergedVideoPath);
		}
	}

	private void startAudioMerge(String path) {
		Logger.debug(TAG, "AUDIO GET " + path);
		// Only the newest task is kept, so onDestroy cancels that one.
		audioTask = new AudioMergeTask(videoPath, path);
		audioTask.execute();
		// The task runs asynchronously, so the flag is already reset while the merge is still in
		// progress.
		AppUtils.putString(getActivity(), "audio_save", "0");
	}
	AudioMergeTask audioTask;
	private class AudioMergeTask extends AsyncTask<Void, Void, Void> {
		String videoPath;
		String audioPath;

		public AudioMergeTask(String videoPath, String audioPath) {
			this.videoPath = videoPath;
			this.audioPath = audioPath;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			Logger.debug(TAG, "FVideoPath---->" + this.videoPath);
			Logger.debug(TAG, "Faudio---->" + this.audioPath);

			try {
				// The result keeps every video track and adds only the first track of the audio
				// file. A file that can't be read or holds no tracks fails the merge.
				Movie video = MovieCreator.build(this.videoPath);
				Movie audio = MovieCreator.build(this.audioPath);

				Track audioTrack = audio.getTracks().get(0);
				video.addTrack(audioTrack);

				Container out = new DefaultMp4Builder().build(video);

				// Output always goes to the activity's mergedVideoPath, overwriting any earlier
				// file.
				FileChannel fc = new FileOutputStream(new File(mergedVideoPath)).getChannel();
				try {
					out.writeContainer(fc);
				} finally {
					fc.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				mergeFailed = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// A failed merge leaves no (or an old) file at mergedVideoPath: nothing is opened then.
			if (mergeFailed) {
				Toast.makeText(getApplicationContext(), R.string.soundtrack_failed, Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			checkDuration(mergedVideoPath);
		}

	}

	@Override
	public void onClick(View v) {
		startUserAction();
		trackUserAction();
		// Only the music button is handled; other ids do nothing.
		switch (v.getId()) {
			case R.id.img_music:
					pickAudio();
				break;
		}
	}


	private void openEditor(final String videopath) {
		// "help_video" is set to "1" here, while PhotoGrid sets it to "0". cropImages is passed as
		// read, null included.
		AppUtils.putString(getActivity(), "help_video", "1");
		final Intent intent = new Intent(getApplicationContext(), VedioEdit.class);
		intent.putStringArrayListExtra("crop_array", cropImages);
		intent.putExtra("video_path", videopath);
		runWhenReady(getActivity(), new ReadyCallback() {
			@Override
			public void onReady() {
				startActivity(intent);
				finish();
			}
		});
	}

	private void pickAudio() {
		// "audio_flag" is set before the chooser opens. Request code 111 is what onActivityResult
		// matches.
		AppUtils.putString(getActivity(), "audio_flag", "1");
		// opens the list of applications to pick audio (mp3) file to attach
		final Intent intent = new Intent();
		// restricts the selectable files to audio
		intent.setType("audio/*");
		// allows to select data and return it
		intent.setAction(Intent.ACTION_GET_CONTENT);
		runWhenReady(getActivity(), new ReadyCallback() {
			@Override
			public void onReady() {
				// starts new activity to select file and return data
				startActivityForResult(Intent.createChooser(intent, "Open Audio (mp3) file"), 111);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A canceled picker, or any other result code, does nothing.
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == 111) {
				Uri selectedAudioUri = data.getData();
				String path = getPathFromUri(getActivity(), selectedAudioUri);
				if (path == null) {
					Toast.makeText(getApplicationContext(), R.string.audio_failed, Toast.LENGTH_LONG).show();
					return;
				}
				File audioFile = new File(path);
				Logger.debug(TAG, "audioPATH---->" + audioFile);

				Bundle mAudioData = new Bundle();

				// The editor receives an empty bundle plus the absolute path of the picked file
				// under "audioPath".
				final Intent editIntent = new Intent(getApplicationContext(), RingdroidEditActivity.class);
				editIntent.putExtras(mAudioData);
				editIntent.putExtra("audioPath", audioFile.getAbsolutePath());
				runWhenReady(getActivity(), new ReadyCallback() {
					@Override
					public void onReady() {
						startActivity(editIntent);
					}
				});
			}

		}
	}

	/**
	 * loadInBackground runs synchronously on the calling thread here. The DATA value of the first
	 * row is returned, or null when the provider has no such column or row.
	 */
	private String getPathFromUri(Context context, Uri uri) {
		String[] projection = { MediaStore.Audio.Media.DATA };
		CursorLoader loader = new CursorLoader(context, uri, projection, null, null, null);
		Cursor cursor = loader.loadInBackground();
		if (cursor == null) {
			return null;
		}
		try {
			int column_index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
			return column_index >= 0 && cursor.moveToFirst() ? cursor.getString(column_index) : null;
		} finally {
			cursor.close();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterAudioReceiver();
			if(audioTask != null){
				// Canceling a still-running task means its onPostExecute is not called, so the
				// editor is not opened after the activity is gone.
				audioTask.cancel(true);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	private void registerAudioReceiver() {
		try {
			registerReceiver(audioAddReceiver, new IntentFilter("audio_add"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void unregisterAudioReceiver() {
		try {
			unregisterReceiver(audioAddReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	BroadcastReceiver audioAddReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The "audioname" value is only logged. The merge always uses the fixed audioPath.
			if (intent.getAction().equals("audio_add")) {
				Bundle mBundle = intent.getExtras();
				if (mBundle != null) {
					if (mBundle.containsKey("audioname")) {
						String audio = mBundle.getString("audioname");
						Logger.debug(TAG, "editAUDIO_path:--NEW " + audio);
						startAudioMerge(audioPath);
					}
				}
			}
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	

	/**
	 * onStart() shows a non-cancelable progress dialog. onFinish() dismisses it and opens the
	 * editor with finalVideoPath, unless the trim failed.
	 */
	private void runFfmpeg(final String[] command) {
		Log.e("SIMPLE", "----->" + command);
		try {
			ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

				@Override
				public void onSuccess(String message) {
					Log.e("SUCCESS with output : ", message);
				}

				@Override
				public void onProgress(String message) {
					Log.d(TAG, "Started command : ffmpeg " + command);
					Log.e("progress : ", message);
					// Each progress line resets the same dialog text.
					progressDialog.setMessage("Processing to add audio...");
				}

				@Override
				public void onFailure(String message) {
					Log.e("FAILED with output : ", message);
					ffmpegFailed = true;
				}

				@Override
				public void onStart() {
					Log.d(TAG, "Started command : ffmpeg " + command);
					progressDialog.setMessage("Processing to add audio...");
					// The dialog cannot be dismissed by the user; only onFinish closes it.
					progressDialog.setCancelable(false);
					progressDialog.show();
				}

				@Override
				public void onFinish() {
					Log.d(TAG, "Finished command : ffmpeg " + command);
					progressDialog.dismiss();
					// A failed trim leaves no (or an old) finalV.mp4: the editor is not opened on it.
					if (ffmpegFailed) {
						Toast.makeText(getApplicationContext(), R.string.soundtrack_failed, Toast.LENGTH_LONG).show();
						finish();
					} else {
						openEditor(finalVideoPath);
					}
				}

			});
		} catch (FFmpegCommandAlreadyRunningException e) {
			// If another FFmpeg command is already running, no trim happens and the activity
			// closes with the soundtrack error.
			Toast.makeText(getApplicationContext(), R.string.soundtrack_failed, Toast.LENGTH_LONG).show();
			finish();
		}
	}

}
