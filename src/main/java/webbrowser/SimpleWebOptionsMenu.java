package webbrowser;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Insets;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuButton;
import javafx.scene.control.MenuItem;
import javafx.scene.control.RadioMenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.ToggleGroup;
import javafx.scene.text.FontSmoothingType;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

/**
 * A menu button for a {@link WebView}. The menu widget can change:
 * <ul>
 *     <li>Enable or disable the context menu of the web view.</li>
 *     <li>Change the scale of the fonts. Can choose: normal, bigger or smaller font scale</li>
 *     <li>Change the smoothing of the fonts. Can choose: lcd or gray</li>
 *     <li>Change the zoom distance of the browser. Can choose: default, bigger or smaller zoom factor</li>
 *     <li>Change the allowance of scripts. The default is the scripts are enabled</li>
 * </ul>
 *
 */
public class SimpleWebOptionsMenu extends MenuButton{

    /**
     *
     * @param webView The {@link WebView} this menu will be applied to.
     */
    public SimpleWebOptionsMenu(WebView webView){
        setText("Ρυθμίσεις");
        createAndInsertItems(webView);
        setPadding(new Insets(0,5,0,5));
        setMinWidth(100);
    }

    /**
     * Creates and inserts items into the menu
     * @param webView The {@link WebView} the items act on.
     */
    private void createAndInsertItems(WebView webView){
        // The web view is stored first because every create method below reads it through
        // getMyWebView().
        setMyWebView(webView);
        setMyContextMenu(createContextMenu());
        setMyScalingMenu(createScalingMenu());
        setMySmoothingMenu(createSmoothingMenu());
        setMyZoomMenu(createZoomMenu());
        setMyScriptMenu(createScriptMenu());
        getItems().addAll(getMyContextMenu(),getMyScalingMenu(),getMySmoothingMenu(),
                getMyZoomMenu(),new SeparatorMenuItem(), getMyScriptMenu());
    }


    /**
     * Creates a menu for changing the status of the context menu,
     * that is, enabled / disabled.
     * @return A check menu to enable/disable context menu.
     */
    private CheckMenuItem createContextMenu(){
        CheckMenuItem result = new CheckMenuItem("Enable Context Menu");
        result.setSelected(true);
        // The binding makes the check item the only source of this setting. Setting the property
        // directly would throw while it stays bound.
        getMyWebView().contextMenuEnabledProperty().bind(result.selectedProperty());
        return result;
    }

    /**
     * Creates a menu for changing the scale of the font in a {@link WebView}.
     * @return A menu for changing the scaling of the fonts.
     */
    private Menu createScalingMenu(){
        Menu result = new Menu("Μέγεθος Γραμματοσειρών");
        result.setText("Μέγεθος Γραμματοσειρών");
        MenuItem normalFontMenu = new MenuItem("Κανονικό");
        MenuItem biggerFontMenu = new MenuItem("Μεγαλύτερο");
        MenuItem smallerFontMenu = new MenuItem("Μικρότερο");
        WebView wv = getMyWebView();
        normalFontMenu.setOnAction(event -> wv.setFontScale(1.0));
        // There is no bound on these steps, so repeated use of Smaller can drive the scale to zero
        // or below.
        biggerFontMenu.setOnAction(event -> wv.setFontScale(wv.getFontScale() + 0.1));
        smallerFontMenu.setOnAction(event -> wv.setFontScale(wv.getFontScale() - 0.1));
        result.getItems().addAll(normalFontMenu,biggerFontMenu,smallerFontMenu);
        return result;
    }

    /**
     * Creates a menu for changing the smoothing in a {@link WebView}.
     * There are two possible choices: gray scale smoothing or lcd.
     * @return A menu for changing the font smoothing.
     */
    private Menu createSmoothingMenu(){
        Menu result = new Menu("Εξομάλυνση Γραμματοσειρών");
        RadioMenuItem grayMenu = new RadioMenuItem("CRAY");
        RadioMenuItem lcdMenu = new RadioMenuItem("LCD");
        // LCD starts selected, matching the default web view smoothing.
        lcdMenu.setSelected(true);
        WebView wv = getMyWebView();
        grayMenu.setOnAction(event -> wv.setFontSmoothingType(FontSmoothingType.GRAY));
        lcdMenu.setOnAction(event -> wv.setFontSmoothingType(FontSmoothingType.LCD));
        ToggleGroup tg = new ToggleGroup();
        // The toggle group keeps the two choices mutually exclusive. It has its own order, while
        // the menu order comes from the next line.
        tg.getToggles().addAll(lcdMenu,grayMenu);
        result.getItems().addAll(grayMenu,lcdMenu);
        return result;
    }

