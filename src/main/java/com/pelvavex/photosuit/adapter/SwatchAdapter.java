/*
 * Supplies a list or grid widget with rounded swatches built from ColorItem colour strings and
 * shows a check overlay on each selected item. setItems copies the caller's list and asks for a
 * redraw. getView reuses rows through a holder in the view tag, builds a rounded drawable from the
 * parsed colour and toggles the overlay. Parse and list errors are logged instead of thrown, so a
 * bad entry leaves its row unchanged.
 */
package com.pelvavex.photosuit.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.model.ColorItem;

import java.util.ArrayList;

public final class SwatchAdapter extends BaseAdapter
{

	private Activity activity;
	private String logTag = getClass().getSimpleName();
	/**
	 * Adapter-owned copy of the swatches; only setItems changes it.
	 */
	private ArrayList<ColorItem> items = new ArrayList<ColorItem>();
	private LayoutInflater inflater;

	public SwatchAdapter(final Activity activity)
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
		// Ids equal positions, so they point at different swatches after the list is replaced.
		return (position);
	}

	public ColorItem getItemAt(final int position)
	{
		return (items.get(position));
	}

	public void setItems(final ArrayList<ColorItem> items)
	{
		// When addAll throws, for example on a null list, the list stays cleared and the redraw
		// below still runs, leaving the widget empty.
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

	/**
	 * Kept in each row view's tag so recycled rows reuse their view lookups.
	 */
	public class SwatchHolder
	{
		ImageView colorView;
		ImageView selectedView;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent)
	{
		SwatchHolder holder = null;
		if (convertView == null)
		{
			convertView = inflater
					.inflate(R.layout.row_item_color, null);
			holder = new SwatchHolder();
			holder.colorView = (ImageView) convertView
					.findViewById(R.id.iv_color);
			holder.selectedView = (ImageView) convertView
					.findViewById(R.id.iv_selected);
			convertView.setTag(holder);
		}
		else
		{
			holder = (SwatchHolder) convertView.getTag();
		}
		try
		{
			GradientDrawable drawable = new GradientDrawable();
			// A string parseColor cannot read, such as one lacking the leading "#", throws here
			// and skips the rest of the bind, so a recycled row keeps its old colour and check.
			drawable.setColor(Color.parseColor(items.get(position).colorValue));
			// With a 50-pixel radius, any swatch up to 100 pixels across is drawn as a circle.
			drawable.setCornerRadius(50);
			holder.colorView.setImageDrawable(drawable);
			// Visibility is set on both paths because recycled rows carry over the previous item's
			// check.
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
