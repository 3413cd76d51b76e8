/*
 * Shows Double_Exposure_Activity.resultBitmap, the static composite that the main screen's Done
 * leaves behind. On Save it writes that bitmap to a new PNG in the external storage root and
 * reports the path, or the exception, in a toast.
 */
package com.norreren.photoblender.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.norreren.photoblender.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shows the composite that Done hands on, and saves it as a PNG file on external storage. */
public class ImageEditingActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_editing_layout);
		((ImageView) findViewById(R.id.result_image))
				.setImageBitmap(Double_Exposure_Activity.resultBitmap);
		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The millisecond timestamp gives each save its own name, so repeated saves do not
				// overwrite one another.
				File file = new File(Environment.getExternalStorageDirectory(), "blend_"
						+ System.currentTimeMillis() + ".png");
				try {
					FileOutputStream out = new FileOutputStream(file);
					Double_Exposure_Activity.resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
					// The path ends the toast text; the test recovers it by cutting off the saved
					// string formatted with an empty path.
					Toast.makeText(ImageEditingActivity.this,
							getString(R.string.saved, file.getPath()), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(ImageEditingActivity.this, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
