/*
 * Creates the three reset buttons with Greek captions and red SVG icons, and keeps them in an
 * observable list whose positions are the BTN_X, BTN_V and BTN_A indices. Callers fetch buttons
 * through the named accessors or by index, and switch them on or off in groups. Their action
 * handlers are attached by the tabs, as AccelerationTab does.
 */
import java.util.ArrayList;

import javafx.beans.binding.Bindings;
import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.Button;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

import com.jfoenix.svg.SVGGlyph;

public class ChartButtons {

    public ChartButtons() {
        // Field initializers run before this body, so the buttons list already exists when
        // createButtons fills it, even though it is declared further down.
        createButtons();
    }

    public static final int NUMBER_OF_BUTTONS = 3;

    /**
     * Positions in the button list, matching the order of captions, BUTTONS_SVGS and
     * SVG_GLYPH_COLORS used at creation.
     */
    public static final int BTN_X = 0;
    public static final int BTN_V = 1;
    public static final int BTN_A = 2;

    /**
     * All three indices, for passing to enableButtons or disableButtons to switch every button at
     * once.
     */
    public static final int[] BTN_ALL_BUTTONS = {BTN_X, BTN_V, BTN_A};

    //Button storage
    private final ListProperty<Button> buttons = new SimpleListProperty<>(
            FXCollections.observableList(new ArrayList<>()));

    public ObservableList<Button> getButtons() {
        return buttons.get();
    }

    public void setButtons(ObservableList<Button> value) {
        buttons.set(value);
    }

    public ListProperty<Button> buttonsProperty() {
        return buttons;
    }

    //Convenience methods for buttons access
    public Button btnInitialX() {
        // Throws IndexOutOfBoundsException if the list holds fewer buttons, for example after
        // setButtons has replaced it with a shorter list.
        return getButtons().get(BTN_X);
    }

    public Button btnInitialV() {
        return getButtons().get(BTN_V);
    }

    public Button btnInitialA() {
        return getButtons().get(BTN_A);
    }

    //===========================================================================
    //Methods for buttons (de)activation
    public void enableButtons(int... btns) {
        // Called with no indices it changes nothing. A repeated index is simply set twice, and an
        // index outside the list throws IndexOutOfBoundsException.
        setButtonsDisable(false, btns);
    }

    public void disableButtons(int... btns) {
        setButtonsDisable(true, btns);
    }

    private void setButtonsDisable(boolean disable, int... buttonList) {
        for (int btn : buttonList) {
            getButtons().get(btn).setDisable(disable);
        }
    }
//===========================================================================
    private static final Paint[] SVG_GLYPH_COLORS
            = {Color.RED, Color.RED, Color.RED};

    private static final String[] captions = {"  Μηδενισμός αρχικής θέσης", "  Μηδενισμός αρχικής ταχύτητας", "  Μηδενισμός αρχικής επιτάχυνσης"};

    private static final String[] BUTTONS_SVGS = {
        "M512 960c-176.732 0-320-143.268-320-320 0-320 320-704 320-704s320 384 320 704c0 176.732-143.27 320-320 320zM512 448c-106.040 0-192 85.96-192 192s85.96 192 192 192 192-85.96 192-192-85.96-192-192-192z",
        "M182.857 804.571q0-41.143-36.571-62.857v-723.429q0-7.429-5.429-12.857t-12.857-5.429h-36.571q-7.429 0-12.857 5.429t-5.429 12.857v723.429q-36.571 21.714-36.571 62.857 0 30.286 21.429 51.714t51.714 21.429 51.714-21.429 21.429-51.714zM1024 768v-436q0-14.286-7.143-22t-22.571-15.714q-122.857-66.286-210.857-66.286-34.857 0-70.571 12.571t-62 27.429-66 27.429-81.429 12.571q-109.714 0-265.143-83.429-9.714-5.143-18.857-5.143-14.857 0-25.714 10.857t-10.857 25.714v424q0 18.286 17.714 31.429 12 8 45.143 24.571 134.857 68.571 240.571 68.571 61.143 0 114.286-16.571t125.143-50.286q21.714-10.857 50.286-10.857 30.857 0 67.143 12t62.857 26.857 50.286 26.857 31.143 12q14.857 0 25.714-10.857t10.857-25.714z",
        "M728.992 448c137.754 87.334 231.008 255.208 231.008 448 0 21.676-1.192 43.034-3.478 64h-889.042c-2.29-20.968-3.48-42.326-3.48-64 0-192.792 93.254-360.666 231.006-448-137.752-87.334-231.006-255.208-231.006-448 0-21.676 1.19-43.034 3.478-64h889.042c2.288 20.966 3.478 42.324 3.478 64 0.002 192.792-93.252 360.666-231.006 448zM160 0c0 186.912 80.162 345.414 224 397.708v100.586c-143.838 52.29-224 210.792-224 397.706v0h704c0-186.914-80.162-345.416-224-397.706v-100.586c143.838-52.294 224-210.796 224-397.708h-704zM619.626 290.406c-71.654 40.644-75.608 93.368-75.626 125.366v64.228c0 31.994 3.804 84.914 75.744 125.664 38.504 22.364 71.808 56.348 97.048 98.336h-409.582c25.266-42.032 58.612-76.042 97.166-98.406 71.654-40.644 75.606-93.366 75.626-125.366v-64.228c0-31.992-3.804-84.914-75.744-125.664-72.622-42.18-126.738-125.684-143.090-226.336h501.67c-16.364 100.708-70.53 184.248-143.212 226.406z",};

    //Helper functions
    private void createButtons() {
        // Minimum and maximum height are both 30, fixing the button height, while the preferred
        // width is 300.
        double btnHeight = 30;
        for (int i = 0; i < NUMBER_OF_BUTTONS; i++) {
            Button btn = new Button(captions[i]);
            getButtons().add(btn);
            btn.setPrefWidth(300);
            btn.setMinHeight(btnHeight);
            btn.setMaxHeight(btnHeight);
            btn.setStyle(C.STYLE_BTN_RADIUS);
            //Adding SVG indicator
            SVGGlyph glyph = new SVGGlyph(BUTTONS_SVGS[i], SVG_GLYPH_COLORS[i]);
            // Transforms combine in list order, so a point is first shifted by -h and then
            // flipped: y becomes h - y, mapping 0 to h and h to 0 and keeping the flipped path
            // inside its box.
            glyph.getTransforms().add(new Scale(1, -1));
            Translate height = new Translate();
            // The shift is a binding on the glyph's height, so it stays correct after setSize
            // changes that height.
            height.yProperty().bind(Bindings.createDoubleBinding(
                    () -> -glyph.getHeight(), glyph.heightProperty()));
            glyph.getTransforms().add(height);
            glyph.setSize(C.GLYPH_SIZE, C.GLYPH_SIZE);
            btn.setGraphic(glyph);
            btn.setFont(C.APP_DEFAULT_FONT);
        }
    }

}
