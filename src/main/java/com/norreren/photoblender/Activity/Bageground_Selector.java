/*
 * Lists the main screen's backgrounds as full-width rows, one per id in
 * Double_Exposure_Activity.backgroundIds, which it reaches through the static
 * Double_Exposure_Activity.activity. A tap stores that row's index in the static selectedIndex and
 * closes this screen, so the choice outlives this activity for the main screen to read.
 */
package com.norreren.photoblender.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norreren.photoblender.R;

/** Shows the main screen's backgrounds; the one tapped becomes its background. */
public class Bageground_Selector extends AppCompatActivity {

	// Index into Double_Exposure_Activity.backgroundIds.
	public static int selectedIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.background_selector_layout);
		LinearLayout list = (LinearLayout) findViewById(R.id.background_list);
		int[] ids = ((Double_Exposure_Activity) Double_Exposure_Activity.activity).backgroundIds;
		// 96 density-independent pixels turned into real pixels; for example, 192 at density 2.
		int height = (int) (96 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < ids.length; i++) {
			final int index = i;
			ImageView view = new ImageView(this);
			view.setBackgroundResource(ids[i]);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedIndex = index;
					finish();
				}
			});
			list.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, height);
		}
	}
}
