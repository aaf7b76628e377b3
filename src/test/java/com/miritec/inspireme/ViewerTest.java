/*
 * Drives InspireME through Robolectric. Before each test a new activity is set up, and tests open
 * an image by clicking a grid cell. They then tap views by id or send key events and check the
 * title, number, shown bitmap, icons, dialogs, started intents and MediaPlayer state through
 * shadows. answer() checks and presses the latest alert dialog, then idles the main looper so its
 * effects are visible before the next assertion.
 */
package com.miritec.inspireme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

	private InspireME activity;

	@Before
	public void start() {
		// the stand-in player knows the music file, as a device's decoder would
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setupActivity runs create, start and resume, so the views exist before any lookup.
		activity = Robolectric.setupActivity(InspireME.class);
	}

	private void open(int position) {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// The position is also passed as the id, matching ImageAdapter.getItemId.
		grid.performItemClick(null, position, position);
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
	}

	private void key(int keyCode) {
		// Calls onKeyDown directly, so only the activity's own key handling is exercised.
		activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertShownSize(int width, int height) {
		// Reads the shown bitmap itself, so a rotation can be checked as swapped width and height.
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ImageView01)).getDrawable()).getBitmap();
		assertEquals(width, shown.getWidth());
		assertEquals(height, shown.getHeight());
	}

	private int icon(int id) {
		// getCreatedFromResId gives the resource the drawable was loaded from, so it can be
		// compared with R.drawable constants.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Checks the dialog on show has the message, then presses its button. */
	private void answer(String message, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Only the start of the message is matched, so it may carry more text.
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith(message));
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertHomePageOpened() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.photo-gallery.example/", intent.getDataString());
	}

	@Test
	public void tappingAThumbnailOpensItWithMusic() {
		// Position 11 is the twelfth thumbnail.
		open(11);
		assertEquals(R.drawable.image12, icon(R.id.ImageView01));
		assertEquals("Image 12", text(R.id.TextView03));
		assertEquals("12", text(R.id.TextView02));
		assertTrue(activity.mp.isPlaying());
		assertTrue(activity.mp.isLooping());
		AutoCompleteTextView search = (AutoCompleteTextView) activity.findViewById(R.id.AutoCom);
		assertEquals(64, search.getAdapter().getCount());
		assertEquals("Image 64", search.getAdapter().getItem(63));
	}

	@Test
	public void nextAndPreviousWrapEmptyTheSearchAndKeepTheTurn() {
		open(63);
		((TextView) activity.findViewById(R.id.AutoCom)).setText("7");
		// From image 64, next wraps to image 1 and must also clear the search text.
		tap(R.id.ImageView03);
		assertEquals("Image 1", text(R.id.TextView03));
		assertEquals("1", text(R.id.TextView02));
		assertEquals("", text(R.id.AutoCom));
		tap(R.id.ImageView04);
		assertEquals("Image 64", text(R.id.TextView03));
		// The left and right arrow keys act like previous and next, with the same wrap.
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals("Image 1", text(R.id.TextView03));
		key(KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals("64", text(R.id.TextView02));

		tap(R.id.ImageView06);
		tap(R.id.ImageView03);
		assertEquals("Image 1", text(R.id.TextView03));
		// The image is still turned after moving to the next one, so the 85 by 170 size carries
		// over.
		assertShownSize(85, 170);
	}

	@Test
	public void findShowsByNumberOrNameElseOffersTheHomePage() {
		open(0);
		TextView search = (TextView) activity.findViewById(R.id.AutoCom);
		search.setText("12");
		tap(R.id.Button05);
		assertEquals("Image 12", text(R.id.TextView03));
		// Surrounding spaces and lower case are expected to be accepted.
		search.setText(" image 40 ");
		tap(R.id.Button05);
		assertEquals("40", text(R.id.TextView02));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		tap(R.id.ImageView03);
		assertEquals("Image 41", text(R.id.TextView03));

		// Each case must fail: 0 and 65 lie outside 1 to 64, 99999999999 exceeds the int range,
		// Image 99 does not exist, and the empty text matches nothing. Declining each time leaves
		// Image 41 shown.
		for (String wrong : new String[] { "0", "65", "99999999999", "Image 99", "" }) {
			search.setText(wrong);
			tap(R.id.Button05);
			answer("No Images Found!", AlertDialog.BUTTON_NEGATIVE);
			assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertEquals("Image 41", text(R.id.TextView03));
		}
		// The search is still empty from the last case, so find fails again; this time the
		// positive button opens the home page.
		tap(R.id.Button05);
		answer("No Images Found!", AlertDialog.BUTTON_POSITIVE);
		assertHomePageOpened();
	}

	@Test
	public void rotateTurnsTheImageAndBackUpright() {
		open(4);
		tap(R.id.ImageView06);
		assertShownSize(85, 170);
		tap(R.id.ImageView06);
		assertShownSize(170, 85);
	}

	@Test
	public void homeAsksBeforeOpeningTheHomePage() {
		open(0);
		tap(R.id.ImageView07);
		answer("Would you like to go to the Home page", AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Declining must not start any activity.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		tap(R.id.ImageView07);
		answer("Would you like to go to the Home page", AlertDialog.BUTTON_POSITIVE);
		assertHomePageOpened();
	}

	@Test
	public void imageListStopsTheMusicAndShowsTheGridAgain() {
		open(0);
		// Keeps the first player, because the field is expected to hold a new one after the image
		// reopens.
		android.media.MediaPlayer first = activity.mp;
		tap(R.id.ImageView05);
		assertFalse(first.isPlaying());
		// END means the player was released, not just paused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertNotNull(activity.findViewById(R.id.gridview));
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		key(KeyEvent.KEYCODE_DPAD_LEFT);
		open(4);
		assertEquals("Image 5", text(R.id.TextView03));
		assertTrue(activity.mp.isPlaying());
	}

	@Test
	public void musicButtonPausesAndPlaysAgain() {
		open(0);
		tap(R.id.ImageView09);
		assertFalse(activity.mp.isPlaying());
		// The icon shows music while paused and music_off while playing.
		assertEquals(R.drawable.music, icon(R.id.ImageView09));
		tap(R.id.ImageView09);
		assertTrue(activity.mp.isPlaying());
		assertEquals(R.drawable.music_off, icon(R.id.ImageView09));
	}

	@Test
	public void closeAndBackStopTheMusicAndFinish() {
		open(0);
		tap(R.id.ImageView08);
		assertFalse(activity.mp.isPlaying());
		assertTrue(activity.isFinishing());

		// Sets up a second activity so the back key is checked on its own.
		start();
		open(0);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(activity.mp.isPlaying());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void volumeKeysRaiseAndLowerTheVolumeInTenths() {
		open(0);
		ShadowMediaPlayer player = shadowOf(activity.mp);
		key(KeyEvent.KEYCODE_VOLUME_UP);
		// Raising at full volume stays at 1, which shows the upper bound.
		assertEquals(1f, player.getLeftVolume(), 0f);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		key(KeyEvent.KEYCODE_DPAD_UP);
		// Down then up on the directional pad cancel out, so one volume-down step leaves 0.9; the
		// tolerance allows for float rounding.
		assertEquals(0.9f, player.getRightVolume(), 1e-6f);
		for (int press = 0; press < 12; press++)
			key(KeyEvent.KEYCODE_VOLUME_DOWN);
		// Twelve steps down from 0.9 stop at 0 rather than going negative.
		assertEquals(0f, player.getLeftVolume(), 0f);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		tap(R.id.ImageView05);
		open(1);
		// After the center key, leaving the image and opening another, the new player is expected
		// to start at 0.1.
		assertEquals(0.1f, shadowOf(activity.mp).getLeftVolume(), 1e-6f);
	}
}
