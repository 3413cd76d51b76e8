/*
 * Resolves the launcher activity from the package manager's launch intent, loads that class by
 * name and runs it through create, start and resume under Robolectric. It then draws the window's
 * decor view into a bitmap of the same size and writes it out as a PNG.
 */
package com.norreren.photoblender;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The app's start: launches the manifest's launcher activity under Robolectric and writes its
 * window to target/screen.png. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent()
				.getClassName()).asSubclass(Activity.class), intent).setup().get();
		View window = activity.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(screen));
		// The path is relative to the working directory, and FileOutputStream throws if target
		// does not exist.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/screen.png");
	}
}
