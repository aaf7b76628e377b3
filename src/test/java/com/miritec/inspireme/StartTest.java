/*
 * Starts the app the way the launcher would: it builds the activity named by the package's launch
 * intent and checks its grid. The grid must use ImageAdapter with 64 items, and the last cell must
 * show image64.
 */
package com.miritec.inspireme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launcherOpensTheGridOf64Thumbnails() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.miritec.inspireme");
		// The class comes from the launch intent's component, so the test follows whichever
		// activity the manifest sets as the launcher.
		Class<? extends Activity> main = (Class<? extends Activity>) Class
				.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(ImageAdapter.class, grid.getAdapter().getClass());
		assertEquals(64, grid.getAdapter().getCount());
		// Position 63 is the last cell, and a null convertView forces a new ImageView.
		ImageView last = (ImageView) grid.getAdapter().getView(63, null, grid);
		assertEquals(R.drawable.image64, shadowOf(last.getDrawable()).getCreatedFromResId());
	}
}
