// Stand-in for TedBottomPicker 1.x (gun0912.tedbottompicker, not served by Maven Central): a sheet
// at the bottom of the screen that lists the device's images (MediaStore, newest first), lets the
// user pick several and hands back their Uris (file: Uris) to OnMultiImageSelectedListener.
// Only the members the app calls, under the library's documented names.
package gun0912.tedbottompicker;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends a plain DialogFragment whose window is pinned to the bottom of the screen, whereas the
 * library's picker is a BottomSheetDialogFragment that the user can drag up or down.
 */
public class TedBottomPicker extends DialogFragment {

    public interface OnMultiImageSelectedListener {
        void onImagesSelected(ArrayList<Uri> uriList);
    }

    private Builder builder;
    private final ArrayList<Uri> images = new ArrayList<>();
    private final ArrayList<Uri> selected = new ArrayList<>();
    private TextView emptyText;
    private LinearLayout selectedStrip;
    private BaseAdapter adapter;

    public void show(FragmentManager manager) {
        show(manager, "TedBottomPicker");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder == null) {
            // Re-created by the system without its builder: the picks go to no one.
            builder = new Builder(getActivity());
        }
        Context context = getActivity();
        if (builder.selectedUriList != null) {
            selected.addAll(builder.selectedUriList);
        }
        loadImages(context);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        selectedStrip = new LinearLayout(context);
        bar.addView(selectedStrip, new LinearLayout.LayoutParams(0, dp(56), 1));
        emptyText = new TextView(context);
        emptyText.setId(android.R.id.empty);
        emptyText.setText(builder.emptySelectionText);
        emptyText.setTextColor(Color.GRAY);
        selectedStrip.addView(emptyText);
        Button done = new Button(context);
        done.setId(android.R.id.button1);
        done.setText(builder.completeButtonText);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        bar.addView(done);
        sheet.addView(bar);

        // This grid lists only the device's images, whereas the library by default also puts
        // camera and gallery tiles at its start.
        GridView grid = new GridView(context);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        sheet.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(sheet);

        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Here peekHeight fixes the height of the whole window, capped at the screen height,
        // instead of setting the collapsed height of a bottom sheet that can then be dragged
        // further open.
        if (builder.peekHeight > 0 && builder.peekHeight < height) {
            height = builder.peekHeight;
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        showSelected();
        return dialog;
    }

    private void loadImages(Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    images.add(Uri.fromFile(new File(path)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(Uri uri) {
        if (selected.contains(uri)) {
            selected.remove(uri);
        } else if (selected.size() >= builder.selectMaxCount) {
            Toast.makeText(getActivity(), "You can select up to " + builder.selectMaxCount + " images", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(uri);
        }
        adapter.notifyDataSetChanged();
        showSelected();
    }

    /** The picks in the bar at the top, each with the icon that takes it out again. */
    private void showSelected() {
        selectedStrip.removeAllViews();
        if (selected.isEmpty()) {
            selectedStrip.addView(emptyText);
            return;
        }
        for (final Uri uri : selected) {
            FrameLayout cell = new FrameLayout(getActivity());
            ImageView thumb = new ImageView(getActivity());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setImageBitmap(thumbnail(uri, dp(48)));
            cell.addView(thumb, new FrameLayout.LayoutParams(dp(48), dp(48)));
            ImageView deselect = new ImageView(getActivity());
            deselect.setImageResource(builder.deSelectIcon);
            deselect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(uri);
                }
            });
            cell.addView(deselect, new FrameLayout.LayoutParams(dp(16), dp(16), Gravity.TOP | Gravity.END));
            selectedStrip.addView(cell, new LinearLayout.LayoutParams(dp(52), dp(52)));
        }
    }

    private void complete() {
        if (selected.size() < builder.selectMinCount) {
            Toast.makeText(getActivity(), "Select at least " + builder.selectMinCount + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        if (builder.onMultiImageSelectedListener != null) {
            builder.onMultiImageSelectedListener.onImagesSelected(new ArrayList<>(selected));
        }
        dismissAllowingStateLoss();
    }

    private int dp(int value) {
        return Math.round(value * getActivity().getResources().getDisplayMetrics().density);
    }

    private static android.graphics.Bitmap thumbnail(Uri uri, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uri.getPath(), options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(uri.getPath(), options);
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(120);
            FrameLayout cell = new FrameLayout(getActivity());
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            ImageView image = new ImageView(getActivity());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(thumbnail(images.get(position), size));
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (selected.contains(images.get(position))) {
                ImageView mark = new ImageView(getActivity());
                mark.setImageResource(builder.selectedForeground);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return cell;
        }
    }

    public static class Builder {
        private OnMultiImageSelectedListener onMultiImageSelectedListener;
        private int selectMaxCount = Integer.MAX_VALUE;
        private int selectMinCount = 1;
        private int peekHeight = -1;
        private int selectedForeground;
        private int deSelectIcon;
        private String completeButtonText = "Done";
        private String emptySelectionText = "No Image";
        private ArrayList<Uri> selectedUriList;

        /**
         * This stub ignores the context, whereas the library's Builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder setOnMultiImageSelectedListener(OnMultiImageSelectedListener listener) {
            onMultiImageSelectedListener = listener;
            return this;
        }

        public Builder setSelectMaxCount(int count) {
            selectMaxCount = count;
            return this;
        }

        public Builder setSelectMinCount(int count) {
            selectMinCount = count;
            return this;
        }

        public Builder setPeekHeight(int height) {
            peekHeight = height;
            return this;
        }

        public Builder setSelectedForeground(int drawableResId) {
            selectedForeground = drawableResId;
            return this;
        }

        public Builder setDeSelectIcon(int drawableResId) {
            deSelectIcon = drawableResId;
            return this;
        }

        public Builder setCompleteButtonText(String text) {
            completeButtonText = text;
            return this;
        }

        public Builder setEmptySelectionText(String text) {
            emptySelectionText = text;
            return this;
        }

        public Builder setSelectedUriList(ArrayList<Uri> uriList) {
            selectedUriList = uriList;
            return this;
        }

        public TedBottomPicker create() {
            TedBottomPicker picker = new TedBottomPicker();
            picker.builder = this;
            return picker;
        }
    }
}
