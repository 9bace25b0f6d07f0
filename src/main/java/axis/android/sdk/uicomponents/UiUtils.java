/*
 * Collects stateless static helpers that the screens call for device checks, resource lookups,
 * text and visibility, drawable tinting, scrolling, touch hit-tests, the soft keyboard and the
 * system bars. No helper keeps state between calls: each one reads the Context, view or window
 * passed in, and most return early on a null view. The setTextWithVisibility family funnels into
 * the three-argument form, so its rule that empty text hides the view applies to every text setter
 * here, including the colour and marker variants.
 */
package axis.android.sdk.uicomponents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action1;

import java.util.Locale;

/**
 * Small view and resource helpers shared by the screens.
 */
public final class UiUtils {
    /**
     * Compared with smallestScreenWidthDp, which does not change with rotation, so a phone turned
     * to landscape still does not count as a tablet.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private UiUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isRtl(Context context) {
        // Reads the direction from the resource configuration, which follows the locale, not from
        // any single view.
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static float getDimensionRes(Context context, @DimenRes int resId) {
        // Returns the raw float in pixels, unlike getPixelDimensionRes, which rounds to a whole
        // pixel size.
        return context.getResources().getDimension(resId);
    }

    public static int getPixelDimensionRes(Context context, @DimenRes int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int getIntegerRes(Context context, @IntegerRes int resId) {
        return context.getResources().getInteger(resId);
    }

    public static String getStringRes(Context context, @StringRes int resId, Object... formatArgs) {
        // formatArgs pass through as varargs; with none, the plain string comes back.
        return context.getString(resId, formatArgs);
    }

    /** The colour resource as "#RRGGBB". */
    public static String getColorResource(Context context, @ColorRes int resId) {
        return getHexFromColorResource(context, resId);
    }

