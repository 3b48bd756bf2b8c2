package webbrowser;

import java.io.File;

import javafx.collections.ListChangeListener;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebHistory;
import javafx.scene.web.WebView;
import javafx.stage.FileChooser;

/**
 * A {@link WebView} with the controls that navigate it, ready to be laid out by a
 * {@link BrowserHNavigationBar}:
 * <ul>
 *     <li>A url field showing the current address</li>
 *     <li>A go! button loading the typed address (as does Enter in the field)</li>
 *     <li>A refresh button</li>
 *     <li>A home button to home url</li>
 *     <li>A button to open a local html file</li>
 *     <li>An options menu</li>
 *     <li>Back and forward buttons moving through the history</li>
 *     <li>A history list of the visited addresses</li>
 * </ul>
 */
public class SimpleWebBrowser {
    private final WebView webView = new WebView();
    private final String homeUrl;
    private final TextField urlField = new TextField();
    private final Button goButton = new Button("Μετάβαση");
    private final Button refreshButton = new Button("Ανανέωση");
    private final Button homeButton = new Button("Αρχική");
    private final Button openButton = new Button("Άνοιγμα...");
    private final Button backButton = new Button("<");
    private final Button forwardButton = new Button(">");
    private final ComboBox<String> historyList = new ComboBox<>();
    /**
     * Built from webView, so it must be declared after it, because field initialisers run in
     * textual order.
     */
    private final SimpleWebOptionsMenu options = new SimpleWebOptionsMenu(webView);

    /**
     * Creates the browser and loads its first page.
     * @param url The url loaded at once, also the home url.
     */
    public SimpleWebBrowser(String url) {
        homeUrl = url;
        setupControls();
        // Loaded after setupControls, so the location listener already fills the url field for
        // this first page.
        getWebEngine().load(url);
    }

    /**
     * Gives every control its action; the url field and the history list follow the engine.
     */
    private void setupControls() {
        WebEngine engine = getWebEngine();
        WebHistory history = engine.getHistory();
        urlField.setPromptText("Διεύθυνση ιστοσελίδας");
        HBox.setHgrow(urlField, Priority.ALWAYS);
        // Keeps the field in step with every navigation, including link clicks and history moves,
        // not only typed addresses.
        engine.locationProperty().addListener((observable, oldValue, newValue) -> urlField.setText(newValue));
        // The typed text is passed to the engine as it stands, with nothing added to it.
        urlField.setOnAction(event -> engine.load(urlField.getText()));
        goButton.setOnAction(event -> engine.load(urlField.getText()));
        refreshButton.setOnAction(event -> engine.reload());
        homeButton.setOnAction(event -> engine.load(homeUrl));
        openButton.setOnAction(event -> {
            FileChooser chooser = new FileChooser();
            chooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("Αρχεία HTML", "*.html", "*.htm"));
            // The chooser is owned by the window that holds the view.
            File file = chooser.showOpenDialog(webView.getScene().getWindow());
            // Null means the user cancelled the chooser.
            if (file != null) {
                // A file URI lets the engine load a local page the same way as a web address.
                engine.load(file.toURI().toString());
            }
        });
        backButton.setOnAction(event -> {
            // WebHistory.go throws outside the history's range, so Back does nothing at the first
            // entry.
            if (history.getCurrentIndex() > 0) {
                history.go(-1);
            }
        });
        forwardButton.setOnAction(event -> {
            // Likewise, Forward does nothing at the last entry.
            if (history.getCurrentIndex() < history.getEntries().size() - 1) {
                history.go(1);
            }
        });
        historyList.setPromptText("Ιστορικό");
        // The list holds the history's addresses in the same order, so an index in the list is an
        // index in the history.
        history.getEntries().addListener((ListChangeListener<WebHistory.Entry>) change ->
                historyList.getItems().setAll(history.getEntries().stream().map(WebHistory.Entry::getUrl).toList()));
        // go takes an offset, not an index. For example, with current entry 4 and item 1 picked,
        // go(-3) is called. Index -1 means no selection and is ignored, as is picking the current
        // entry.
        historyList.getSelectionModel().selectedIndexProperty().addListener((observable, oldValue, newValue) -> {
            int index = newValue.intValue();
            if (index >= 0 && index != history.getCurrentIndex()) {
                history.go(index - history.getCurrentIndex());
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public WebEngine getWebEngine() {
        return webView.getEngine();
    }

    public TextField getURLField() {
        return urlField;
    }

    public Button getGoButton() {
        return goButton;
    }

    public Button getRefreshButton() {
        return refreshButton;
    }

    public Button getHomeButton() {
        return homeButton;
    }

    public Button getOpenButton() {
        return openButton;
    }

    public SimpleWebOptionsMenu getOptions() {
        return options;
    }

    public Button getBackButton() {
        return backButton;
    }

    public Button getForwardButton() {
        return forwardButton;
    }

    public ComboBox<String> getHistoryList() {
        return historyList;
    }
}
