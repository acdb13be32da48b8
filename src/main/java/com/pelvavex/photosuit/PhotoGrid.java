/*
 * Activity where the user reorders cropped image paths in a draggable three-column grid before
 * going back to the video editor. It reads the "crop_array" list and "video_path" from the intent
 * and drops one "dammy" entry. A long press starts dragging and a drop ends it. Done or back
 * copies the adapter's current order into imageList and opens VedioEdit with the list and path,
 * finishing this activity.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.android.dyanamicGrid.DynamicGridView;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.pelvavex.photosuit.adapter.GridAdapter;
import com.smartmob.photo.to.video.editor.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGrid extends LocalBaseActivity {
	GridAdapter adapter;
	private DynamicGridView gridView;
	ImageView doneButton;
	ArrayList<String> imageList;
	private String videoPath;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photo_grid);
		// The list must be present in the intent; a null list makes the remove below throw.
		imageList=getIntent().getStringArrayListExtra("crop_array");
		videoPath=getIntent().getStringExtra("video_path");
		imageList.remove("dammy");
		doneButton=(ImageView) findViewById(R.id.btn_done);
		adapter=new GridAdapter(getActivity(),imageList, 3);
		// Both help flags are reset to "0" when the grid opens.
		AppUtils.putString(getActivity(), "help_video", "0");
		AppUtils.putString(getActivity(), "help_video_edit", "0");

		gridView = (DynamicGridView) findViewById(R.id.dynamic_grid);
		gridView.setNumColumns(3);
		gridView.setAdapter(adapter);
		gridView.setOnDropListener(new DynamicGridView.OnDropListener() {
			@Override
			public void onDrop() {
				// Dropping ends edit mode, so every further drag needs a new long press.
				gridView.stopEditMode();
			}
		});

		gridView.setOnDragListener(new DynamicGridView.OnDragListener() {
			@Override
			public void onDragStarted(int position) {
				Log.d(TAG, "drag started at position " + position);
			}

			@Override
			public void onDragPositionsChanged(int oldPosition, int newPosition) {
				Log.d(TAG, String.format("drag item position changed from %d to %d", oldPosition, newPosition));
			}
		});

		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Returning true consumes the long press, so no item click fires for it.
				gridView.startEditMode(position);
				return true;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		doneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startUserAction();
				trackUserAction();
				startVideoEdit();
			}
		});
		if(AppUtils.shouldShowAds(getActivity())) {
			loadBannerAd(R.id.adLayout);
		}
	}

	public void startVideoEdit() {
		List<String> arrangedItems;
		// The adapter's item list reflects the order after any drags.
		arrangedItems=adapter.getItems();
		Logger.debug(TAG,"items: "+arrangedItems.size());
		this.imageList.clear();
		for(int i=0;i<arrangedItems.size();i++){
			this.imageList.add(arrangedItems.get(i));
			// After each add, the first "dammy" present is removed. For items [a, dammy, b], the
			// list is [a] after index 1 and [a, b] at the end.
			this.imageList.remove("dammy");
		}
		AppUtils.putString(getActivity(), "help_video", "0");
		Logger.debug(TAG, "Arranged mImageList: "+this.imageList.toString());
		final Intent intent = new Intent(getApplicationContext(), VedioEdit.class);
		intent.putStringArrayListExtra("crop_array", this.imageList);
		intent.putExtra("video_path",videoPath);
		// Starting the editor and finishing this screen wait until runWhenReady calls back.
		runWhenReady(getActivity(), new ReadyCallback() {
			@Override
			public void onReady() {
				PhotoGrid.this.startActivity(intent);
				PhotoGrid.this.finish();
			}
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startVideoEdit();
	}
}