    public static String getHexFromColorResource(Context context, @ColorRes int resId) {
        // Masking with 0xFFFFFF drops the alpha byte, so a translucent colour gives the same text
        // as its opaque form: 0x80FF0000 gives "#FF0000".
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(context, resId));
    }

    /** The string resource filled with the value. */
    public static String formatWithInt(Context context, int value, @StringRes int resId) {
        // The int becomes a single format argument, so the string resource needs a matching
        // placeholder such as %d.
        return context.getString(resId, value);
    }

    public static int getScreenWidth(Context context) {
        // Pixels of the current display metrics, in the current orientation, so width and height
        // swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform dimension up by name at run time. Where the name is not found, the id
        // is 0 and the height is reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static float pixelsFromDp(Context context, float dp) {
        // Example: at a display density of 2.0, 16 dp gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The gap that spreads the columns of items of the given width over the screen, less its margins. */
    public static int getItemSpacingPixels(Context context, @DimenRes int itemWidthRes, @DimenRes int marginRes,
                                           @IntegerRes int columnsRes) {
        // Example: screen 1080 px, margins 16 px each and three items of 320 px give free = 1080 -
        // 32 - 960 = 88, so the gap is 44 px. One column has no gap between items and gives 0, and
        // a negative free width is clamped to 0.
        int columns = getIntegerRes(context, columnsRes);
        int free = getScreenWidth(context) - 2 * getPixelDimensionRes(context, marginRes)
                - columns * getPixelDimensionRes(context, itemWidthRes);
        return columns > 1 ? Math.max(0, free / (columns - 1)) : 0;
    }

    /** Shows the text, or hides the view (GONE) when there is none. */
    public static void setTextWithVisibility(TextView textView, CharSequence text) {
        setTextWithVisibility(textView, text, false);
    }

    /** Like the two-argument form; keepSpace hides with INVISIBLE instead of GONE. */
    public static void setTextWithVisibility(TextView textView, CharSequence text, boolean keepSpace) {
        // A null view is ignored, so callers can pass optional views without checking them first.
        if (textView == null) {
            return;
        }
        textView.setText(text);
        // Empty means null or length 0. Text made only of spaces counts as present and is shown.
        textView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : keepSpace ? View.INVISIBLE : View.GONE);
    }

    /** Like the two-argument form, in the given text colour. */
    public static void setTextWithVisibility(TextView textView, CharSequence text, @ColorRes int textColorRes) {
        // The colour is applied before the text. A null view skips it, and the delegate then
        // returns at once.
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColorRes));
        }
        setTextWithVisibility(textView, text);
    }

    /** The text with a marker image after it, telling the text can be clicked. */
    public static void setTextWithVisibilityAndClickableMarker(TextView textView, CharSequence text, @DrawableRes int markerRes) {
        // With empty text no marker is added and the view is simply hidden.
        if (TextUtils.isEmpty(text)) {
            setTextWithVisibility(textView, text);
            return;
        }
        // Two spaces are appended and the image replaces the last one, leaving one space between
        // the text and the marker.
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append("  ");
        Drawable marker = ContextCompat.getDrawable(textView.getContext(), markerRes);
        // A missing drawable leaves the two spaces in place without an image.
        if (marker != null) {
            // The marker is a square as tall as the text size in px, so it scales with the font.
            int size = (int) textView.getTextSize();
            marker.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(marker), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setTextWithVisibility(textView, builder);
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * The string resource filled with the arguments as the view's description; important tells
     * whether accessibility services read the view.
     */
    public static void setContentDescription(boolean important, View view, @StringRes int resId, Object... formatArgs) {
        if (view == null) {
            return;
        }
        view.setContentDescription(view.getContext().getString(resId, formatArgs));
        // This method sets only YES or NO, so the view's own setting is replaced on every call.
        view.setImportantForAccessibility(important ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** The text of the string resource with the drawable on top, both in the colour. */
    public static void updateTextViewWithDrawable(Context context, @DrawableRes int drawableRes, @StringRes int textRes,
                                                  TextView textView, @ColorRes int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // mutate gives the drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            drawable = drawable.mutate();
            setColorFilter(drawable, color);
        }
        // The drawable goes in the top slot. A null drawable clears that slot.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        textView.setText(textRes);
        textView.setTextColor(color);
    }

    public static void setColorFilter(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's shape and alpha but replaces every colour with the given
        // one.
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /** Tints the progress with the "#RRGGBB" colour; an unparsable colour leaves it unchanged. */
    public static void setChannelProgressColor(ProgressBar progressBar, String color) {
        // A null bar or an empty colour string changes nothing.
        if (progressBar == null || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and some colour names. Anything else
            // throws IllegalArgumentException, which is caught below.
            progressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(Color.parseColor(color)));
        } catch (IllegalArgumentException e) {
            // not a colour
        }
    }

    public static void setRelativeLayoutRule(int verb, View view, boolean add) {
        // Only views inside a RelativeLayout carry these params; all other views are left alone.
        if (view != null && view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (add) {
                params.addRule(verb);
            } else {
                params.removeRule(verb);
            }
            // Setting the params back makes the view request a new layout, so the rule takes
            // effect.
            view.setLayoutParams(params);
        }
    }

    public static void setMenuItemTitle(MenuItem menuItem, @StringRes int titleRes) {
        if (menuItem != null) {
            menuItem.setTitle(titleRes);
        }
    }

    /** Sets the dialog width to the fraction (0-1) of the screen width. */
    public static void setDialogWidthPercentage(Dialog dialog, double percentage) {
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Example: a 1080 px screen and 0.9 give a dialog 972 px wide, and the height follows
            // the content. The width is computed once, at the time of this call.
            int width = (int) (getScreenWidth(dialog.getContext()) * percentage);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Calls back with true when the text needs more than maxLines lines; the text is then cut at
     * maxLines.
     */
    public static void checkTextViewLineCount(TextView textView, int maxLines, Action1<Boolean> callback) {
        // post runs the check after the pending layout pass, when getLineCount is known. Before
        // layout it returns 0.
        textView.post(() -> {
            boolean hasMoreLines = textView.getLineCount() > maxLines;
            if (hasMoreLines) {
                // When the text fits, nothing is changed, so any earlier limit on the view stays
                // as it was.
                textView.setMaxLines(maxLines);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // The callback runs on the UI thread in both cases, after any limit has been set.
            callback.call(hasMoreLines);
        });
    }

    public static void smoothScroll(Context context, RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Snaps the target to the start edge in a horizontal list; the vertical preference keeps
        // its default.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    public static boolean wasTouchInView(View view, int rawX, int rawY) {
        // Hidden or gone views never count as touched, even where they would lie on screen.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        // These are screen coordinates, which match a MotionEvent's getRawX and getRawY, not getX
        // and getY.
        view.getLocationOnScreen(location);
        // Rect.contains includes the left and top edges but excludes the right and bottom ones.
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(rawX, rawY);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view, the decor view supplies the window token of the same window.
        hideSoftKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void showSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state, so calling it while the keyboard is already
            // shown hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Draws the activity under a transparent status bar. */
    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // These flags lay the content out under the status bar, so a transparent bar colour is all
        // that is needed to show the content through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucentStatusBar(boolean translucent, Activity activity) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /** Full screen with the system bars hidden until the user swipes them in. */
    public static void hideSystemUi(View decorView) {
        // Sticky immersive mode shows the bars over the content for a while after a swipe. The
        // layout flags keep the content size stable when the bars appear.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static boolean isValidEmail(CharSequence email) {
        // Empty input fails before the pattern is tried. The match must cover the whole text, so a
        // leading space fails.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getLanguageTag(Locale locale) {
        // Gives a BCP 47 tag such as "en-US" with a hyphen, unlike Locale.toString, which uses an
        // underscore.
        return locale.toLanguageTag();
    }
}
