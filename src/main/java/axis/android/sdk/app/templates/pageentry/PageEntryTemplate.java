/*
 * Maps template name strings from page entries to enum constants. Each constant carries its exact
 * string. A static lookup map is built once from those strings when the class initializes.
 * fromString resolves a name through that map and returns CUSTOM when it cannot. toString and
 * getTemplateValue both return the raw string, so a constant round-trips through fromString.
 */
package axis.android.sdk.app.templates.pageentry;

import axis.android.sdk.common.util.StringUtils;

import com.ensighten.Ensighten;

import java.util.HashMap;
import java.util.Map;

public enum PageEntryTemplate
{
    /**
     * Values are matched exactly and case-sensitively: fromString("T1 (TA)") gives T_1_TA, but
     * "t1" gives CUSTOM.
     */
    TEXT_HEADING("Text Heading"),
    EDITORIAL_TEXT("Editorial Text"),
    SUPPORT_TEXT("Support Text"),
    EDITORIAL_IMAGE("Editorial Image"),
    IMAGE_HEADING("Image Heading"),
    AUTOMATIC_HEADER("Automatic Header"),
    CUSTOM_ROW("Custom Row"),
    BANNER("7:1 Hero (Banner)"),
    HERO_CAROUSEL("3:1 Hero (Standard)"),
    HERO_FULLSCREEN("Hero (Full Screen)"),
    POSTER_STANDARD("2:3 Poster (Standard)"),
    POSTER_TITLE("2:3 Poster (Title)"),
    POSTER_HERO("2:3 Poster (Hero)"),
    POSTER_HERO_BLOCK("2:3 Poster (Block Hero)"),
    TILE_STANDARD("16:9 Tile (Standard)"),
    TILE_REDUCED("16:9 Tile (Reduced)"),
    TILE_TITLE("16:9 Tile (Title)"),
    TILE_HERO("16:9 Tile (Hero)"),
    TILE_HERO_BLOCK("16:9 Tile (Block Hero)"),
    TILE_BLOCK("16:9 Tile (Block)"),
    BLOCK_STANDARD("4:3 Block (Standard)"),
    BLOCK_REDUCED("4:3 Block (Reduced)"),
    BLOCK_HERO("4:3 Block (Hero)"),
    TEXT_STANDARD("Text (Standard)"),
    TEXT_REDUCED("Text (Reduced)"),
    TEXT_COLUMN("Text (Column - TV)"),
    HERO_STANDARD("3:1 Carousel (Standard)"),
    SQUARE_STANDARD("1:1 Square (Standard)"),
    TALL_STANDARD("1:2 Tall (Standard)"),
    CUSTOM_IMAGE_EXAMPLE("Custom Image Example"),
    USER_TILE_REDUCED("User (16:9 Tile Reduced)"),
    USER_TILE_STANDARD("User (16:9 Tile Standard)"),
    USER_POSTER_STANDARD("User (2:3 Poster Standard)"),
    USER_BLOCK_REDUCED("User (4:3 Block Reduced)"),
    USER_BLOCK_STANDARD("User (4:3 Block Standard)"),
    /**
     * Unlike most values, this string equals the constant's own name.
     */
    I_FRAME("I_FRAME"),
    /**
     * CUSTOM is also the fallback of fromString, so the name "Custom" and any unmatched name give
     * the same result.
     */
    CUSTOM("Custom"),

