/*
 * Builds a tab whose content is an accordion of three collapsible panes, each a WebTitledPane that
 * loads a remote HTML page and shows its own glyph. createAccordion adds the panes in display
 * order. Each pane comes from createPane, which makes the glyph, builds the pane, and then tunes
 * the embedded WebView's font scale and user style sheet.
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

/**
 * Tab με accordion από information panes που εμφανίζουν σελίδες html.
 */
public class AboutTab extends Tab {

    public AboutTab(){
        // The tab's own title, graphic and style are set before the content is attached.
        applyStyling();
        
        BorderPane pane = new BorderPane();
        setContent(pane);
        pane.setCenter(createAccordion());
    }
    
    private Accordion createAccordion() {
        Accordion accordion = new Accordion();
        accordion.setStyle(C.STYLE_BTN_FONT_SIZE);
        // Add order decides display order: controls first, then software, then disclaimer,
        // regardless of the order the helper methods appear in.
        accordion.getPanes().add(insertApplicationPane());
        accordion.getPanes().add(insertSoftwarePane());
        accordion.getPanes().add(insertDisclaimerPane());
        return accordion;
    }

    /**
     * This pane alone uses size 16 and red, while the other two use size 14.
     */
    private TitledPane insertDisclaimerPane() {
        return createPane(
            "Αποποίηση ευθύνης",
            "http://physics-teacher.example/jfxanimations/motiondiagrams/html/disclaimer.html",
            "M16 2.899l13.409 26.726h-26.819l13.409-26.726zM16 0c-0.69 0-1.379 0.465-1.903 1.395l-13.659 27.222c-1.046 1.86-0.156 3.383 1.978 3.383h27.166c2.134 0 3.025-1.522 1.978-3.383h0l-13.659-27.222c-0.523-0.93-1.213-1.395-1.903-1.395v0zM18 26c0 1.105-0.895 2-2 2s-2-0.895-2-2c0-1.105 0.895-2 2-2s2 0.895 2 2zM16 22c-1.105 0-2-0.895-2-2v-6c0-1.105 0.895-2 2-2s2 0.895 2 2v6c0 1.105-0.895 2-2 2z", 
            16.0, 
            1.0, 
            1.0, 
            Color.RED);        
    }
    
    private TitledPane insertApplicationPane() {
        return createPane(
            "Έλεγχος του animation",
            "http://physics-teacher.example/jfxanimations/motiondiagrams/html/controls.html",
            "M0 4v24h32v-24h-32zM6 26h-4v-4h4v4zM6 18h-4v-4h4v4zM6 10h-4v-4h4v4zM24 26h-16v-20h16v20zM30 26h-4v-4h4v4zM30 18h-4v-4h4v4zM30 10h-4v-4h4v4zM12 10v12l8-6z", 
            14.0, 
            1.0, 
            1.0,
            Color.BLACK);        
    }
    
    private TitledPane insertSoftwarePane() {
        return createPane(
            "Χρησιμοποιούμενο λογισμικό",
            "http://physics-teacher.example/jfxanimations/motiondiagrams/html/software.html",
            "M26 23l3 3 10-10-10-10-3 3 7 7zM14 9l-3-3-10 10 10 10 3-3-7-7zM21.916 4.704l2.171 0.592-6 22.001-2.171-0.592 6-22.001z", 
            14.0, 
            1.0, 
            1.0,
            Color.GREEN);        
    }
    
    /**
     * The path, size, scale and color arguments all go straight to Utils.createSVGGlyph, and every
     * caller here passes 1.0 for both scales.
     */
    private WebTitledPane createPane(String title, String url, String path, double size, double scaleX, double scaleY, Color color) {
        SVGGlyph g = Utils.createSVGGlyph(
            path, 
            size, 
            scaleX, 
            scaleY,
            color);
        WebTitledPane pane = new WebTitledPane(title, g, url, false);
        pane.setText(title);
        
        // The font scale and style sheet are set on the pane's single WebEngine, so they apply to
        // every page it loads.
        WebView browser = pane.getWebBrowser().getWebView();
        WebEngine webEngine = browser.getEngine();
        browser.setFontScale(C.HTML_BROWSER_FONTSCALE);
        // The style sheet is resolved relative to this class; getResource returns null when it is
        // absent, and the toString call then throws.
        webEngine.setUserStyleSheetLocation(getClass().getResource(C.HTML_CSS_STYLER).toString());
        
        return pane;
    }
    
    private void applyStyling() {
        this.setText("Οδηγίες/πληροφορίες");
		// The tab uses the same 14-sized, blue glyph style as the panes, plus the shared font-size
		// style string.
		this.setGraphic(
            Utils.createSVGGlyph("M22 0c-5.523 0-10 4.477-10 10 0 0.626 0.058 1.238 0.168 1.832l-12.168 12.168v6c0 1.105 0.895 2 2 2h2v-2h4v-4h4v-4h4l2.595-2.595c1.063 0.385 2.209 0.595 3.405 0.595 5.523 0 10-4.477 10-10s-4.477-10-10-10zM24.996 10.004c-1.657 0-3-1.343-3-3s1.343-3 3-3 3 1.343 3 3-1.343 3-3 3z", 14, 1, 1, Color.BLUE));
        this.setStyle(C.STYLE_BTN_FONT_SIZE);
    }
}
