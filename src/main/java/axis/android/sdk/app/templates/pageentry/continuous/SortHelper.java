/*
 * Turns a sort option into the text shown for it, read from string resources. getSortText is
 * static and needs only a Context. getInstance builds a new, stateless instance on each call.
 */
package axis.android.sdk.app.templates.pageentry.continuous;

import android.content.Context;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.listdetail.SortFilterType;
import axis.android.sdk.common.log.AxisLogger;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

public class SortHelper {

    private SortHelper() {
    }

    public static SortHelper getInstance() {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.continuous.SortHelper", "getInstance", null);
        return new SortHelper();
    }

    /**
     * Six sort options have their own label. Any other option logs a warning and gets the default
     * sort label; for example, DEFAULT logs "SortFilterType : DEFAULT not supported" and returns
     * txt_spn_sort_default. A null option makes the switch throw a NullPointerException.
     */
    public static String getSortText(SortFilterType sortFilterType, Context context) {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.continuous.SortHelper", "getSortText", new Object[]{sortFilterType, context});
        int resId;

        switch (sortFilterType) {
            case A_TO_Z:
                resId = R.string.txt_order_by_type_a_to_z;
                break;
            case Z_TO_A:
                resId = R.string.txt_order_by_type_z_to_a;
                break;
            case LATEST_ADDED:
                resId = R.string.txt_order_by_type_latest_added;
                break;
            case OLDEST_ADDED:
                resId = R.string.txt_order_by_type_oldest_added;
                break;
            case LATEST_RELEASE:
                resId = R.string.txt_order_by_type_latest_release;
                break;
            case OLDEST_RELEASE:
                resId = R.string.txt_order_by_type_oldest_release;
                break;
            default:
                AxisLogger.instance().w(MessageFormat.format("SortFilterType : {0} not supported", sortFilterType));
                resId = R.string.txt_spn_sort_default;
                break;
        }

        // The text comes from the given context's resources, so it follows that context's locale.
        return context.getResources().getString(resId);
    }
}
