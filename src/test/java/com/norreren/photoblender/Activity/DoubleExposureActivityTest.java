/*
 * Robolectric tests that drive the main screen and the crop, background and editing screens
 * through clicks, dispatched touches and direct onActivityResult calls, then check views, toasts,
 * started intents and written files. The screens pass layers, the selection and results through
 * static fields, so state set by one test would reach the next unless it is reset. place() feeds a
 * crop result under request code 5 to add a red layer, and touch() selects or drags it. The
 * Gallery provider answers content URIs for the load test, and the last test calls the image
 * helpers directly.
 */
package com.norreren.photoblender.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norreren.photoblender.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import imageutils.ExifRotationReader;
import imageutils.SampleSizeCalculator;

@RunWith(RobolectricTestRunner.class)
public class DoubleExposureActivityTest {

	/**
	 * Static fields survive from one activity, and one test, to the next. Clearing the selected
	 * layer, the panel flag and the chosen background gives each test the same start, and storage
	 * is mounted because picking and saving check it.
	 */
	@Before
	public void resetSharedState() {
		Double_Exposure_Activity.overlayView = null;
		Double_Exposure_Activity.panelHidden = true;
		Bageground_Selector.selectedIndex = 0;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void launcherStartsTheMainScreenWithTheChosenBackground() {
		// Set before launch, so the first screen already shows background 3 rather than the
		// default 0.
		Bageground_Selector.selectedIndex = 3;
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Double_Exposure_Activity activity = Robolectric.buildActivity(Double_Exposure_Activity.class, launch).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.footer).getVisibility());
		// Backgrounds are compared by their top-left pixel, the resource's against the one the
		// main image view shows.
		assertEquals(colorOf(activity.backgroundIds[3]), backgroundColor(activity));
	}

	@Test
	public void pickOpensTheChooserOnlyWithStorageMounted() {
		Double_Exposure_Activity activity = start().get();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		click(activity, R.id.camgal);
		// With storage unmounted, the click starts no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(activity, R.id.camgal);
		// Once storage is mounted, the click starts a chooser for result under request code 1,
		// titled with selectfrom and wrapping an ACTION_PICK for any image type.
		IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, chooser.requestCode);
		assertEquals(activity.getString(R.string.selectfrom),
				chooser.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
	}

	@Test
	public void loadWritesAnUprightCopyAtScreenWidthAndStartsTheCrop() throws Exception {
		Double_Exposure_Activity activity = start().get();
		// 800x600, red on the left and blue on the right, turned a quarter to the left as a
		// camera held upright stores it.
		Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		new Canvas(photo).drawRect(0, 0, 400, 600, red);
		File file = new File(activity.getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
		exif.saveAttributes();

		// A gallery's content URI: its provider gives the file's path in the "_data" column.
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		Uri picked = new Uri.Builder().scheme("content").authority("gallery")
				.appendQueryParameter("data", file.getPath()).build();
		// Request code 1 is the chooser's; its result leads straight on to the crop screen.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));

		IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
		// The loader starts the crop under request code 5 and hands over the path of its upright
		// copy, MUS.png in external storage, in the extra "uri".
		assertEquals(5, crop.requestCode);
		assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
		String path = crop.intent.getStringExtra("uri");
		assertEquals(new File(Environment.getExternalStorageDirectory(), "MUS.png").getPath(), path);
		// Sampled to 400x300, scaled to the 320 pixel wide screen, turned upright: red on top.
		Bitmap written = BitmapFactory.decodeFile(path);
		// The 800x600 photo is sampled by 2 to 400x300, since 800/4 = 200 falls below 320. Scaling
		// to width 320 gives 320x240, and the quarter turn clockwise swaps that to 240x320 and
		// carries the red left half to the top.
		assertEquals(240, written.getWidth());
		assertEquals(320, written.getHeight());
		// JPEG shifts colours, so the channels are checked against margins rather than exact
		// values.
		assertTrue(Color.red(written.getPixel(120, 40)) > 200 && Color.blue(written.getPixel(120, 40)) < 60);
		assertTrue(Color.blue(written.getPixel(120, 280)) > 200 && Color.red(written.getPixel(120, 280)) < 60);

		// A file URI that no provider answers: its own path is read.
		new File(path).delete();
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		assertEquals(path, shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("uri"));
		assertEquals(240, BitmapFactory.decodeFile(path).getWidth());

		// A row without "_data": the URI's own path is no photo, so the crop does not start on
		// the copy left from before.
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
		// Earlier calls already consumed the crops that were started, so null here means this
		// result started nothing.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void cropHandsOnTheFramedPartOrNothing() throws Exception {
		// A blank 200x100 PNG in the cache, passed by path in the same way the loader passes its
		// copy.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "MUS.png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Intent intent = new Intent().putExtra("uri", file.getPath());

		CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
		CropActivity.CropView view = crop.cropView;
		// Down near the top left corner, up at image point (50, 20); then near the bottom right
		// corner, up at (150, 80).
		drag(view, 5, 5, 50, 20);
		// Each down event already moves the nearest corners, to (5,5) and then to (190,95). The
		// moves then leave the frame at left 50, top 20, right 150 and bottom 80, which is 100x60.
		drag(view, 190, 95, 150, 80);
		click(crop, R.id.crop_done);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertEquals(100, CropActivity.croppedBitmap.getWidth());
		assertEquals(60, CropActivity.croppedBitmap.getHeight());

		// A fresh crop with no touches keeps the frame as the whole image.
		crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
		click(crop, R.id.crop_done);
		assertEquals(200, CropActivity.croppedBitmap.getWidth());
		assertEquals(100, CropActivity.croppedBitmap.getHeight());

		intent.putExtra("uri", new File(file.getParent(), "missing.png").getPath());
		crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
		// An unreadable path finishes the screen at once without setResult, so the result stays
		// RESULT_CANCELED.
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
	}

	@Test
	public void placedLayerIsFittedWithAPlainAndAFeatheredCopy() {
		Double_Exposure_Activity activity = start().get();
		// Wider than the screen: fitted to its width, 320x213, seek maximum 71, radius 35.
		RelativeLayout layer = place(activity, 600, 400);
		// The plain copy stays hidden, and select() hands its bitmap on as sourceBitmap. The
		// feathered copy is what shows, at image alpha 125.
		assertEquals(View.INVISIBLE, layer.getChildAt(0).getVisibility());
		assertEquals(320, bitmapOf(layer.getChildAt(0)).getWidth());
		assertEquals(213, bitmapOf(layer.getChildAt(0)).getHeight());
		ImageView feathered = (ImageView) layer.getChildAt(1);
		assertEquals(View.VISIBLE, feathered.getVisibility());
		assertEquals(125, feathered.getImageAlpha());
		assertEquals(71, Double_Exposure_Activity.blurSeek.getMax());
		assertEquals(35, Double_Exposure_Activity.blurSeek.getProgress());
		assertEquals("35", feathered.getContentDescription());
		// The centre stays opaque while the corner fades, which is the feathering.
		assertEquals(255, Color.alpha(bitmapOf(feathered).getPixel(160, 106)));
		assertTrue(Color.alpha(bitmapOf(feathered).getPixel(0, 0)) < 10);

		// Taller than the space above the bottom bar: fitted to that height.
		int space = 470 - activity.findViewById(R.id.forcalrel).getHeight();
		assertEquals(space, bitmapOf(place(activity, 300, 900).getChildAt(0)).getHeight());
	}

	@Test
	public void touchSelectsALayerAndDragMovesIt() {
		Double_Exposure_Activity activity = start().get();
		RelativeLayout wide = place(activity, 600, 400);
		RelativeLayout tall = place(activity, 300, 900);
		// Hidden first, so that its becoming visible can only come from the selection.
		Double_Exposure_Activity.deleteView.setVisibility(View.INVISIBLE);

		// Selecting the wide layer restores its seek maximum of 71 and radius of 35, even though
		// placing the tall layer afterwards set other values.
		touch(wide, MotionEvent.ACTION_DOWN, 10, 10);
		assertSame(wide.getChildAt(1), Double_Exposure_Activity.overlayView);
		assertSame(bitmapOf(wide.getChildAt(0)), Double_Exposure_Activity.sourceBitmap);
		assertEquals(View.VISIBLE, Double_Exposure_Activity.deleteView.getVisibility());
		assertEquals(71, Double_Exposure_Activity.blurSeek.getMax());
		assertEquals(35, Double_Exposure_Activity.blurSeek.getProgress());
		assertEquals("35", wide.getChildAt(1).getContentDescription());

		touch(tall, MotionEvent.ACTION_DOWN, 10, 10);
		// The tall layer is narrower than it is high, so its width is the shorter side and sets
		// the maximum; a new layer starts at half of that.
		int max = bitmapOf(tall.getChildAt(0)).getWidth() / 3;
		assertEquals(max, Double_Exposure_Activity.blurSeek.getMax());
		assertEquals(max / 2, Double_Exposure_Activity.blurSeek.getProgress());
		// touch() gives raw coordinates equal to x and y. With the layer at the origin, the down
		// at (10,10) stored that offset, so the move to (40,50) puts the layer at (30,40).
		touch(tall, MotionEvent.ACTION_MOVE, 40, 50);
		assertEquals(30, tall.getX(), 0);
		assertEquals(40, tall.getY(), 0);
		assertEquals(0, wide.getX(), 0);
	}

	@Test
	public void featherRedrawsOnlyTheSelectedLayer() {
		Double_Exposure_Activity activity = start().get();
		RelativeLayout first = place(activity, 600, 400);
		// Kept so the test can show below that feathering the second layer leaves the first
		// layer's bitmap object untouched.
		Bitmap firstFeathered = bitmapOf(first.getChildAt(1));
		RelativeLayout second = place(activity, 600, 400);
		touch(second, MotionEvent.ACTION_DOWN, 10, 10);

		// The seek's listener re-feathers only the layer selected last and records the radius in
		// that layer's content description.
		Double_Exposure_Activity.blurSeek.setProgress(10);
		assertEquals("10", second.getChildAt(1).getContentDescription());
		// A smaller radius leaves less of the edge faded.
		assertEquals(255, Color.alpha(bitmapOf(second.getChildAt(1)).getPixel(30, 30)));
		// A progress of 0 is raised to a radius of 1.
		Double_Exposure_Activity.blurSeek.setProgress(0);
		assertEquals("1", second.getChildAt(1).getContentDescription());
		assertSame(firstFeathered, bitmapOf(first.getChildAt(1)));
		assertEquals("35", first.getChildAt(1).getContentDescription());
	}

	@Test
	public void opacitySeekSetsTheSelectedLayersAlpha() {
		Double_Exposure_Activity activity = start().get();
		RelativeLayout layer = place(activity, 600, 400);
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		// This seek sets transparency: the alpha is 255 minus the progress, so 200 gives 55.
		Double_Exposure_Activity.alphaSeek.setProgress(200);
		assertEquals(55, ((ImageView) layer.getChildAt(1)).getImageAlpha());
	}

	@Test
	public void tutorialsStepOnOnlyAfterASeekIsUsed() {
		Double_Exposure_Activity activity = start().get();
		touch(place(activity, 600, 400), MotionEvent.ACTION_DOWN, 10, 10);
		View first = activity.findViewById(R.id.tutrel), second = activity.findViewById(R.id.tutrel1);
		// Tapping the first tutorial before any seek has been used leaves it shown.
		touch(first, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(View.VISIBLE, first.getVisibility());

		for (int seek : new int[] { R.id.seek, R.id.sideblur_seek }) {
			// Reshown each round, so each of the two seeks is checked on its own for moving the
			// tutorials on.
			first.setVisibility(View.VISIBLE);
			// A down and an up on the seek count as using it.
			touch(activity.findViewById(seek), MotionEvent.ACTION_DOWN, 60, 10);
			touch(activity.findViewById(seek), MotionEvent.ACTION_UP, 60, 10);
			touch(first, MotionEvent.ACTION_DOWN, 5, 5);
			assertEquals(View.INVISIBLE, first.getVisibility());
			assertEquals(View.VISIBLE, second.getVisibility());
			touch(second, MotionEvent.ACTION_DOWN, 5, 5);
			assertEquals(View.INVISIBLE, second.getVisibility());
		}
	}

	@Test
	public void opacityButtonTogglesThePanelOfASelectedLayer() {
		Double_Exposure_Activity activity = start().get();
		View panel = activity.findViewById(R.id.seek_rel);
		// With no layer selected, the button only shows the selectim toast and leaves the panel
		// hidden.
		click(activity, R.id.opacity);
		assertEquals(activity.getString(R.string.selectim), ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, panel.getVisibility());

		touch(place(activity, 600, 400), MotionEvent.ACTION_DOWN, 10, 10);
		// Once a layer is selected, each click flips the panel between visible and invisible.
		click(activity, R.id.opacity);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(activity, R.id.opacity);
		assertEquals(View.INVISIBLE, panel.getVisibility());
	}

	@Test
	public void chosenBackgroundShowsOnReturn() {
		ActivityController<Double_Exposure_Activity> controller = start();
		Double_Exposure_Activity activity = controller.get();
		click(activity, R.id.backs);
		// The backs button starts the selector, and building the selector from that intent runs it
		// as the app would.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		Bageground_Selector selector = Robolectric.buildActivity(Bageground_Selector.class, intent).setup().get();
		ViewGroup list = selector.findViewById(R.id.background_list);
		// One row per background id, which is 12 here.
		assertEquals(12, list.getChildCount());
		list.getChildAt(5).performClick();
		assertTrue(selector.isFinishing());
		// Pausing and resuming the main screen is what applies the index that the selector stored.
		controller.pause().resume();
		assertEquals(colorOf(activity.backgroundIds[5]), backgroundColor(activity));
	}

	@Test
	public void deleteRemovesTheSelectedLayer() {
		Double_Exposure_Activity activity = start().get();
		click(activity, R.id.delete);
		// The toast text is a literal here, not a string resource.
		assertEquals("Image Not Selected", ShadowToast.getTextOfLatestToast());

		RelativeLayout layer = place(activity, 600, 400);
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		// The panel is opened first so that the delete can be seen closing it, to GONE rather than
		// INVISIBLE.
		click(activity, R.id.opacity);
		click(activity, R.id.delete);
		// Delete empties the layer's RelativeLayout and clears the selection.
		assertEquals(0, layer.getChildCount());
		assertNull(Double_Exposure_Activity.overlayView);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.delete).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.seek_rel).getVisibility());
	}

	@Test
	public void doneCapturesTheCompositeForTheEditingScreen() {
		Double_Exposure_Activity activity = start().get();
		click(activity, R.id.done);
		// Done needs a selected layer; without one it shows selectim and starts nothing.
		assertEquals(activity.getString(R.string.selectim), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		touch(place(activity, 600, 400), MotionEvent.ACTION_DOWN, 10, 10);
		click(activity, R.id.done);
		// resultBitmap is the static hand-off that the editing screen reads.
		Bitmap result = Double_Exposure_Activity.resultBitmap;
		View content = activity.findViewById(R.id.rel);
		assertEquals(content.getWidth(), result.getWidth());
		assertEquals(content.getHeight(), result.getHeight());
		int background = colorOf(activity.backgroundIds[0]);
		// The point (160,400) lies below the 213-pixel-high layer, so it shows the background,
		// while (160,106) is the layer's centre.
		assertEquals(background, result.getPixel(160, 400));
		assertNotEquals(background, result.getPixel(160, 106));

		Intent intent = shadowOf(activity).getNextStartedActivity();
		ImageEditingActivity editing = Robolectric.buildActivity(ImageEditingActivity.class, intent).setup().get();
		assertSame(result, bitmapOf(editing.findViewById(R.id.result_image)));
		click(editing, R.id.save);
		// The toast is the saved string with the path appended, so cutting off the prefix formed
		// with an empty path leaves the file's path.
		String saved = ShadowToast.getTextOfLatestToast().substring(editing.getString(R.string.saved, "").length());
		Bitmap file = BitmapFactory.decodeFile(saved);
		assertEquals(result.getWidth(), file.getWidth());
		assertEquals(result.getHeight(), file.getHeight());
	}

	@Test
	public void backClosesTheScreen() {
		Double_Exposure_Activity activity = start().get();
		click(activity, R.id.back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void sampleSizeKeepsTheLongerSideAtLeastTheWidthAndRotationDefaultsToNone() {
		// 4000/8 = 500 is still at least 320 but 4000/16 = 250 is not, so the result is 8.
		// Orientation does not matter, since only the longer side is used.
		assertEquals(8, SampleSizeCalculator.calculate(4000, 3000, 320));
		assertEquals(8, SampleSizeCalculator.calculate(3000, 4000, 320));
		assertEquals(1, SampleSizeCalculator.calculate(300, 200, 320));
		// With unknown sizes of -1, -1/2 = 0 never passes the loop test, so the size stays 1.
		assertEquals(1, SampleSizeCalculator.calculate(-1, -1, 320));
		// A missing file makes ExifInterface throw an IOException, which reads as no turn.
		assertEquals(0, ExifRotationReader.readRotation("missing.jpg"));
	}

	private static ActivityController<Double_Exposure_Activity> start() {
		return Robolectric.buildActivity(Double_Exposure_Activity.class).setup();
	}

	// Hands a red image of the given size back from the crop screen and returns its new layer.
	private static RelativeLayout place(Double_Exposure_Activity activity, int width, int height) {
		// Request code 5 makes the main screen take CropActivity.croppedBitmap as a new layer.
		CropActivity.croppedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		CropActivity.croppedBitmap.eraseColor(Color.RED);
		activity.onActivityResult(5, Activity.RESULT_OK, new Intent());
		// Runs the tasks posted to the main looper, so the layer is in place before it is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup layers = activity.findViewById(R.id.rel1);
		// The newest layer is the last child of rel1.
		return (RelativeLayout) layers.getChildAt(layers.getChildCount() - 1);
	}

	private static void drag(CropActivity.CropView view, int fromX, int fromY, int toX, int toY) {
		// Image points become view points by the inverse of CropView's mapping: left plus x times
		// scale.
		touch(view, MotionEvent.ACTION_DOWN, view.left + fromX * view.scale, view.top + fromY * view.scale);
		touch(view, MotionEvent.ACTION_MOVE, view.left + toX * view.scale, view.top + toY * view.scale);
	}

	private static void touch(View view, int action, float x, float y) {
		// Down time and event time are 0 and there is no meta state; the raw coordinates equal x
		// and y.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static Bitmap bitmapOf(View view) {
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
	}

	private static int colorOf(int drawable) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
	}

	private static int backgroundColor(Double_Exposure_Activity activity) {
		return ((BitmapDrawable) activity.imageView.getBackground()).getBitmap().getPixel(0, 0);
	}

	// A gallery whose URIs carry the photo's path in the parameter "data", which a URI's own path
	// does not give. Without that parameter, its row has no "_data" column.
	public static final class Gallery extends ContentProvider {

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			String data = uri.getQueryParameter("data");
			// The second column is named _data only when the path is given, so a URI without it
			// yields a row in which the loader finds no path.
			MatrixCursor cursor = new MatrixCursor(new String[] { "_id", data == null ? "title" : "_data" });
			cursor.addRow(new Object[] { 1, data });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
