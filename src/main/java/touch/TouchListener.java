package touch;

import android.view.MotionEvent;

/** Receives the motion events of a touch. */
public interface TouchListener {

	void onMotion(MotionEvent event);
}
