/*
 * Supplies a grid with one thumbnail per drawable in a fixed list of 64 resource ids. The count is
 * the array length, the item is the resource id at that position, and the row id is the position
 * itself. getView builds an 85 by 85 pixel, center-cropped ImageView, or reuses a recycled one,
 * and then sets the image for that position.
 */
package com.miritec.inspireme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	/**
	 * Used only to create new ImageViews in getView.
	 */
	private Context context;

	// "Image 1" ... "Image 64" in InspireME, in the same order
	public static Integer[] mThumbIds = {
			R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4,
			R.drawable.image5, R.drawable.image6, R.drawable.image7, R.drawable.image8,
			R.drawable.image9, R.drawable.image10, R.drawable.image11, R.drawable.image12,
			R.drawable.image13, R.drawable.image14, R.drawable.image15, R.drawable.image16,
			R.drawable.image17, R.drawable.image18, R.drawable.image19, R.drawable.image20,
			R.drawable.image21, R.drawable.image22, R.drawable.image23, R.drawable.image24,
			R.drawable.image25, R.drawable.image26, R.drawable.image27, R.drawable.image28,
			R.drawable.image29, R.drawable.image30, R.drawable.image31, R.drawable.image32,
			R.drawable.image33, R.drawable.image34, R.drawable.image35, R.drawable.image36,
			R.drawable.image37, R.drawable.image38, R.drawable.image39, R.drawable.image40,
			R.drawable.image41, R.drawable.image42, R.drawable.image43, R.drawable.image44,
			R.drawable.image45, R.drawable.image46, R.drawable.image47, R.drawable.image48,
			R.drawable.image49, R.drawable.image50, R.drawable.image51, R.drawable.image52,
			R.drawable.image53, R.drawable.image54, R.drawable.image55, R.drawable.image56,
			R.drawable.image57, R.drawable.image58, R.drawable.image59, R.drawable.image60,
			R.drawable.image61, R.drawable.image62, R.drawable.image63, R.drawable.image64 };

	public ImageAdapter(Context c) {
		context = c;
	}

	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		// Returns the boxed resource id; a position outside 0 to 63 throws
		// ArrayIndexOutOfBoundsException.
		return mThumbIds[position];
	}

	public long getItemId(int position) {
		// The position can serve as a stable id because the array never changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled view already has its size and scale type, so only its image is replaced; the
		// cast assumes the grid passes back only views this method created.
		if (convertView == null) {
			imageView = new ImageView(context);
			// GridView.LayoutParams takes pixel sizes, so cells are 85 by 85 pixels on any screen
			// density.
			imageView.setLayoutParams(new GridView.LayoutParams(85, 85));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}
}
