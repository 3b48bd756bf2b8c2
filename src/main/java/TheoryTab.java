/*
 * Builds a tab whose content is an accordion of four web panes, each titled, marked with an SVG
 * glyph and loading an HTML page. Every pane goes through createPane, which gives its web view the
 * shared font scale and stylesheet before loading the page. The tab itself gets its own text, a
 * blue glyph and the shared font-size style.
 */
import basic.Utils;

import javafx.scene.control.Accordion;
import javafx.scene.control.Tab;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.paint.Color;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

import com.jfoenix.svg.SVGGlyph;

import webbrowser.WebTitledPane;

public class TheoryTab extends Tab {

    public TheoryTab() {
        // Text, icon and style are set on the tab before its content is built.
        applyStyling();
        BorderPane pane = new BorderPane();
        setContent(pane);
        pane.setCenter(createAccordion());
    }

    private Accordion createAccordion() {
        Accordion accordion = new Accordion();
        // The accordion shows its panes in the order they are added below.
        accordion.setStyle(C.STYLE_BTN_FONT_SIZE);
        accordion.getPanes().add(insertActivitiesPane());
        accordion.getPanes().add(insertTheoryPane());
        accordion.getPanes().add(insertApplicationTheoryPane());
        accordion.getPanes().add(insertMathTheoryPane());

        return accordion;
    }

    /**
     * Each pane passes a title, a page address, an SVG path, glyph size 14, scale 1 by 1 and black
     * fill to createPane.
     */
    private TitledPane insertActivitiesPane() {
        return createPane("Εργασίες/δραστηριότητες",
                "http://docs.example/jfxanimations/motiondiagrams/html/activities.html",
                "M29 4h-9c0-2.209-1.791-4-4-4s-4 1.791-4 4h-9c-0.552 0-1 0.448-1 1v26c0 0.552 0.448 1 1 1h26c0.552 0 1-0.448 1-1v-26c0-0.552-0.448-1-1-1zM16 2c1.105 0 2 0.895 2 2s-0.895 2-2 2c-1.105 0-2-0.895-2-2s0.895-2 2-2zM28 30h-24v-24h4v3c0 0.552 0.448 1 1 1h14c0.552 0 1-0.448 1-1v-3h4v24zM14 26.828l-6.414-7.414 1.828-1.828 4.586 3.586 8.586-7.586 1.829 1.828z",
                14, 1, 1, Color.BLACK
        );
    }

    private TitledPane insertTheoryPane() {
        return createPane("Βασικά στοιχεία θεωρίας",
                "http://docs.example/jfxanimations/motiondiagrams/html/theory.html",
                "M13.5 0h-12c-0.825 0-1.5 0.675-1.5 1.5v13c0 0.825 0.675 1.5 1.5 1.5h12c0.825 0 1.5-0.675 1.5-1.5v-13c0-0.825-0.675-1.5-1.5-1.5zM13 14h-11v-12h11v12zM4 7h7v1h-7zM4 9h7v1h-7zM4 11h7v1h-7zM4 5h7v1h-7z",
                14, 1, 1, Color.BLACK
        );
    }

    /**
     * Uses the same icon path as the theory pane.
     */
    private TitledPane insertApplicationTheoryPane() {
        return createPane("Θεωρητική περιγραφή της εφαρμογής",
                "http://docs.example/jfxanimations/motiondiagrams/html/apptheory.html",
                "M13.5 0h-12c-0.825 0-1.5 0.675-1.5 1.5v13c0 0.825 0.675 1.5 1.5 1.5h12c0.825 0 1.5-0.675 1.5-1.5v-13c0-0.825-0.675-1.5-1.5-1.5zM13 14h-11v-12h11v12zM4 7h7v1h-7zM4 9h7v1h-7zM4 11h7v1h-7zM4 5h7v1h-7z",
                14, 1, 1, Color.BLACK
        );
    }

