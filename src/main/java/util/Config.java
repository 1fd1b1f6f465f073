package util;

import com.normerio.memecreator.R;

/**
 * Values shared by the screens.
 */
public class Config {

    // Background drawables offered by BackgroundActivity, named bkg + index like AdapterIcons expects.
    public static final int[] BKG_LIST = {
            R.drawable.bkg0, R.drawable.bkg1, R.drawable.bkg2,
            R.drawable.bkg3, R.drawable.bkg4, R.drawable.bkg5
    };

    // Result code of a picked background; differs from RESULT_OK (-1) and RESULT_CANCELED (0).
    public static final int REQUEST_BK = 101;
}
