/*
 * Builds CSS text from rules kept in insertion order, with the font faces first; addRule appends
 * to an existing selector's declarations instead of replacing them.
 */
package br.tiagohm.markdownview.css.styles;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GitHub-like stylesheet of the MarkdownView library
 * (br.tiagohm.markdownview.css.styles.Github), which the Maven registry does not serve. It holds
 * CSS rules by selector, starting from a few plain base rules; subclasses add to a selector's
 * declarations, drop a selector, or add a font face, and toString gives the CSS text.
 */
public class Github {

    private final Map<String, List<String>> rules = new LinkedHashMap<>();
    private final List<String> fontFaces = new ArrayList<>();

    public Github() {
        addRule("body", "font-family:sans-serif", "line-height:1.5", "padding:16px");
        addRule("a", "color:#0366d6", "text-decoration:none");
        addRule("code", "font-family:monospace", "background-color:#f0f0f0");
        addRule("blockquote", "color:#6a737d", "border-left:4px solid #dfe2e5", "padding:0 16px");
    }

    public void addRule(String selector, String... declarations) {
        List<String> list = rules.get(selector);
        if (list == null) {
            list = new ArrayList<>();
            rules.put(selector, list);
        }
        for (String declaration : declarations) {
            list.add(declaration);
        }
    }

    public void removeRule(String selector) {
        rules.remove(selector);
    }

    public void addFontFace(String fontFamily, String fontStretch, String fontStyle, String fontWeight, String src) {
        fontFaces.add("@font-face {font-family:" + fontFamily + ";font-stretch:" + fontStretch
                + ";font-style:" + fontStyle + ";font-weight:" + fontWeight + ";src:" + src + ";}");
    }

    @Override
    public String toString() {
        StringBuilder css = new StringBuilder();
        for (String fontFace : fontFaces) {
            css.append(fontFace).append('\n');
        }
        for (Map.Entry<String, List<String>> rule : rules.entrySet()) {
            css.append(rule.getKey()).append(" {");
            for (String declaration : rule.getValue()) {
                // Declarations are written as given, so one that already ends in ';' gets a second
                // one.
                css.append(declaration).append(';');
            }
            css.append("}\n");
        }
        return css.toString();
    }
}