    private TitledPane insertMathTheoryPane() {
        return createPane("Για... περιέργους (στοιχεία μαθηματικών)",
                "http://docs.example/jfxanimations/motiondiagrams/html/math.html",
                "M24.11 10c0.566-0.402 1.11-0.851 1.608-1.348 1.044-1.044 1.742-2.328 1.966-3.616 0.246-1.412-0.115-2.723-0.988-3.597-0.697-0.697-1.641-1.065-2.73-1.065-1.551 0-3.185 0.744-4.483 2.043-2.077 2.077-3.288 4.945-3.94 6.991-0.482-2.056-1.444-4.833-3.313-6.702-1.003-1.003-2.285-1.518-3.495-1.518-0.989 0-1.931 0.344-2.633 1.046-1.562 1.562-1.351 4.306 0.471 6.128 0.65 0.65 1.409 1.189 2.21 1.638h-6.782v8h2v14h24v-14h2v-8h-5.89zM21.073 4.007c0.866-0.866 1.948-1.384 2.892-1.384 0.334 0 0.803 0.070 1.139 0.406 0.813 0.813 0.357 2.697-0.977 4.031-1.373 1.373-3.221 2.318-4.826 2.939h-1.584c0.58-1.798 1.627-4.264 3.356-5.993zM7.31 5.028c-0.022-0.285-0.002-0.82 0.381-1.203 0.32-0.32 0.743-0.387 1.042-0.387v0c0.664 0 1.358 0.313 1.904 0.859 1.059 1.058 1.93 2.743 2.521 4.871 0.016 0.057 0.031 0.115 0.047 0.171-0.057-0.015-0.114-0.031-0.171-0.047-2.128-0.591-3.813-1.462-4.871-2.521-0.495-0.495-0.805-1.13-0.853-1.743zM14 30h-8v-13h8v13zM14 16h-10v-4h10v4zM26 30h-8v-13h8v13zM28 16h-10v-4h10v4z",
                14, 1, 1, Color.BLACK
        );
    }

    private WebTitledPane createPane(String title, String url, String path, double size, double scaleX, double scaleY, Color color) {
        // The glyph is built from the path with the given size, scale and colour and becomes the
        // pane's graphic.
        SVGGlyph g = Utils.createSVGGlyph(path, size, scaleX, scaleY, color);
        WebTitledPane pane = new WebTitledPane(title, g, url, false);
        pane.setText(title);
        // The web view and engine inside the pane are configured here instead of inside the pane
        // itself.
        WebView browser = pane.getWebBrowser().getWebView();
        WebEngine webEngine = browser.getEngine();
        browser.setFontScale(C.HTML_BROWSER_FONTSCALE);
        // C.HTML_CSS_STYLER must resolve as a resource from this class, because getResource
        // returns null when nothing is found and toString is called straight on the result.
        webEngine.setUserStyleSheetLocation(getClass().getResource(C.HTML_CSS_STYLER).toString());
        // Loading starts only after the font scale and stylesheet are set.
        webEngine.load(url);
        return pane;
    }

    private void applyStyling() {
        setText("Θεωρία & Δραστηριότητες");
        // The tab icon is blue, while the pane icons are black.
        setGraphic(Utils.createSVGGlyph("M14 2v13h-10.5c-0.829 0-1.5-0.672-1.5-1.5s0.671-1.5 1.5-1.5h9.5v-12h-10c-1.1 0-2 0.9-2 2v12c0 1.1 0.9 2 2 2h12v-14h-1zM3.501 13v0c-0 0-0.001 0-0.001 0-0.276 0-0.5 0.224-0.5 0.5s0.224 0.5 0.5 0.5c0 0 0.001-0 0.001-0v0h9.498v-1h-9.498z",
                14, 1, 1, Color.BLUE)
        );
        setStyle(C.STYLE_BTN_FONT_SIZE);
    }
}
