/*
 * Lets the user place a gallery photo as a soft-edged, semi-transparent layer over a chosen
 * background and export the composite. A gallery pick (request 1) is decoded downsampled to the
 * screen width, turned by its EXIF rotation, written to a fixed PNG and handed to CropActivity.
 * The crop result (request 5) is read from CropActivity's static bitmap, fitted to the screen, and
 * added to layersLayout as a container holding a hidden plain copy and a blur-masked copy at alpha
 * 125. The seek bars and the delete and done buttons act on the static overlayView; the seek
 * listeners assume it is non-null. Done snapshots contentLayout into the static resultBitmap and
 * opens ImageEditingActivity.
 */
package com.norreren.photoblender.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.norreren.photoblender.R;

import imageutils.ExifRotationReader;
import imageutils.SampleSizeCalculator;
import touch.TouchListener;
import touch.ViewTouchHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class Double_Exposure_Activity extends AppCompatActivity {

	/**
	 * Set to the running instance in onCreate; being static, it is one value shared by every
	 * instance and by other classes.
	 */
	public static Activity activity;
	public static SharedPreferences preferences;
	ProgressBar progressBar;

	RelativeLayout contentLayout;
	RelativeLayout layersLayout;
	public static RelativeLayout seekLayout;
	RelativeLayout bottomLayout;
	LinearLayout footerLayout;

	ImageView imageView;
	public static ImageView backView;
	public static ImageView doneView;
	public static ImageView deleteView;
	/**
	 * The layer the opacity, blur, delete and done actions work on; null means no image is
	 * selected, which the opacity, delete and done clicks check before acting.
	 */
	public static ImageView overlayView = null;

	public static Boolean panelOpen = true;
	/**
	 * True while the seek panel is hidden; the opacity click flips it, and delete and done set it
	 * back to true.
	 */
	public static Boolean panelHidden = true;

	public static LinearLayout cameraGalleryLayout;
	public static LinearLayout backgroundLayout;
	public static LinearLayout opacityLayout;

	public static SeekBar blurSeek;
	public static SeekBar alphaSeek;
	private static int defaultRadius = 110;
	/**
	 * The bitmap the blur seek bar re-masks from scratch on every progress change, so each radius
	 * is applied to the unmasked image rather than stacked.
	 */
	public static Bitmap sourceBitmap;
	public static Bitmap resultBitmap;

	private Bitmap croppedBitmap;
	SharedPreferences prefs, defaultPrefs;

	Animation fadeInAnimation, fadeOutAnimation;
	public static RelativeLayout tutorialRel;
	public static RelativeLayout tutorialRelTwo;

	/**
	 * Current edge blur; starts at 150 to match the initial blur seek progress, is replaced after
	 * a crop by half of a third of the shorter side, and follows the blur seek bar.
	 */
	int blurRadius = 150;
	private Uri pickedUri;

	TouchListener touchListener = new NoOpMotionListener();

	/**
	 * Kept in a field so the crop handler can detach it while it resets the bar's range and
	 * reattach it afterwards.
	 */
	SeekBar.OnSeekBarChangeListener blurSeekListener;

	/**
	 * Indexed by Bageground_Selector.selectedIndex in onResume, so that index must stay within
	 * these 12 entries.
	 */
	int backgroundIds[] = { R.drawable.bg11, R.drawable.bg14,R.drawable.bg15, R.drawable.bg17, R.drawable.bg21, R.drawable.bg22,
			R.drawable.bg29, R.drawable.bg31, R.drawable.bg35, R.drawable.bg36,
			R.drawable.bg37, R.drawable.bg41 };

	@Override
	@SuppressLint("ResourceType")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_photo_blender_two_layout);

		activity = this;

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		imageView = (ImageView) findViewById(R.id.image);
		cameraGalleryLayout = (LinearLayout) findViewById(R.id.camgal);
		backgroundLayout = (LinearLayout) findViewById(R.id.backs);
		opacityLayout = (LinearLayout) findViewById(R.id.opacity);
		doneView = (ImageView) findViewById(R.id.done);
		deleteView = (ImageView) findViewById(R.id.delete);
		backView = (ImageView) findViewById(R.id.back);
		bottomLayout = (RelativeLayout) findViewById(R.id.forcalrel);
		footerLayout = (LinearLayout) findViewById(R.id.footer);
		footerLayout.setVisibility(View.INVISIBLE);

		alphaSeek = (SeekBar) findViewById(R.id.seek);
		// A 0..255 range lets progress map straight onto an image alpha; AlphaSeekListener inverts
		// it, so the initial 125 would mean opacity 130.
		alphaSeek.setMax(255);
		alphaSeek.setProgress(125);

		blurSeek = (SeekBar) findViewById(R.id.sideblur_seek);
		// Provisional range and start; the crop handler replaces both with values derived from the
		// scaled image size.
		blurSeek.setMax(255);
		blurSeek.setProgress(blurRadius);

		contentLayout = (RelativeLayout) findViewById(R.id.rel);
		layersLayout = (RelativeLayout) findViewById(R.id.rel1);
		seekLayout = (RelativeLayout) findViewById(R.id.seek_rel);
		tutorialRel = (RelativeLayout) findViewById(R.id.tutrel);
		tutorialRelTwo = (RelativeLayout) findViewById(R.id.tutrel1);
		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				android.R.anim.fade_out);

		footerLayout.setVisibility(View.VISIBLE);
		footerLayout.startAnimation(fadeInAnimation);

		// All three fields refer to the default shared preferences.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		contentLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		// // ************* GALLERY PICKER *************-----------

		cameraGalleryLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				// The picker only opens when external storage is mounted, because the picked image
				// is later written there; otherwise the click does nothing.
				String state = Environment.getExternalStorageState();
				if (state.equals(Environment.MEDIA_MOUNTED)) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_PICK);
					Double_Exposure_Activity.this
							.startActivityForResult(
									Intent.createChooser(
											intent,
											getApplicationContext()
													.getString(
															R.string.selectfrom)),
									1);
				}

			}
		});

		// ----------*********** BACKGROUND CHANGER *************-------------

		backgroundLayout.setOnClickListener(new BackgroundClickListener(this));

		// ----------*********** ALPHA SEEK BUTTON -------------

		opacityLayout.setOnClickListener(new OpacityToggleClickListener(this));

		// ---------- ******* SEEKBAR LISTENER *************--------------

		alphaSeek.setOnSeekBarChangeListener(new AlphaSeekListener(this));
		// The assignment inside the call stores the listener for the detach and reattach in the
		// crop handler.
		blurSeek.setOnSeekBarChangeListener(blurSeekListener = new BlurSeekListener(this));

		// ---------- ******* BACK BUTTON LISTENER *************--------------

		backView.setOnClickListener(new BackClickListener(this));

		// ---------- ******* DELETE BUTTON LISTENER OVERLAY *************--------------

		deleteView.setOnClickListener(new DeleteClickListener(this));

		// ---------- ******* DONE BUTTON LISTENER OVERLAY *************--------------

		doneView.setOnClickListener(new DoneClickListener(this));
	}

	/**
	 * Re-masks sourceBitmap with the seek progress as radius and records that radius both in
	 * overlayView's content description and in blurRadius.
	 */
	final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

		final Double_Exposure_Activity activity;

		BlurSeekListener(Double_Exposure_Activity outer) {

			this.activity = outer;
		}

		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {

			// Each finished drag arms the two-step tutorial: a touch on the first panel swaps it
			// for the second, and a touch on the second hides it.
			tutorialRel
					.setOnTouchListener(new BlurSeekListener.BlurTutorialTouchListener(
							this));
		}

		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Progress 0 is raised to 1 because the blur mask filter's radius must be greater than
			// zero.
			if (progress == 0) {
				overlayView.setImageBitmap(applyBlurMask(sourceBitmap, 1));
				overlayView.setContentDescription("1");
				this.activity.blurRadius = 1;
			} else {
				overlayView.setImageBitmap(applyBlurMask(sourceBitmap,progress));
				overlayView.setContentDescription(String.valueOf(progress));
				this.activity.blurRadius = progress;
			}

		}

		final class BlurTutorialTouchListener implements View.OnTouchListener {

			final Double_Exposure_Activity.BlurSeekListener blurListener;

			public BlurTutorialTouchListener(BlurSeekListener listener) {

				this.blurListener = listener;
			}

			@Override
			public final boolean onTouch(View view, MotionEvent event) {
				tutorialRel.setVisibility(View.INVISIBLE);
				tutorialRelTwo.setVisibility(View.VISIBLE);
				tutorialRelTwo
						.setOnTouchListener(new BlurSeekListener.BlurTutorialTouchListener.BlurTutorialHideListener(
								this));

				return true;
			}

			/**
			 * Last tutorial step: only hides the second panel and consumes the touch.
			 */
			final class BlurTutorialHideListener implements
					View.OnTouchListener {

				final Double_Exposure_Activity.BlurSeekListener.BlurTutorialTouchListener tutorialTouch;

				public BlurTutorialHideListener(
						BlurTutorialTouchListener listener) {

					this.tutorialTouch = listener;
				}

				@Override
				public final boolean onTouch(View view, MotionEvent event) {
					tutorialRelTwo.setVisibility(View.INVISIBLE);
					return true;
				}
			}
		}
	}

	// ============================================================
	// noop listener
	// =============================================================
	final class NoOpMotionListener implements TouchListener {

		@Override
		public final void onMotion(MotionEvent event) {
			// Down, up and move are all ignored.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			}
		}
	}

	// =============================================================
	// blur mask: soft-edged rectangle inset by size, filled with the bitmap
	// =============================================================
	static Bitmap applyBlurMask(Bitmap map, int size) {
		Bitmap masked = Bitmap.createBitmap(map.getWidth(), map.getHeight(),
				map.getConfig());
		Canvas cv = new Canvas(masked);
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setMaskFilter(new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL));
		Path path = new Path();
		path.moveTo(size, size);
		path.lineTo(cv.getWidth() - size, size);
		path.lineTo(cv.getWidth() - size, cv.getHeight() - size);
		path.lineTo(size, cv.getHeight() - size);
		path.lineTo(size, size);
		path.close();
		cv.drawPath(path, p);
		// SRC_IN keeps the bitmap only where the blurred rectangle already painted alpha, so the
		// rectangle acts as a feathered mask.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		cv.drawBitmap(map, 0, 0, p);
		return masked;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks and crops are ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 1: {
			pickedUri = data.getData();
			Uri uri = pickedUri;
			Cursor cursor = getContentResolver().query(uri, null, null, null, null);
			String imagePath;
			// Without a cursor, a first row or a "_data" column, the URI's own path is used as the
			// file path. Otherwise it is read from the "_data" column of the first row.
			if (cursor == null) {
				imagePath = uri.getPath();
			} else {
				int column = cursor.getColumnIndex("_data");
				imagePath = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : uri.getPath();
				cursor.close();
			}

			// Fixed output path, overwritten on every pick and passed to CropActivity as the "uri"
			// extra.
			String filePath = Environment.getExternalStorageDirectory()
					+ "/MUS.png";
			Bitmap bitmap = null;
			try {
				DisplayMetrics displaymetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(
						displaymetrics);
				int height = displaymetrics.heightPixels;
				int width = displaymetrics.widthPixels;
				BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
				// The first decode reads only outWidth and outHeight, without allocating pixels,
				// so the sample size can be chosen before the real decode.
				bmpFactoryOptions.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, bmpFactoryOptions);

				BitmapFactory.Options bmpFactoryOptionsNew = new BitmapFactory.Options();
				bmpFactoryOptionsNew.inSampleSize = SampleSizeCalculator
						.calculate(bmpFactoryOptions.outWidth,
								bmpFactoryOptions.outHeight, width);
				bitmap = BitmapFactory.decodeFile(imagePath,
						bmpFactoryOptionsNew);

				Matrix matrix = new Matrix();

				// scale the longer side down to the screen width
				if ((bitmap.getWidth() > width)
						|| (bitmap.getHeight() > width)) {

					// Example: a 1600x1200 decode on a 1080-wide screen gives fRatio 1080/1600 =
					// 0.675, target 1080x810, and per-axis scales of 0.675. Both sides are
					// compared with the screen width, so height is also capped by it.
					float maxSide = width;
					int bitmapWidth = bitmap.getWidth();
					int bitmapHeight = bitmap.getHeight();
					float fRatio;

					BitmapFactory.Options options2 = new BitmapFactory.Options();

					if (bitmapHeight > bitmapWidth) {
						fRatio = maxSide / bitmapHeight;
					} else {
						fRatio = maxSide / bitmapWidth;
					}
					// The target size is rounded to whole pixels, then the per-axis scale is
					// recomputed from it, so the matrix lands each side on an integer size.
					options2.outWidth = (int) (bitmapWidth * fRatio + 0.5f);
					options2.outHeight = (int) (fRatio * bitmapHeight + 0.5f);

					float fBitRatio = ((float) options2.outWidth)
							/ bitmap.getWidth();
					float fBitRatio1 = ((float) options2.outHeight)
							/ bitmap.getHeight();

					matrix.postScale(fBitRatio, fBitRatio1);
				}

				// The EXIF rotation is applied only above API level 4; it is added after the
				// scale, so the matrix scales first and then rotates.
				if (Integer.parseInt(Build.VERSION.SDK) > Build.VERSION_CODES.DONUT) {
					int rotation = ExifRotationReader.readRotation(imagePath);
					if (rotation != 0) {
						matrix.postRotate(rotation);
					}
				}

				int newWidth = bitmap.getWidth();
				int newHeight = bitmap.getHeight();
				// Applies the scale and rotation in one pass with filtering; without a scale or
				// rotation the matrix is identity and the image keeps its decoded size.
				Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0,
						0, newWidth, newHeight, matrix, true);

				// The processed image is written to a fixed PNG on external storage. The crop
				// screen is not started if decoding or writing threw.
				FileOutputStream fOut = new FileOutputStream(filePath);
				resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100,
						fOut);
				fOut.close();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			} catch (Exception e) {

				e.printStackTrace();
				return;
			}
			// The crop result comes back under request code 5.
			Intent intent = new Intent(this, CropActivity.class);
			intent.putExtra("uri", filePath);
			startActivityForResult(intent, 5);
			break;
		}

		case 5:
			try {
				// The cropped image is taken from CropActivity's static field; any exception here,
				// a missing bitmap included, is printed and no layer is added.
				this.croppedBitmap = CropActivity.croppedBitmap;
				Bitmap bitmap = this.croppedBitmap;
				ImageView overlay = new ImageView(getApplicationContext());

				DisplayMetrics metrics=new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				float width = metrics.widthPixels;
				// The usable height is the screen height minus the bottom bar.
				float height = ((metrics.heightPixels) - bottomLayout.getHeight());
				float setWidth = bitmap.getWidth();
				float setHeight = bitmap.getHeight();
				float widthToHeight = setWidth/setHeight;
				float heightToWidth = setHeight/setWidth;

				// fit to the space above the bottom bar, otherwise to the screen width
				if (!(setWidth > width)
						&& ((setHeight > height) || (!(widthToHeight > 0.75f) && heightToWidth > 1.5f))) {
					// Example with a 1080-wide screen and 1600 px usable height: 800x1400 is not
					// wider than the screen, its width/height is 0.57 and height/width 1.75, so it
					// is fitted to height as 914x1600. A 1000x800 image fails every height test
					// and is fitted to width as 1080x864.
					setWidth = widthToHeight*height;
					setHeight = height;
				} else {
					setWidth = width;
					setHeight = heightToWidth*setWidth;
				}

				// The final false means no filtering, so scaling samples nearest pixels.
				Bitmap b = Bitmap.createScaledBitmap(bitmap, (int)setWidth, (int)setHeight, false);
				RelativeLayout rl = new RelativeLayout(getApplicationContext());

				// The plain scaled copy is added first and kept invisible; the visible layer is
				// the masked copy stacked above it.
				overlay.setImageBitmap(b);
				overlay.setVisibility(View.INVISIBLE);
				rl.addView(overlay);

				ImageView overlay2 = new ImageView(getApplicationContext());
				// Detaching stops setMax and setProgress from firing onProgressChanged, which
				// would re-mask sourceBitmap into overlayView.
				blurSeek.setOnSeekBarChangeListener(null);
				int width1 = b.getWidth();
				int height1 = b.getHeight();
				// The blur maximum is a third of the shorter side and starts at half of that.
				// Example: for 1080x864, max is 288 and the start radius is 144.
				if (height1 < width1) {
					blurSeek.setMax(height1 / 3);
					blurSeek.setProgress(height1 / 3 / 2);
					blurRadius = height1 / 3 / 2;
				} else {
					blurSeek.setMax(width1 / 3);
					blurSeek.setProgress(width1 / 3 / 2);
					blurRadius = width1 / 3 / 2;
				}
				overlay2.setImageBitmap(applyBlurMask(b, blurRadius));
				overlay2.setContentDescription("" + blurRadius);
				// Up to API 16 the int setAlpha sets image alpha; newer levels use setImageAlpha.
				// 125 of 255 is about half opacity, and AlphaSeekListener uses the same split.
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
					overlay2.setAlpha(125);
				} else {
					overlay2.setImageAlpha(125);
				}
				rl.addView(overlay2);
				overlay.setVisibility(View.INVISIBLE);
				blurSeek.setOnSeekBarChangeListener(blurSeekListener);
				rl.setOnTouchListener(new ViewTouchHandler());
				// Each crop adds a new container, and earlier layers stay in layersLayout.
				layersLayout.addView(rl);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Re-applied on every resume, so returning from the background selector shows the newly
		// chosen index.
		imageView.setBackgroundResource(backgroundIds[Bageground_Selector.selectedIndex]);
		contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		contentLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
	}

	/**
	 * Opens the background selector; its choice takes effect through onResume.
	 */
	final class BackgroundClickListener implements View.OnClickListener {

		final Double_Exposure_Activity activity;

		public BackgroundClickListener(Double_Exposure_Activity outer) {
	
			this.activity = outer;
		}

		@Override
		public final void onClick(View view) {
			activity.startActivity(new Intent(activity,
					Bageground_Selector.class));
		}
	}

	/**
	 * Shows or hides the seek panel, or shows a toast when no image is selected.
	 */
	final class OpacityToggleClickListener implements View.OnClickListener {

		final Double_Exposure_Activity activity;

		public OpacityToggleClickListener(Double_Exposure_Activity outer) {
			
			this.activity = outer;
		}

		@Override
		public final void onClick(View view) {
			if (overlayView == null) {
				Toast.makeText(
						activity.getApplicationContext(),
						activity.getResources()
								.getString(R.string.selectim), Toast.LENGTH_LONG)
						.show();
				return;
			}

			// The Boolean flag is auto-unboxed here and must not be null.
			if (panelHidden) {
				
				seekLayout.setVisibility(View.VISIBLE);
				panelHidden = false;
				panelOpen = true;
			} else {
				seekLayout.setVisibility(View.INVISIBLE);
				panelHidden = true;
			}
		}
	}

	final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

		final Double_Exposure_Activity activity;

		AlphaSeekListener(Double_Exposure_Activity outer) {

			this.activity = outer;
		}

		@Override
		public final void onStopTrackingTouch(SeekBar seekBar) {
			tutorialRel
					.setOnTouchListener(new AlphaSeekListener.AlphaTutorialTouchListener(
							this));

		}

		@Override
		public final void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {	
			// Inverted mapping: progress 0 gives full opacity 255 and progress 255 makes the layer
			// fully transparent.
			int opacity = alphaSeek.getMax() - progress;
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
				overlayView.setAlpha(opacity);
			} else {
				overlayView.setImageAlpha(opacity);
			}
		}

		/**
		 * Same two-step tutorial flow as the blur seek bar, armed after each opacity drag.
		 */
		final class AlphaTutorialTouchListener implements View.OnTouchListener {

			final AlphaSeekListener alphaListener;

			public AlphaTutorialTouchListener(AlphaSeekListener listener) {

				this.alphaListener = listener;
			}

			@Override
			public final boolean onTouch(View view, MotionEvent event) {

				tutorialRel.setVisibility(View.INVISIBLE);
				tutorialRelTwo.setVisibility(View.VISIBLE);
				tutorialRelTwo
						.setOnTouchListener(new AlphaSeekListener.AlphaTutorialTouchListener.AlphaTutorialHideListener(
								this));
				return true;
			}

			final class AlphaTutorialHideListener implements
					View.OnTouchListener {
				
				final Double_Exposure_Activity.AlphaSeekListener.AlphaTutorialTouchListener tutorialTouch;
			
				public AlphaTutorialHideListener(
						AlphaTutorialTouchListener listener) {
				
					this.tutorialTouch = listener;
				}

				@Override
				public final boolean onTouch(View view, MotionEvent event) {
					tutorialRelTwo.setVisibility(View.INVISIBLE);
					return true;
				}
			}
		}
	}

	/**
	 * Clears the selected layer: empties its bitmap, removes every child of its container along
	 * with the container's touch listener, and resets the panel state. The emptied container stays
	 * in layersLayout.
	 */
	final class DeleteClickListener implements View.OnClickListener {
		
		final Double_Exposure_Activity activity;
		
		public DeleteClickListener(Double_Exposure_Activity outer) {
					this.activity = outer;
		}

		@Override
		public final void onClick(View view) {

			if (overlayView == null) {

				Toast.makeText(activity, "Image Not Selected",
						Toast.LENGTH_SHORT).show();
			}
			if (overlayView != null) {

				overlayView.setImageBitmap(null);
				// The overlay's parent must be a RelativeLayout, or the cast throws.
				RelativeLayout parent = (RelativeLayout) overlayView.getParent();
				parent.removeAllViews();
				parent.setOnTouchListener(null);
				overlayView = null;
				deleteView.setVisibility(View.INVISIBLE);
				seekLayout.setVisibility(View.GONE);
				panelHidden = true;
				
			}
		}
	}

	final class BackClickListener implements View.OnClickListener {
		
		final Double_Exposure_Activity activity;
		
		public BackClickListener(Double_Exposure_Activity outer) {

			this.activity = outer;
		}

		@Override
		public final void onClick(View view) {
			this.activity.finish();
		}
	}

	/**
	 * Captures the composite shown in contentLayout and opens the editing screen with it.
	 */
	final class DoneClickListener implements View.OnClickListener {
		
		final Double_Exposure_Activity activity;
		
		public DoneClickListener(Double_Exposure_Activity outer) {

			this.activity = outer;
		}

		@Override
		public final void onClick(View view) {
			
			if (Double_Exposure_Activity.overlayView == null) {
							Toast.makeText(
									activity.getApplicationContext(),
									activity.getResources()
											.getString(R.string.selectim),
									Toast.LENGTH_LONG).show();
							return;
						}
			
			// Cleared first so a stale composite is not left in the static field if the capture
			// fails.
			Double_Exposure_Activity.resultBitmap = null;

			Double_Exposure_Activity.seekLayout.setVisibility(View.GONE);
			Double_Exposure_Activity.panelHidden = true;

			Bitmap drawingBitmap = null;
			// The snapshot is taken between enabling and disabling the drawing cache, because the
			// cache exists only while enabled.
			this.activity.contentLayout.setDrawingCacheEnabled(true);
			drawingBitmap = Bitmap.createBitmap(this.activity.contentLayout
					.getDrawingCache());
			this.activity.contentLayout.setDrawingCacheEnabled(false);
			// Stored in the static field before the editing screen starts.
			Double_Exposure_Activity.resultBitmap = drawingBitmap;

			activity.startActivity(new Intent(this.activity, ImageEditingActivity.class));	
		}
	}

}
