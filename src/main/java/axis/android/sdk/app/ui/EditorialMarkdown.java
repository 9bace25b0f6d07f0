/*
 * Builds the stylesheet for the markdown view on top of the library's Github style. It registers
 * two asset fonts, then adds rules for the body, headings, list items and blockquotes. Colours and
 * text sizes come from app resources read through the passed Context. All of this runs in the
 * constructor, so each instance holds the resource values that applied when it was built.
 */
package axis.android.sdk.app.ui;

import android.content.Context;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.UiUtils;

import br.tiagohm.markdownview.css.styles.Github;

public class EditorialMarkdown extends Github {
    private static final String KEY_CONDENSED = "condensed";
    private static final String KEY_ITALIC = "italic";
    private static final String KEY_FONT_SIZE = "font-size:";
    /**
     * Prefix for font sources in the app's assets folder; each call site adds the file path and
     * the closing parenthesis.
     */
    private static final String KEY_FONT_FACE_SOURCE_URL = "url(file:///android_asset/";

    public EditorialMarkdown(Context context) {

        addFontFace("DRPublikBold",
                KEY_CONDENSED,
                KEY_ITALIC,
                "bold",
                KEY_FONT_FACE_SOURCE_URL + "fonts/drpublik_bold.otf)");

        addFontFace("DRPublikRegular",
                KEY_CONDENSED,
                KEY_ITALIC,
                "bold",
                KEY_FONT_FACE_SOURCE_URL + "fonts/drpublik_regular.otf)");

        // Dimension values are appended straight after the font-size key, so the h1 rule reads
        // font-size: followed by the ed2_txt_size_h1 value in whatever form getDimensionRes
        // returns it.
        addRule("body",
                "background-color:transparent ",
                "margin-left:-14px",
                KEY_FONT_SIZE + " " + UiUtils.getDimensionRes(context, R.dimen.ed2_txt_size_body),
                "margin-bottom:0px",
                "padding:0px",
                "font-family:DRPublikRegular"

        );

        addRule("h1,h2,h3",
                "font-weight:bold",
                "font-family:DRPublikBold");

        addRule("h4",
                "font-weight:normal");

        // Every heading level gets black text and a 1.45 line height, while only h1 to h3 use the
        // bold face above.
        addRule("h1,h2,h3,h4,h5,h6",
                "color:" + UiUtils.getColorResource(context, R.color.black),
                "line-height:1.45");


        addRule("body",
                "color: " + UiUtils.getColorResource(context, R.color.ed2_body_text_color_default));

        addRule("h1",
                KEY_FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.ed2_txt_size_h1));

        addRule("h2",
                KEY_FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.ed2_txt_size_h2));

        addRule("h3",
                KEY_FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.ed2_txt_size_h3));

        addRule("li",
                "margin-left:-38px");


        // Removes the base style's blockquote rule before adding this one, so only the
        // declarations listed here apply to blockquotes.
        removeRule("blockquote");
        // position:relative makes the absolutely positioned before and after glyphs below take
        // their offsets from the blockquote's own box.
        addRule("blockquote",
                "font-style: italic",
                "font-size:24px",
                "color:" + UiUtils.getColorResource(context, R.color.ed2_quotes_text_color_default),
                "position:relative",
                "font-family:DRPublikRegular");

        // Both glyphs are dimmed to 30% opacity and placed behind the quote text by the negative
        // z-index.
        addRule("blockquote:after, blockquote:before",
                "font-style: normal",
                "opacity: 0.3",
                "z-index: -1");

        // The opening glyph sits 40px left of and 30px above the quote box.
        addRule("blockquote:before",
                "display:block",
                "content: '\\275B\\275B'",
                "font-size:80px",
                "font-family:Georgia, serif",
                "left:-40px",
                "top:-30px",
                "position:absolute");

        // The closing glyph sits 25px right of and 60px below the quote box.
        addRule("blockquote:after",
                "display:block",
                "content: '\\275C\\275C'",
                "font-size:80px",
                "font-family:Georgia",
                "right:-25px",
                "bottom:-60px",
                "position:absolute");
    }
}
