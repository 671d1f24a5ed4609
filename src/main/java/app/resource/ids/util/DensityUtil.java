/*
 * Converts a dp size to pixels for the given context by handing both values to CommonUtils.dpToPx.
 */
package app.resource.ids.util;

import android.content.Context;

import com.torteren.rogep.cerulean.utils.CommonUtils;

/**
 * Sizes in pixels under this package's name.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp(Context context, int dp) {
        return CommonUtils.dpToPx(context, dp);
    }
}
