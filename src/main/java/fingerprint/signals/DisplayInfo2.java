/*
 * Reports the screen size for the ScreenSize type, using the pixel width and height from the
 * context's display metrics.
 */
package fingerprint.signals;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.Serializable;

public final class DisplayInfo2 extends CommonRepository {
    public final Context context;

    public DisplayInfo2(Context context) {
        super(zone.bi.mobile.fingerprint.api.InfoType.ScreenSize);
        this.context = context;
    }

    @Override
    public final Serializable fetch() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The two numbers are joined with no separator, so 1080 by 2400 gives "10802400".
        return "" + metrics.widthPixels + "" + metrics.heightPixels;
    }
}
