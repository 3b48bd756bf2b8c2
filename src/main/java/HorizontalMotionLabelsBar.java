/*
 * Lays out a title label followed by the four motion value labels in one horizontal row with fixed
 * spacing, padding and background. The constructor that takes motion values wraps them in a
 * MotionLabels list first, so both constructors end in the same layout. The title label's
 * visibility is tied to whether it is in the row: hiding it removes it so the remaining labels
 * close the gap, and showing it again puts it back at the front.
 */
import basic.AdvancedMotionValues;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.text.Font;

public class HorizontalMotionLabelsBar extends HBox {

        public HorizontalMotionLabelsBar(MotionLabels ml) {
        motionsLabels.set(ml);
        this.getChildren().add(titleLabel.get());
        // A MotionLabels object is itself a list of labels, so its entries become direct children
        // placed after the title.
        this.getChildren().addAll(ml);
       
        titleLabel.get().setFont(titleFont.get());
        
        this.setSpacing(20);
        this.setStyle("-fx-background-color: aliceblue");
        
        this.setPadding(new Insets(5,20,5,20));
       
        applyListeners();
    }
    
    public HorizontalMotionLabelsBar(AdvancedMotionValues values) {
        this(new MotionLabels(values));
    }
    
    //DATA DEPENDENCIES
    
    private final ObjectProperty<Label> titleLabel = new SimpleObjectProperty<>(new Label("Τίτλος:"));
    private final ObjectProperty<Font> titleFont = new SimpleObjectProperty<>(C.APP_BOLD_FONT);
    private final ObjectProperty<MotionLabels> motionsLabels = new SimpleObjectProperty<>();

    public MotionLabels getMotionsLabels() { return motionsLabels.get(); }
    public void setMotionsLabels(MotionLabels value) { motionsLabels.set(value); }
    public ObjectProperty motionsLabelsProperty() {  return motionsLabels; }
   
    public Font getTitleFont() { return titleFont.get(); }
    public void setTitleFont(Font value) { titleFont.set(value); }
    public ObjectProperty titleFontProperty() {  return titleFont; }
    
    public Label getTitleLabel() { return titleLabel.get(); }
    public void setTitleLabel(Label value) {  titleLabel.set(value);  }
    public ObjectProperty titleLabelProperty() {  return titleLabel; }
    
    private void applyListeners () {
        getTitleLabel().visibleProperty().addListener((observable, oldValue, newValue) -> {
            // Index 0 puts the title back before the value labels.
            if (newValue) getChildren().add(0, getTitleLabel()); 
            else          getChildren().remove(getTitleLabel());
        });
    }
    
}
