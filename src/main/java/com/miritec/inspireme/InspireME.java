/*
 * Shows a grid of thumbnails; tapping one swaps the screen to a detail layout, starts looping
 * background music and wires the paging, search, rotate, home, exit and music buttons to this
 * activity. positionVal is the shared 0-based index into imageNames and ImageAdapter.mThumbIds,
 * and Next, Previous, the search box and Rotate all read or move it. The detail views exist only
 * after a grid tap has inflated R.layout.first, so click handling depends on that tap coming
 * first. Volume is kept as a step from 0 to 10 and scaled to the 0.0–1.0 range MediaPlayer
 * expects.
 */
package com.miritec.inspireme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InspireME extends Activity implements OnClickListener {

	/**
	 * Bound only inside the grid tap handler; until then they are null, and onClick matches the
	 * clicked view against them by reference.
	 */
	ImageView imageView1, imageView3, imageView4, imageView5, imageView6,
			imageView7, imageView8, imageView9;
	private Button button5;

	/**
	 * changeOrientation drives the rotate toggle; vertic records whether the image is shown turned
	 * 90 degrees, so Next and Previous redraw in the same orientation.
	 */
	boolean changeOrientation, vertic;
	EditText editText;
	/**
	 * count is the volume step, kept within 0..10 by ChangeVolume and divided by 10 when applied.
	 */
	int i,count = 10;
	boolean notFound = true;
	MediaPlayer mp;

	boolean music = true;

	/**
	 * Overwritten by each grid tap, search hit or page step before the detail screen reads it.
	 */
	public int positionVal = 1;
	private static final int DIALOG_REALLY_EXIT_ID = 0;
	TextView txt1, txt2;
	Toast toast;
	int value = 1, previousVal = 1;
	int index;
	/**
	 * Index k holds "Image k+1", so each name lines up with the 1-based number shown in TextView02
	 * and the thumbnail at the same index.
	 */
	private String[] imageNames = { "Image 1", "Image 2", "Image 3",
			"Image 4", "Image 5", "Image 6", "Image 7", "Image 8", "Image 9",
			"Image 10", "Image 11", "Image 12", "Image 13", "Image 14",
			"Image 15", "Image 16", "Image 17", "Image 18", "Image 19",
			"Image 20", "Image 21", "Image 22", "Image 23", "Image 24",
			"Image 25", "Image 26", "Image 27", "Image 28", "Image 29",
			"Image 30", "Image 31", "Image 32", "Image 33", "Image 34",
			"Image 35", "Image 36", "Image 37", "Image 38", "Image 39",
			"Image 40", "Image 41", "Image 42", "Image 43", "Image 44",
			"Image 45", "Image 46", "Image 47", "Image 48", "Image 49",
			"Image 50", "Image 51", "Image 52", "Image 53", "Image 54",
			"Image 55", "Image 56", "Image 57", "Image 58", "Image 59",
			"Image 60", "Image 61", "Image 62", "Image 63", "Image 64" };

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Each onCreate run creates a new player; the ImageView05 handler releases the old one
		// before calling onCreate again.
		mp = MediaPlayer.create(getBaseContext(), R.raw.music);
		// Built here and captured by the tap handler, because the AutoCompleteTextView it feeds
		// exists only in the detail layout.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, imageNames);
 
		 
	
		
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new ImageAdapter(this));

		// The tap replaces the whole content view, so every later findViewById resolves against
		// R.layout.first.
		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// position is 0-based: tapping the fifth cell gives 4, shown as "Image 5" and "5".
				positionVal = position;
				setContentView(R.layout.first);
				AutoCompleteTextView AtextView = (AutoCompleteTextView) findViewById(R.id.AutoCom);
				AtextView.setAdapter(adapter);

				imageView1 = (ImageView) findViewById(R.id.ImageView01);
				imageView1.setImageResource(ImageAdapter.mThumbIds[position]);
				Playing();
				
				txt1 = (TextView) findViewById(R.id.TextView03);
				txt1.setText(imageNames[position]);
				txt2 = (TextView) findViewById(R.id.TextView02);
				String name = Integer.toString(positionVal + 1);
				txt2.setText(name);
				
				imageView9 = (ImageView) findViewById(R.id.ImageView09);
				// music_off is the icon while music plays; onClick swaps it to music when paused.
				imageView9.setImageResource(R.drawable.music_off); 
				
				imageView9.setOnClickListener(InspireME.this);
				imageView5 = (ImageView) findViewById(R.id.ImageView05);
				// Goes back to the grid by stopping and releasing the player, then rerunning
				// onCreate, which restores the main layout and makes a new player.
				imageView5.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						mp.stop();
						mp.release();
						onCreate(savedInstanceState);

					}
				});
				imageView7 = (ImageView) findViewById(R.id.ImageView07);
				imageView7.setOnClickListener(InspireME.this);
				imageView8 = (ImageView) findViewById(R.id.ImageView08);
				imageView8.setOnClickListener(InspireME.this);
				imageView6 = (ImageView) findViewById(R.id.ImageView06);
				imageView6.setOnClickListener(InspireME.this);
				imageView3 = (ImageView) findViewById(R.id.ImageView03);
				imageView3.setOnClickListener(InspireME.this);
				imageView4 = (ImageView) findViewById(R.id.ImageView04);
				imageView4.setOnClickListener(InspireME.this);
				button5 = (Button) findViewById(R.id.Button05);
				button5.setOnClickListener(InspireME.this);
			}
		});

	}

	public void onClick(View v) {
		if (v == imageView3) {
			AutoCompleteTextView AtextView = (AutoCompleteTextView) findViewById(R.id.AutoCom);
			Next();
			AtextView.setText("");
		} else if (v == imageView4) {
			AutoCompleteTextView AtextView = (AutoCompleteTextView) findViewById(R.id.AutoCom);
			Previous();
			AtextView.setText("");
		} else if (v == button5) {

			editText = (EditText) findViewById(R.id.AutoCom);

			int len = imageNames.length;

			// Any leading zeros, then 1 to 9 digits, so parseInt cannot overflow an int; "007"
			// parses to 7 and shows index 6.
			String expression = "^0*[0-9]{1,9}$";
			String ebox = editText.getText().toString();
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(ebox);
			if (matcher.matches()) {
				index = Integer.parseInt(ebox);
				// Converts the 1-based entry to an index; "0" becomes -1, fails the range check
				// and opens Alert.
				index = index - 1;
				int Arraylength = ImageAdapter.mThumbIds.length;
				if (index >= 0 && index < Arraylength) {
					imageView1 = (ImageView) findViewById(R.id.ImageView01);
					imageView1.setImageResource(ImageAdapter.mThumbIds[index]);
					txt1 = (TextView) findViewById(R.id.TextView03);
					txt1.setText(imageNames[index]);
					txt2 = (TextView) findViewById(R.id.TextView02);
					String name = Integer.toString(index + 1);
					txt2.setText(name);
					positionVal = index;

				} else {

					Alert();
				}

			} else {

				// Non-numeric input is matched against the names, trimmed and ignoring case: "
				// image 12 " selects index 11. The loop does not stop at a hit; with distinct
				// names at most one matches.
				notFound = true;
				for (int i = 0; i < len; i++) {

					final String imageName = imageNames[i];

					if (ebox.trim().equalsIgnoreCase(imageName.trim())) {

						notFound = false;
						imageView1 = (ImageView) findViewById(R.id.ImageView01);
						imageView1.setImageResource(ImageAdapter.mThumbIds[i]);
						txt1 = (TextView) findViewById(R.id.TextView03);
						txt1.setText(imageNames[i]);
						txt2 = (TextView) findViewById(R.id.TextView02);
						String name = Integer.toString(i + 1);
						txt2.setText(name);
						positionVal = i;
					}

				}
				if (notFound)

					Alert();

			}

		} else if (v == imageView6) {

			// 360 degrees redraws the image upright and 90 turns it, so repeated clicks alternate
			// between the two.
			if (changeOrientation) {
				changeOrientation = false;
				Rotate(positionVal, 360);

				vertic = false;
			} else {
				changeOrientation = true;
				Rotate(positionVal, 90);

				vertic = true;
			}

		} else if (v == imageView7) {
			Home();

		}

		else if (v == imageView8) {

			// Music is stopped before the activity closes.
			mp.stop();
			finish();

		} 
		else if (v == imageView9) {
			if (music) {
				imageView9.setImageResource(R.drawable.music);
				mp.pause();
				music = false;
			} else {
				imageView9.setImageResource(R.drawable.music_off);
				mp.start();

				music = true;
			}

		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back stops music and finishes, then still runs the checks below.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			mp.stop();
			finish();
		}
 
		
			// Volume keys and the up, down and center pad keys move the in-app volume step, not
			// the system volume.
			if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				ChangeVolume(1);
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				ChangeVolume(-1);
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
				ChangeVolume(1);
			}else if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
				ChangeVolume(1);
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
				ChangeVolume(-1);
				}else if (keyCode == KeyEvent.KEYCODE_POWER || keyCode == KeyEvent.KEYCODE_ENDCALL || keyCode == KeyEvent.KEYCODE_HOME) {
				mp.stop();
				}else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && findViewById(R.id.ImageView01) != null){ 
			     Next();  
			     }else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && findViewById(R.id.ImageView01) != null){ 
			     Previous();  
			     } 
		// Every key is reported as handled, so default key handling never runs.
		return true;
	}
	

	public void Previous() {
		// Wraps from the first image to the last: 0 becomes 64, then the decrement below gives 63.
		if (positionVal == 0) {
			positionVal = imageNames.length;

		} else
			previousVal = previousVal - 1;

		--positionVal;

		imageView1 = (ImageView) findViewById(R.id.ImageView01);
		imageView1.setImageResource(ImageAdapter.mThumbIds[positionVal]);
		txt1 = (TextView) findViewById(R.id.TextView03);
		txt1.setText(imageNames[positionVal]);
		txt2 = (TextView) findViewById(R.id.TextView02);
		String name = Integer.toString(positionVal + 1);
		txt2.setText(name);
		// Rotate redraws from the resource, so 0 degrees keeps the new image upright when the
		// toggle is off.
		if (vertic)

			Rotate(positionVal, 90);
		else
			Rotate(positionVal, 0);
	}

	public void Next() {
		// Wraps from the last index, 63, back to 0.
		if (positionVal == imageNames.length - 1) {
			positionVal = 0;
		} else
			positionVal = positionVal + 1;

		imageView1 = (ImageView) findViewById(R.id.ImageView01);
		imageView1.setImageResource(ImageAdapter.mThumbIds[positionVal]);
		txt1 = (TextView) findViewById(R.id.TextView03);
		txt1.setText(imageNames[positionVal]);
		txt2 = (TextView) findViewById(R.id.TextView02);
		String name = Integer.toString(positionVal + 1);
		txt2.setText(name);
		if (vertic)
			Rotate(positionVal, 90);
		else
			Rotate(positionVal, 0);
	}

	/**
	 * Shown when a search finds nothing; "yes" opens a web page through ACTION_VIEW in whatever
	 * app handles it, and the dialog cannot be dismissed without a choice.
	 */
	public void Alert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder
				.setMessage(
						"No Images Found! Would you like to go to the Home page of the Application?")
				.setCancelable(false)
				.setPositiveButton("yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent i = new Intent(Intent.ACTION_VIEW);
						String mStrNetworkItemUrl = "http://www.photo-gallery.example/";
						i.setData(Uri.parse(mStrNetworkItemUrl));
						startActivity(i);
					}
				});
		alertDialogBuilder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();

		alert.show();

	}

	/**
	 * Same dialog as Alert with a different message, used by the home button.
	 */
	public void Home() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder
				.setMessage(
						"Would you like to go to the Home page of the Application?")
				.setCancelable(false)
				.setPositiveButton("yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent i = new Intent(Intent.ACTION_VIEW);
						String mStrNetworkItemUrl = "http://www.photo-gallery.example/";
						i.setData(Uri.parse(mStrNetworkItemUrl));
						startActivity(i);
					}
				});
		alertDialogBuilder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();

		alert.show();

	}

	@SuppressWarnings("deprecation")
	private void Rotate(int positionVal, int degrees) {
		imageView1 = (ImageView) findViewById(R.id.ImageView01);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				ImageAdapter.mThumbIds[positionVal]);
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		Matrix mtx = new Matrix();

		mtx.postRotate(degrees); // degree => how much image rotate
		// With a 90 degree matrix the result swaps dimensions, so a 300x200 bitmap becomes
		// 200x300; true enables filtering while transforming.
		Bitmap rotatedBMP = Bitmap.createBitmap(bmp, 0, 0, width, height, mtx,
				true);
		BitmapDrawable bmd = new BitmapDrawable(rotatedBMP);

		imageView1.setImageDrawable(bmd);
	}

	private void ChangeVolume(int step) {
		// Clamps the step: 10 plus 1 stays 10, 0 minus 1 stays 0, and each step changes volume by
		// 0.1.
		count = Math.max(0, Math.min(count + step, 10));
		mp.setVolume(count / 10f, count / 10f);
	}

	public void Playing() {
		// The stored step is applied before start, so playback begins at the current level and
		// then loops.
		mp.setVolume(count / 10f, count / 10f);
		mp.start();
		mp.setLooping(true);
	}
}
