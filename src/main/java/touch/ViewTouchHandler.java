package touch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norreren.photoblender.Activity.Double_Exposure_Activity;

/**
 * Set on a layer's RelativeLayout: a finger down selects the layer for the other controls, and
 * dragging moves it.
 */
public class ViewTouchHandler implements View.OnTouchListener {

	// The finger's position relative to the layer's while it drags the layer.
	private float offsetX, offsetY;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			select((RelativeLayout) view);
			offsetX = event.getRawX() - view.getX();
			offsetY = event.getRawY() - view.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			view.setX(event.getRawX() - offsetX);
			view.setY(event.getRawY() - offsetY);
			break;
		}
		return true;
	}

	// Child 0 of a layer is its plain copy, child 1 its feathered copy, which keeps its radius
	// in its content description.
	private static void select(RelativeLayout layer) {
		ImageView feathered = (ImageView) layer.getChildAt(1);
		Bitmap plain = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
		Double_Exposure_Activity.overlayView = feathered;
		Double_Exposure_Activity.sourceBitmap = plain;
		Double_Exposure_Activity.deleteView.setVisibility(View.VISIBLE);
		// The radius is read first: a lower maximum moves the progress, and the seek's listener
		// then re-feathers this layer with the moved value until setProgress restores it.
		int radius = Integer.parseInt(feathered.getContentDescription().toString());
		Double_Exposure_Activity.blurSeek.setMax(Math.min(plain.getWidth(), plain.getHeight()) / 3);
		Double_Exposure_Activity.blurSeek.setProgress(radius);
	}
}
