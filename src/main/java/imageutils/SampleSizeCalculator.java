package imageutils;

/** Chooses the sample size of a decode whose longer side is then scaled down to a given width. */
public class SampleSizeCalculator {

	// The largest power of two that keeps the longer side at least reqWidth; 1 when the image is
	// no larger than reqWidth or its size is unknown. For example, 4000x3000 with 320 gives 8.
	public static int calculate(int outWidth, int outHeight, int reqWidth) {
		int longer = Math.max(outWidth, outHeight);
		int sampleSize = 1;
		while (reqWidth > 0 && longer / (sampleSize * 2) >= reqWidth) {
			sampleSize *= 2;
		}
		return sampleSize;
	}
}
