/*
 * Lists the audio files kept in an audio folder on external storage and opens the chosen one in
 * RingdroidEditActivity. On startup the folder is scanned. If the scan finds five or fewer
 * entries, the bundled assets are copied out in the background, and then loadAudioInBackground
 * unpacks the archive at zipPath and scans again. The "more" row downloads that archive from the
 * server and then follows the same unpack-and-rescan path. audioNames is shared by the scan, the
 * adapter and both tap handlers, and audioLoaded stops the rescan after an unpack from starting
 * another asset copy.
 */
package com.pelvavex.Audio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.adapter.AudioAdapter;
import com.smartmob.photo.to.video.editor.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AudioList extends LocalBaseActivity implements View.OnClickListener {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    AudioAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set by the row touch handler on each completed tap: the tapped row view, its adapter
     * position and the file name at that position.
     */
    View selectedView;
    int selectedPosition;
    String selectedAudio;
    ArrayList<String> audioNames;
    /**
     * Filled by scanDirectory with the folders and the .aac, .mp3 or .wav files it finds,
     * subfolders included; it is cleared only when a scan of audioDirFile starts.
     */
    ArrayList<File> audioFiles = new ArrayList<>();
    private File audioDirFile;
    /**
     * audioDir ends with a slash because bare names are appended to it to build file paths, and
     * extractDir is the same folder without the slash. zipPath is where the download writes and
     * what unzipFile reads; copyAssets writes into that same parent folder.
     */
    String audioDir, zipPath, extractDir;
    LinearLayout moreLayout;
    ProgressDialog progressDialog;

    int retryCount = 0;
    String downloadUrl = AppConstants.SERVER_URL + "data/uploads/temp/audio.zip";

    /**
     * Set to 1 after an unpack-and-rescan has run. scanDirectory then no longer starts the asset
     * copy, which would otherwise repeat copy, unpack, rescan, copy while the folder holds five or
     * fewer entries.
     */
    int audioLoaded = 0;
    boolean touchListenerAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audiolist);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(null);
        AppUtils.putString(getActivity(), "help_video", "0");
        AppUtils.putString(getActivity(), "help_video_edit", "0");

        moreLayout = (LinearLayout) findViewById(R.id.ll_down_more);
        moreLayout.setOnClickListener(this);

        // The audio folder is created up front so that scans, unpacks and the later path joins all
        // have a folder to work in.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/Photo to Video Editor/audio/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // the names of the listed audio files
        audioNames = new ArrayList<>();
        audioNames.clear();
        audioDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/audio/";
        extractDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/audio";
        zipPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/audio.zip";

        // audioDirFile marks the top-level folder; scanDirectory compares its root against it to
        // tell the outer call apart from recursive calls.
        audioDirFile = new File(audioDir);
        scanDirectory(audioDirFile);

        if (AppUtils.isNetworkAvailable(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }
    }
    /**
     * Runs copyAssets off the UI thread behind a non-cancelable progress dialog, then hands over
     * to loadAudioInBackground, which unpacks the archive and rescans.
     */
    private void copyAssetsInBackground() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog.setMessage("Processing in audio...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    copyAssets();
                } catch (Exception e) {
                    // Errors are only logged, so onPostExecute still runs and the
                    // unpack-and-rescan step follows anyway.
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                // Cleared because scanDirectory appends to audioNames rather than replacing it.
                audioNames.clear();
                loadAudioInBackground();
            }
        }.execute();
    }
    /**
     * Copies every file listed under the "audio" asset folder to the Photo to Video Editor folder
     * under external Pictures, keeping each file's name. This is the parent of the audio folder,
     * the same folder that holds zipPath.
     */
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("audio");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("audio/" + filename);
                out = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Photo to Video Editor/" + filename);
                copyStream(in, out);
                // Each stream is nulled once it is closed, so the finally block does not close it
                // again. After a failure partway through, the finally block closes whatever is
                // still open.
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }
    /**
     * Copies in 1 KB chunks until read returns -1, writing only the byte count actually read. It
     * neither flushes nor closes either stream; the caller does that.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
    //Initialize the recyclerview
    private void setupRecyclerView() {
        // initialise the recycelrview
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_audio);
        // specify the method for the layoutmanager
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // set the above method to recyclerview
        recyclerView.setLayoutManager(layoutManager);
        //initialise our adapter here
        adapter = new AudioAdapter(getActivity(), itemClickListener);
        // This manager replaces the one set just above, so the list is laid out vertically in
        // normal, not reversed, order.
        linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter receives the audioNames list itself, so the rows follow scan order.
        adapter.setItems(audioNames);
        // Added once: a download lists the folder again, and a second listener would open the
        // trimmer twice for one tap.
        if (!touchListenerAdded) {
        touchListenerAdded = true;
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // declare gesturedetector
            GestureDetector gestureDetector = new GestureDetector(AudioList.this,
                    new GestureDetector.SimpleOnGestureListener() {
                        // Only a finished single tap reports true, so scrolls and long presses
                        // pass through without opening the editor.
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return true;
                        }
                    });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Finds the row under the touch point on every intercepted event; the result is
                // null when the touch falls between rows or past the last one.
                selectedView = rv.findChildViewUnder(e.getX(), e.getY());
                // get root view of item
                if (selectedView != null && gestureDetector.onTouchEvent(e)) {
                // The adapter position indexes straight into audioNames, the list the adapter was
                // given.
                selectedPosition = rv.getChildAdapterPosition(selectedView);
                    Logger.log(TAG, "ItemPosition-------->" + selectedPosition);
                    Logger.log(TAG, "Audio PATH -------->" + audioNames.get(selectedPosition));
                    selectedAudio = audioNames.get(selectedPosition);

                    // The path is audioDir plus the bare name, for example .../audio/ + song.mp3
                    // gives .../audio/song.mp3.
                    File file = new File(audioDir +audioNames.get(selectedPosition));
                    Bundle args = new Bundle();
                    final Intent intent = new Intent(getApplicationContext(), RingdroidEditActivity.class);
                    intent.putExtras(args);
                    intent.putExtra("audioPath", file.getAbsolutePath());
                    // The editor opens only after the permission check grants access, and the list
                    // activity is then finished.
                    checkPermission(getActivity(), new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                // Returning false leaves the event to the row, so the row's own click listener can
                // also fire for the same tap; itemClickListener checks isFinishing for that case.
                return false;
            }
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });
        }
    }
    //Get Audio path in data folder and add to list
    public ArrayList<File> scanDirectory(File root) {
        // A subfolder's scan only adds its files to the audio folder's list.
        if (root.equals(audioDirFile)) {
            audioFiles.clear();
        }
        File[] list = root.listFiles();
        // A folder that is empty or can't be listed skips this whole block, so it starts neither
        // the list nor the asset copy.
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    // Folders count as entries too, so they add to the size test below and their
                    // names reach audioNames.
                    audioFiles.add(list[i]);
                    scanDirectory(list[i]);
                } else {
                    if ((list[i].getName().endsWith(".aac"))
                            || (list[i].getName().endsWith(".mp3"))
                            || (list[i].getName().endsWith(".wav"))) {
                        audioFiles.add(list[i]);
                    }
                }
            }
            // Recursive calls return here, before the naming, setup and copy steps that belong
            // only to the top-level scan.
            if (!root.equals(audioDirFile)) {
                return audioFiles;
            }
            // Counted over audioFiles, which includes folders: six entries show the list, while
            // five start the copy.
            if (audioFiles.size() > 5) {
                Logger.log(TAG, "SIZE IN" + audioFiles.size());
                for (int i = 0; i < audioFiles.size(); i++) {

                    String audioName = audioFiles.get(i).getName();

                    audioNames.add(audioName);

                }
                Logger.log(TAG, "mAudioList-1-->" + audioNames);
                Logger.log(TAG, "fileList--1->" + audioFiles);

                setupRecyclerView();
            } else {
                Logger.log(TAG, "SIZE OUT" + audioFiles.size());
                if (audioLoaded != 1) {
                    copyAssetsInBackground();
                }


            }
        }
        // Reached by the top-level scan and by a subfolder with no entries. The "more" row is
        // hidden only when more than six names are listed: seven names hide it, six keep it
        // visible.
        if (audioNames.size() > 6) {
            Logger.log(TAG, "SIZE DDDD IN" + audioNames.size());
            moreLayout.setVisibility(View.GONE);
        } else {
            Logger.log(TAG, "SIZE DDDD OUT" + audioNames.size());

            moreLayout.setVisibility(View.VISIBLE);

        }
        return audioFiles;
    }

    /**
     * Click handler given to AudioAdapter. It reads the clicked view's tag as the file name and
     * opens that file in the editor after the permission check.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startUserAction();
            trackUserAction();

            String tag = (String) v.getTag();

            // A view with no tag opens the first listed name.
            if (tag == null) {
                tag = audioNames.get(0);
            }

            Logger.log(TAG, "position--EDIT-------->" + tag);

            File file = new File(audioDir + tag);
            Bundle args = new Bundle();
            final Intent intent = new Intent(getApplicationContext(), RingdroidEditActivity.class);
            intent.putExtras(args);
            intent.putExtra("audioPath", file.getAbsolutePath());
            checkPermission(getActivity(), new PermissionCallback() {
                @Override
                public void onGranted() {
                    // A tap on the icon has already opened the editor through the row's touch handler.
                    if (!isFinishing()) {
                        startActivity(intent);
                        finish();
                    }
                }
            });
        }
    };

    @Override
    public void onClick(View v) {
        startUserAction();
        trackUserAction();
        // Only the "more" row is handled here. With a connection, a new DownloadAudioTask is kept
        // in downloadTask so the dialog's cancel button can stop it; without a connection, the
        // settings dialog is shown.
        if (v.getId() == R.id.ll_down_more) {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                downloadTask = new DownloadAudioTask();
                downloadTask.execute(new String[]{downloadUrl});
            } else {
                dialogHelper.showSettingsDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    }

    private ProgressDialog audioDownloadDialog;

    /**
     * For id 0, builds a non-cancelable horizontal progress dialog that runs from 0 to 100 and
     * shows it; any other id gets null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                audioDownloadDialog = new ProgressDialog(this);
                audioDownloadDialog.setMessage("Downloading Audio. Please wait...");
                audioDownloadDialog.setIndeterminate(false);
                audioDownloadDialog.setMax(100);
                audioDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                audioDownloadDialog.setCancelable(false);
                audioDownloadDialog.show();
                return audioDownloadDialog;
            default:
                return null;
        }
    }

    /**
     * A raw AsyncTask, so each callback casts its values: progress arrives as percentage strings,
     * and the result is the saved archive path or null.
     */
    class DownloadAudioTask extends AsyncTask {
        @Override
        protected void onProgressUpdate(Object[] values) {
            updateProgress((String[]) values);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return downloadFile((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            finishDownload((String) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDownloadDialog();
        }

        /**
         * Streams the file at params[0] into zipPath and publishes a percentage after each chunk.
         * It returns zipPath on success; on any exception it closes the streams, deletes the
         * partial file and returns null.
         */
        protected String downloadFile(String... params) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(params[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int fileLength = connection.getContentLength();
                Logger.debug("ANDRO_ASYNC", "Lenght of file: " + fileLength);
                // download the file
                input = new BufferedInputStream(url.openStream());
                // Any earlier archive at zipPath is overwritten.
                output = new FileOutputStream(zipPath);
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // A server that sends no length gets no percentage.
                    if (fileLength > 0) {
                        // total is a long, so total * 100 does not overflow; for example, 512 of
                        // 2048 bytes gives 25.
                        publishProgress(new String[]{"" + (int) ((total * 100) / fileLength)});
                    }
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                return zipPath;
            } catch (Exception e) {
                // a partial archive is not unpacked; the list is reloaded anyway
                try {
                    if (input != null) input.close();
                    if (output != null) output.close();
                } catch (IOException closeError) {
                    Logger.logException(closeError);
                }
                new File(zipPath).delete();
            }
            return null;
        }

        /**
         * Runs on the UI thread with a percentage string from downloadFile and sets both views
         * from it: "25" puts the bar at 25 and the label at "25 %". The views come from
         * showDownloadDialog.
         */
        protected void updateProgress(String... progress) {
            Logger.debug("ANDRO_ASYNC", progress[0]);
            // setting progress percentage
            downloadProgressBar.setProgress(Integer.parseInt(progress[0]));
            progressText.setText(Integer.parseInt(progress[0]) + " %");
        }

        protected void finishDownload(String savedPath) {
            // dismiss the dialog after the file was downloaded
            downloadDialog.dismiss();
            // A failed download (null) is said; the folder is rescanned either way.
            if (savedPath == null) {
                Toast.makeText(getActivity(), R.string.no_service_available, Toast.LENGTH_LONG).show();
            }
            loadAudioInBackground();
        }
    }

    Dialog downloadDialog;
    ProgressBar downloadProgressBar;
    TextView progressText;
    TextView cancelView;
    DownloadAudioTask downloadTask;

    /**
     * Called from onPreExecute on the UI thread. Builds a full-screen, transparent, undimmed
     * dialog from dialog_download_emoji and stores its progress bar and label for updateProgress.
     */
    public void showDownloadDialog() {
        downloadDialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The views and the cancel handler are set up only when the dialog has a window; without
        // one, the dialog is shown with no content.
        if (downloadDialog.getWindow() != null) {
            downloadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            downloadDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_download_emoji, null);
            downloadProgressBar = (ProgressBar) view.findViewById(R.id.roung_pg_bar);
            progressText = (TextView) view.findViewById(R.id.progress);
            cancelView = (TextView) view.findViewById(R.id.txt_cancel);
            TextView titleText = (TextView) view.findViewById(R.id.tvTitleText);
            titleText.setText("Audio Download");
            downloadDialog.setContentView(view);

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startUserAction();
                    trackUserAction();
                    downloadDialog.dismiss();
                    // cancel(true) interrupts the background thread. After a cancel, AsyncTask
                    // calls onCancelled instead of onPostExecute, so finishDownload and its rescan
                    // do not run.
                    downloadTask.cancel(true);
                }
            });
        }
        downloadDialog.show();
    }

    /**
     * Unpacks the archive at zipPath into the audio folder off the UI thread. Back on the UI
     * thread, it clears the names, sets audioLoaded and rescans. A missing archive is only logged
     * inside unzipFile, so the rescan still happens.
     */
    public void loadAudioInBackground() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog.setMessage("Getting audio...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    unzipFile(zipPath, extractDir);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }


            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                progressDialog.dismiss();
                audioNames.clear();
                audioLoaded = 1;
                scanDirectory(audioDirFile);
            }
        }.execute();
    }

    /**
     * Extracts each archive entry under location, keeping its relative path; for example, entry
     * pop/a.mp3 becomes location/pop/a.mp3. The ZipFile is closed by try-with-resources. Any
     * exception, such as a missing archive, is logged and stops extraction at that entry.
     */
    public void unzipFile(String zipFile, String location) {
        int size;
        int BUFFER_SIZE = 2048;

        try (ZipFile zipFileObject = new ZipFile(new File(zipFile))) {
            // mkdir creates only the last folder level; in this activity the audio folder already
            // exists from onCreate.
            new File(location).mkdir();

            Enumeration<? extends ZipEntry> entries = zipFileObject.entries();
            while(entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String currentFileName = entry.getName();

                File destinationFilePath = new File(location, currentFileName);

                // skip entries that would end up outside the target folder
                String targetDir = new File(location).getCanonicalPath() + File.separator;
                if (!destinationFilePath.getCanonicalPath().startsWith(targetDir)) {
                    continue;
                }

                // create the parent directory structure if needed
                destinationFilePath.getParentFile().mkdirs();

                // Directory entries write nothing themselves; their folders are created by the
                // parent mkdirs call for the files inside them.
                if (!entry.isDirectory()) {
                    BufferedInputStream inputStream = new BufferedInputStream(zipFileObject
                            .getInputStream(entry));
                    byte[] buffer = new byte[BUFFER_SIZE];
                    FileOutputStream fileOutputStream = new FileOutputStream(destinationFilePath);
                    BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream,
                            BUFFER_SIZE);

                    // Writes only the bytes read in each 2048-byte chunk until the entry's stream
                    // ends.
                    while ((size = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                        outputStream.write(buffer, 0, size);
                    }

                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "ERROR: " + e.getMessage());
        }
    }
    /**
     * Back just finishes the activity; a running download or unpack task is not cancelled here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
