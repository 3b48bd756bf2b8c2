/*
 * Builds a tab whose content is an inner tab pane of three embedded web pages, each fixed to one
 * address. createTab makes every inner page. It wraps an SVG icon and a URL in a WebTabPane, then
 * disables the browser's navigation controls and several options so the page stays on the given
 * address. The inner tabs cannot be closed and sit along the bottom edge, while applyStyling gives
 * the outer tab its own text, icon and style.
 */
import basic.Utils;

import javafx.geometry.Side;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.paint.Color;

import com.jfoenix.svg.SVGGlyph;

import webbrowser.SimpleWebBrowser;
import webbrowser.SimpleWebOptionsMenu;
import webbrowser.WebTabPane;

public class InternetTab extends Tab {
    
    public InternetTab() {
        applyStyling();
        
        BorderPane pane = new BorderPane();
        this.setContent(pane);
        
        pane.setCenter(createTabs());
    }
   
    private TabPane createTabs() {
        TabPane pane = new TabPane();
        pane.setStyle(C.STYLE_BTN_FONT_SIZE);
        
        pane.getTabs().add(insertEClassTab());
        pane.getTabs().add(insertPageTab());
        pane.getTabs().add(insertMoodleTab());
        
        // With closing turned off, the three pages stay for the life of the tab.
        pane.setTabClosingPolicy(TabPane.TabClosingPolicy.UNAVAILABLE);
        pane.setSide(Side.BOTTOM);
        
        return pane;
    }
    
    /**
     * The three page tabs share the same icon path, size and scale; only the title, address and
     * colour differ.
     */
    private Tab insertEClassTab() {
         return createTab("Ηλεκτρονική Σχολική τάξη", 
                 "http://eclass.sch.gr/",
                 "M3.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM3 5h-2v-1h2v1zM8.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM8 5h-2v-1h2v1zM11.954 2.773l-2.679 1.35c-0.246 0.124-0.345 0.426-0.222 0.671l4.5 8.93c0.124 0.246 0.426 0.345 0.671 0.222l2.679-1.35c0.246-0.124 0.345-0.426 0.222-0.671l-4.5-8.93c-0.124-0.246-0.426-0.345-0.671-0.222zM14.5 13.5c0 0.276-0.224 0.5-0.5 0.5s-0.5-0.224-0.5-0.5c0-0.276 0.224-0.5 0.5-0.5s0.5 0.224 0.5 0.5z", 
                 16, 1, 1, Color.RED);
    }
    
    private Tab insertPageTab() {
        return createTab("Ιστοσελίδα", 
                 "http://homepage.example/",
                 "M3.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM3 5h-2v-1h2v1zM8.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM8 5h-2v-1h2v1zM11.954 2.773l-2.679 1.35c-0.246 0.124-0.345 0.426-0.222 0.671l4.5 8.93c0.124 0.246 0.426 0.345 0.671 0.222l2.679-1.35c0.246-0.124 0.345-0.426 0.222-0.671l-4.5-8.93c-0.124-0.246-0.426-0.345-0.671-0.222zM14.5 13.5c0 0.276-0.224 0.5-0.5 0.5s-0.5-0.224-0.5-0.5c0-0.276 0.224-0.5 0.5-0.5s0.5 0.224 0.5 0.5z", 
                 16, 1, 1, Color.GREEN);
    } 
    
     private Tab insertMoodleTab() {
        return createTab("Moodle", 
                 "http://homepage.example/moodle/",
                 "M3.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM3 5h-2v-1h2v1zM8.5 2h-3c-0.275 0-0.5 0.225-0.5 0.5v11c0 0.275 0.225 0.5 0.5 0.5h3c0.275 0 0.5-0.225 0.5-0.5v-11c0-0.275-0.225-0.5-0.5-0.5zM8 5h-2v-1h2v1zM11.954 2.773l-2.679 1.35c-0.246 0.124-0.345 0.426-0.222 0.671l4.5 8.93c0.124 0.246 0.426 0.345 0.671 0.222l2.679-1.35c0.246-0.124 0.345-0.426 0.222-0.671l-4.5-8.93c-0.124-0.246-0.426-0.345-0.671-0.222zM14.5 13.5c0 0.276-0.224 0.5-0.5 0.5s-0.5-0.224-0.5-0.5c0-0.276 0.224-0.5 0.5-0.5s0.5 0.224 0.5 0.5z", 
                 16, 1, 1, Color.BLUE);
    } 
    
    /**
     * size, scaleX, scaleY and color shape only the icon glyph built by Utils.createSVGGlyph,
     * while title and url go to the WebTabPane.
     */
    private Tab createTab(String title, String url, String path, double size, double scaleX, double scaleY, Color color) {
         SVGGlyph g = Utils.createSVGGlyph(path, size, scaleX, scaleY, color);
         WebTabPane p = new WebTabPane(title, g, url, true);
        
         //Disable page loading and some other controls
         SimpleWebBrowser b = p.getWebBrowser();
         // With the URL field and the go, open, back and forward controls disabled, the user
         // cannot type a new address or step through history with these controls.
         b.getURLField().setDisable(true);
         b.getGoButton().setDisable(true);
         b.getOpenButton().setDisable(true);
         b.getBackButton().setDisable(true);
         b.getForwardButton().setDisable(true);
        
         //Disable some other options....
         SimpleWebOptionsMenu o = b.getOptions();
         o.getMyContextMenu().setDisable(true);
         o.getMyScriptMenu().setDisable(true);
         // The smoothing menu is hidden rather than disabled, unlike the context and script menus
         // above it.
         o.getMySmoothingMenu().setVisible(false);
        
         return p;
    }
    
    private void applyStyling () {
        setText("WEB...");
        
        // Icon drawn for the outer tab, at size 14 in blue.
        String ICON_PATH = "M16 15v-1h-1v-6h1v-1h-3v1h1v6h-3v-6h1v-1h-3v1h1v6h-3v-6h1v-1h-3v1h1v6h-3v-6h1v-1h-3v1h1v6h-1v1h-1v1h17v-1h-1zM8 0h1l8 5v1h-17v-1l8-5z";
        setGraphic(Utils.createSVGGlyph(ICON_PATH, 14, 1, 1, Color.BLUE));
        
        // createTabs sets the same font-size style on the inner tab pane, so outer and inner tab
        // headers match.
        this.setStyle(C.STYLE_BTN_FONT_SIZE);
    }
    
}
