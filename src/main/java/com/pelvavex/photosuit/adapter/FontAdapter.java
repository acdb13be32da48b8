/*
 * Lists font choices, each drawn as an "Aa" sample in its own font, and marks the selected font
 * with a check overlay. Each FontItem gives a path inside the app's assets. getView turns that
 * path into a Typeface on each bind, after setItems has copied the caller's list and asked for a
 * redraw. Failures while loading a font or replacing items are logged and swallowed.
 */
package com.pelvavex.photosuit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.model.FontItem;

import java.util.ArrayList;

public final class FontAdapter extends BaseAdapter
{

	private Activity activity;
	private String logTag = getClass().getSimpleName();
	private ArrayList<FontItem> items = new ArrayList<>();
	private LayoutInflater inflater;

	public FontAdapter(final Activity activity)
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
		// Ids are positions and change meaning when setItems swaps in a new list.
		return (position);
	}

	public FontItem getItemAt(final int position)
	{
		return (items.get(position));
	}

	public void setItems(final ArrayList<FontItem> items)
	{
		// A failing addAll, such as on a null list, is logged; the list stays cleared and the
		// widget is still told to redraw.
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

	public class FontHolder
	{
		TextView fontPreview;
		ImageView selectedView;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		FontHolder holder = null;
		if (convertView == null)
		{
			convertView = inflater
					.inflate(R.layout.row_item_text, null);
			holder = new FontHolder();
			holder.fontPreview = (TextView) convertView
					.findViewById(R.id.txt_font_style);
			holder.selectedView = (ImageView) convertView
					.findViewById(R.id.iv_selected);
			// The tag holds the holder so a recycled row can skip the view lookups.
			convertView.setTag(holder);
		}
		else
		{
			holder = (FontHolder) convertView.getTag();
		}
		try
		{
			holder.fontPreview.setText("Aa");
			// A Typeface is requested from assets on every bind; if no asset exists at the path,
			// the call throws, and the catch logs it while the row keeps its previous typeface and
			// check state.
			holder.fontPreview.setTypeface(Typeface.createFromAsset(activity.getAssets(),
					items.get(position).assetPath));
			// Visibility is set either way because rows are recycled between fonts.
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
