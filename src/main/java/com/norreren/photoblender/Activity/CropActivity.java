package com.norreren.photoblender.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.norreren.photoblender.R;

/**
 * Shows the image at the path in the extra "uri" with a frame over it. Confirming hands the
 * framed part on in croppedBitmap with RESULT_OK; back leaves with no result.
 */
public class CropActivity extends AppCompatActivity {

	public static Bitmap croppedBitmap;

	CropView cropView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
		// A path that holds no image, such as a copy that was not fully written, gives no result.
		if (bitmap == null) {
			finish();
			return;
		}
		setContentView(R.layout.crop_layout);
		cropView = new CropView(this, bitmap);
		((FrameLayout) findViewById(R.id.crop_frame)).addView(cropView);
		findViewById(R.id.crop_done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Rect frame = cropView.frame;
				croppedBitmap = Bitmap.createBitmap(cropView.bitmap, frame.left, frame.top,
						frame.width(), frame.height());
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	// The image fitted and centred in the view. The frame, at first the whole image, is kept in
	// the image's own pixels; the corner nearest to where a touch goes down follows the finger.
	static final class CropView extends View {

		final Bitmap bitmap;
		final Rect frame;
		final Paint paint = new Paint();
		float scale, left, top;
		boolean movesLeft, movesTop;

		CropView(Context context, Bitmap bitmap) {
			super(context);
			this.bitmap = bitmap;
			frame = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			paint.setStyle(Paint.Style.STROKE);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
			left = (w - bitmap.getWidth() * scale) / 2;
			top = (h - bitmap.getHeight() * scale) / 2;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.translate(left, top);
			canvas.scale(scale, scale);
			canvas.drawBitmap(bitmap, 0, 0, null);
			// White on black, so that the frame shows on any image.
			paint.setColor(Color.BLACK);
			paint.setStrokeWidth(6 / scale);
			canvas.drawRect(frame, paint);
			paint.setColor(Color.WHITE);
			paint.setStrokeWidth(2 / scale);
			canvas.drawRect(frame, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int x = Math.round((event.getX() - left) / scale);
			int y = Math.round((event.getY() - top) / scale);
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				movesLeft = Math.abs(x - frame.left) < Math.abs(x - frame.right);
				movesTop = Math.abs(y - frame.top) < Math.abs(y - frame.bottom);
			}
			// The frame stays on the image and keeps at least one pixel each way.
			if (movesLeft) {
				frame.left = Math.max(0, Math.min(x, frame.right - 1));
			} else {
				frame.right = Math.min(bitmap.getWidth(), Math.max(x, frame.left + 1));
			}
			if (movesTop) {
				frame.top = Math.max(0, Math.min(y, frame.bottom - 1));
			} else {
				frame.bottom = Math.min(bitmap.getHeight(), Math.max(y, frame.top + 1));
			}
			invalidate();
			return true;
		}
	}
}
