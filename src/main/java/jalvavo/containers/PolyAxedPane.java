/*
 * A margined pane that holds a list of axis systems and keeps them among its children. The list
 * starts empty. When the list property reports a change, the systems of the old value are removed
 * from the children and those of the new value are added.
 */
package jalvavo.containers;

import jalvavo.axis.AxisSystem;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class PolyAxedPane extends MarginedPane
{
    private final ListProperty<AxisSystem> axisSystems = new SimpleListProperty<>(FXCollections.<AxisSystem>observableArrayList());
    
    public PolyAxedPane()
    {
        adjustPropertyListeners();
    }
    
    @Override
    public void actualUpdate()
    {
        // Adds nothing to the inherited update, which updates the Updateable children.
        super.actualUpdate();
    }
    
    private void adjustPropertyListeners()
    {
        axisSystems.addListener((observable, oldValue, newValue) -> {
            // Removal comes before addition, so systems present in both values end up as children
            // again.
            getChildren().removeAll(oldValue);
            getChildren().addAll(newValue);
        });
    }
    
    public ObservableList<AxisSystem> getAxisSystems()
    {
        return axisSystems.get();
    }
    
    public void setAxisSystems(ObservableList<AxisSystem> axisSystems)
    {
        this.axisSystems.set(axisSystems);
    }
    
    public ListProperty<AxisSystem> axisSystemsProperty()
    {
        return axisSystems;
    }
}
