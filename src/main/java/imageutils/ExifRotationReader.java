package imageutils;

import android.media.ExifInterface;

import java.io.IOException;

/** Reads how far a photo must be turned to stand upright, from its EXIF orientation. */
public class ExifRotationReader {

	// Degrees clockwise: 90, 180 or 270, and 0 for a normal orientation, no tag, or a file that
	// cannot be read.
	public static int readRotation(String path) {
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