    /**
     * Creates a menu for changing the zoom factor in a {@link WebView}.
     * The normal choice resets the factor to 1.0, the larger/smaller choices (increase / decrease) it by 0.1, i.e. by 10%.
     * @return A menu button for changing the zoom distance in a web view.
     */
    private Menu createZoomMenu(){
        Menu result = new Menu("Μεγέθυνση");
        result.setText("Μεγέθυνση");
        MenuItem normalZoomMenu = new MenuItem("Κανονικό μέγεθος");
        MenuItem biggerZoomMenu = new MenuItem("Μεγαλύτερο");
        MenuItem smallerZoomMenu = new MenuItem("Μικρότερο");
        WebView wv = getMyWebView();
        normalZoomMenu.setOnAction(event -> wv.setZoom(1.0));
        biggerZoomMenu.setOnAction(event -> wv.setZoom(wv.getZoom() + 0.1));
        // As with the font scale, the zoom has no lower limit here, so it can keep shrinking past
        // zero.
        smallerZoomMenu.setOnAction(event -> wv.setZoom(wv.getZoom() - 0.1));
        result.getItems().addAll(normalZoomMenu,biggerZoomMenu,smallerZoomMenu);
        return result;
    }

    /**
     * Creates a menu for changing the status of the script engine for a {@link WebView}.
     * @return A check menu item to enable / disable javascript in a web view.
     */
    private CheckMenuItem createScriptMenu(){
        CheckMenuItem result = new CheckMenuItem("Χρήση JavaScript");
        result.setSelected(true);
        WebEngine we = getMyWebView().getEngine();
        // Binding means JavaScript can only be switched from this menu item while the binding
        // exists.
        we.javaScriptEnabledProperty().bind(result.selectedProperty());
        return result;
    }

    private final ObjectProperty<CheckMenuItem> myContextMenu = new SimpleObjectProperty<>();

    private final ObjectProperty<Menu> myScalingMenu = new SimpleObjectProperty<>();

    private final ObjectProperty<Menu> mySmoothingMenu = new SimpleObjectProperty<>();

    private final ObjectProperty<Menu> myZoomMenu = new SimpleObjectProperty<>();

    private final ObjectProperty<CheckMenuItem> myScriptMenu = new SimpleObjectProperty<>();

    private final ObjectProperty<WebView> myWebView = new SimpleObjectProperty<>();

    public WebView getMyWebView() {
        return myWebView.get();
    }

    public void setMyWebView(WebView value) {
        myWebView.set(value);
    }

    public ObjectProperty myWebViewProperty() {
        return myWebView;
    }

    public CheckMenuItem getMyScriptMenu() {
        return myScriptMenu.get();
    }

    public void setMyScriptMenu(CheckMenuItem value) {
        myScriptMenu.set(value);
    }

    public ObjectProperty myScriptMenuProperty() {
        return myScriptMenu;
    }

    public Menu getMyZoomMenu() {
        return myZoomMenu.get();
    }

    public void setMyZoomMenu(Menu value) {
        myZoomMenu.set(value);
    }

    public ObjectProperty myZoomMenuProperty() {
        return myZoomMenu;
    }

    public Menu getMySmoothingMenu() {
        return mySmoothingMenu.get();
    }

    public void setMySmoothingMenu(Menu value) {
        mySmoothingMenu.set(value);
    }

    public ObjectProperty mySmoothingMenuProperty() {
        return mySmoothingMenu;
    }

    public Menu getMyScalingMenu() {
        return myScalingMenu.get();
    }

    public void setMyScalingMenu(Menu value) {
        myScalingMenu.set(value);
    }

    public ObjectProperty myScalingMenuProperty() {
        return myScalingMenu;
    }

    public CheckMenuItem getMyContextMenu() {
        return myContextMenu.get();
    }

    public void setMyContextMenu(CheckMenuItem value) {
        myContextMenu.set(value);
    }

    public ObjectProperty myContextMenuProperty() {
        return myContextMenu;
    }
}