    H_1("H1"),
    H_7("H7"),
    H_2("H2"),
    H_5("H5"),
    H_6("H6"),
    DRH_6("DRH6"),
    H_9("H9"),
    H_10("H10"),
    H_11("H11"),
    DH_1("DH1"),
    DH_2("DH2"),
    D_1("D1"),
    D_2("D2"),
    D_3("D3"),
    D_4("D4"),
    D_5("D5"),
    D_6("D6"),
    D_7("D7"),
    D_8("D8"),
    D_9("D9"),
    D_10("D10"),
    DRD_11("DRD11"),
    SEARCH_PLAYABLE("results-playable"),
    SEARCH_SERIES("results-series"),
    SEARCH_PEOPLE("results-people"),
    P_1("P1"),
    P_2("P2"),
    T_1("T1"),
    T_1_TA("T1 (TA)"),
    T_2("T2"),
    B_1("B1"),
    B_2("B2"),
    S_1("S1"),
    S_2("S2"),
    TL_1("TL1"),
    TL_2("TL2"),
    T_3("T3"),
    B_3("B3"),
    S_3("S3"),
    EPG_1("EPG1"),
    U_1("U1"),
    U_2("U2"),
    U_3("U3"),
    U_4("U4"),
    TX_1("TX1"),
    PR_1("PR1"),
    LFH_1("LFH1"),
    LFH_2("LFH2"),
    LH_1("LH1"),
    LH_2("LH2"),
    CS_1("CS1"),
    CS_2("CS2"),
    CS_3("CS3"),
    CS_4("CS4"),
    CS_5("CS5"),
    ED_1("ED1"),
    ED_5("ED5"),
    ED_4("ED4"),
    ED_2("ED2"),
    ED_3("ED3"),
    DRED_6("DRED6"),
    AH_1("AH1"),
    AH_2("AH2"),
    AH_3("AH3"),
    A_1("A1"),
    A_2("A2"),
    A_3("A3"),
    A_4("A4"),
    A_5("A5"),
    A_6("A6"),

    SETTINGS("Settings"),
    MANAGE_MY_ACCOUNT("ManageMyAccount"),

    PB_1("PB1"),
    PB_2("PB2"),
    PB_3("PB3"),
    PB_4("PB4"),

    TB_1("TB1"),
    TB_2("TB2"),
    TB_3("TB3"),
    TB_4("TB4"),
    DRTB_4("DRTB4"),

    SB_1("SB1"),
    SB_2("SB2"),
    SB_3("SB3"),
    SB_4("SB4"),

    X2("X2"),
    X3("X3"),

    XH1("XH1"),
    DRX11("DRX11"),
    CHD1("CHD1"),

    CH1("CH1"),

    EPG4("EPG4"),
    DREPG5("DREPG5"),
    DREPG6("DREPG6"),
    DRU2("DRU2"),
    T_1_DARK("T1(Dark)"),
    EPG3("EPG3"),
    CH2("CH2"),
    CHD2("CHD2"),
    LH_3("LH3"),
    ST1("ST1"),
    DRST1("DRST1"),
    C1("C1"),
    ST3("ST3"),
    STV2("STV2"),
    SEARCH_MOVIES("results-movies"),
    SEARCH_TV("results-tv"),
    SEARCH_COMPETITIONS("results-competitions"),
    SEARCH_TEAMS("results-teams"),
    SEARCH_CONFEDERATIONS("results-confederations"),
    SEARCH_PERSONS("results-persons"),
    SEARCH_EVENTS("results-events"),
    SEARCH_NEWS_HIGHLIGHTS("results-news-highlights"),
    SIGN_OUT("SignOut");

    /**
     * Keys are the template strings; if two constants ever shared a value, the later one would
     * overwrite the earlier, and the earlier could no longer be found by fromString.
     */
    static private final Map<String, PageEntryTemplate> LOOKUP = new HashMap();

    /**
     * Filled in a static block because enum constants are constructed before static fields, so the
     * constructor cannot yet reach LOOKUP.
     */
    static
    {
        for (PageEntryTemplate template : PageEntryTemplate.values())
        {
            LOOKUP.put(template.getTemplateValue(), template);
        }
    }

    private String value;

    PageEntryTemplate(String value)
    {
        this.value = value;
    }

    /**
     * Resolution example: "DRTB4" is found and returns DRTB_4; "results-music" has no entry and
     * returns CUSTOM.
     */
    public static PageEntryTemplate fromString(String template)
    {
        Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.PageEntryTemplate", "fromString", new Object[]{template});
        // Input rejected by StringUtils.isNull skips the map and falls through to CUSTOM.
        if (!StringUtils.isNull(template) && LOOKUP.get(template) != null)
        {
            return LOOKUP.get(template);
        }
        return CUSTOM;
    }

    @Override
    public String toString()
    {
        Ensighten.evaluateEvent(this, "toString", null);
        // String.valueOf keeps this from returning null; each constant here is built with a string
        // literal.
        return String.valueOf(value);
    }

    public String getTemplateValue()
    {
        Ensighten.evaluateEvent(this, "getTemplateValue", null);
        return this.value;
    }
}
