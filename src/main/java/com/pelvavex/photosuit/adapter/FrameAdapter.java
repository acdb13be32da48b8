/*
 * Shows frame thumbnails from FrameItem image paths and marks the selected frame with a check
 * overlay. The thumbnails load through the shared Universal Image Loader singleton. setItems
 * copies the caller's list and triggers a redraw. getView reuses row views through a holder kept
 * in the tag, clears the old image and hands the path to the loader. Errors are logged rather than
 * thrown.
 */
package com.pelvavex.photosuit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.model.FrameItem;

import java.util.ArrayList;

public class FrameAdapter extends BaseAdapter
{

	private Activity activity;
	private String logTag = getClass().getSimpleName();
	/**
	 * Adapter-owned copy of the frames, replaced as a whole by setItems.
	 */
	private ArrayList<FrameItem> items = new ArrayList<>();
	private LayoutInflater inflater;
	public FrameAdapter(final Activity activity)
	{
		this.activity = activity;
		this.inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	

	@Override
	public int getCount()
	{
		return (items.size());
	}

	@Override
	public Object getItem(final int position)
	{
		return (getItemAt(position));
	}

	@Override
	public long getItemId(final int position)
	{
		// Position is the id, so an id stops naming the same frame once the list is replaced.
		return (position);
	}

	public FrameItem getItemAt(final int position)
	{
		return (items.get(position));
	}

	public void setItems(final ArrayList<FrameItem> items)
	{
		// A null or failing list is logged rather than thrown, which leaves the adapter empty
		// before the redraw.
		try
		{
			this.items.clear();
			this.items.addAll(items);
		}
		catch (final Exception e)
		{
			Logger.logException(e);
		}
		notifyDataSetChanged();
	}

	public class FrameHolder
	{
		ImageView thumbView;
		ImageView selectedView;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		FrameHolder holder = null;
		if (convertView == null)
		{
			convertView = inflater
					.inflate(R.layout.row_item_frames, null);
			holder = new FrameHolder();
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.iv_main_gallery);
			holder.selectedView = (ImageView) convertView
					.findViewById(R.id.iv_selected);
			convertView.setTag(holder);
		}
		else
		{
			holder = (FrameHolder) convertView.getTag();
		}
		try
		{
			// Clearing first stops a recycled row from showing the previous frame while the loader
			// fetches the new one in the background.
			holder.thumbView.setImageResource(0);
			holder.thumbView.setImageBitmap(null);
			// The loader singleton needs init before its first use; without it, displayImage
			// throws and the catch logs the error, leaving the row blank.
			ImageLoader.getInstance().displayImage(items.get(position).imagePath, holder.thumbView);
			// Both branches set visibility, because recycled rows keep the state of their last
			// frame.
			if (items.get(position).selected == true)
			{
				holder.selectedView.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.selectedView.setVisibility(View.GONE);
			}
		}
		catch (final Exception e)
		{
			Logger.logException(e);
		}
		return convertView;
	}
}
