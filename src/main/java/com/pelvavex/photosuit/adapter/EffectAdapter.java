/*
 * Shows effect thumbnails, each named by a drawable resource name in an EffectItem, and marks the
 * selected effect with a check overlay. setItems copies the caller's list and triggers a redraw.
 * getView inflates or reuses a row, resolves the name to a drawable id in the app's own package at
 * bind time, and toggles the overlay. Errors during binding or list replacement are logged and
 * swallowed.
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
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.model.EffectItem;

import java.util.ArrayList;

public class EffectAdapter extends BaseAdapter
{

	private Activity activity;
	private String logTag = getClass().getSimpleName();
	/**
	 * Adapter-owned copy of the effects, refilled by setItems.
	 */
	private ArrayList<EffectItem> items = new ArrayList<>();
	private LayoutInflater inflater;

	public EffectAdapter(final Activity activity)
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
		// Position doubles as id, so ids do not survive a call to setItems.
		return (position);
	}

	public EffectItem getItemAt(final int position)
	{
		return (items.get(position));
	}

	public void setItems(final ArrayList<EffectItem> items)
	{
		// If addAll throws, as it does for a null list, the error is logged and the list is left
		// cleared; the redraw still follows.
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

	public class EffectHolder
	{
		ImageView thumbView;
		ImageView selectedView;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		EffectHolder holder = null;
		if (convertView == null)
		{
			convertView = inflater
					.inflate(R.layout.row_item_effect, null);
			holder = new EffectHolder();
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.iv_main_gallery);
			holder.selectedView = (ImageView) convertView
					.findViewById(R.id.iv_selected);
			// The holder rides on the row view so the recycled branch can fetch it with getTag.
			convertView.setTag(holder);
		}
		else
		{
			holder = (EffectHolder) convertView.getTag();
		}
		try
		{
			// Both calls wipe whatever a recycled row last showed before the new thumbnail goes
			// in.
			holder.thumbView.setImageResource(0);
			holder.thumbView.setImageBitmap(null);
			// getIdentifier returns 0 when no drawable has that name, and setImageResource(0) then
			// leaves the thumbnail blank rather than failing; the lookup runs on every bind.
			holder.thumbView.setImageResource(activity.getResources().getIdentifier(
					items.get(position).resourceName, "drawable", activity.getPackageName()));
			// The overlay is set in both branches so a recycled row never keeps the previous
			// item's check.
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
