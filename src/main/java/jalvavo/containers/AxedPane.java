/*
 * A margined pane that shows one axis system as its child and exposes that system's horizontal and
 * vertical axes. Replacing the system swaps the child node and calls update().
 */
package jalvavo.containers;

import jalvavo.axis.Axis;
import jalvavo.axis.AxisSystem;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

public class AxedPane extends MarginedPane
{
    private final ObjectProperty<AxisSystem> axisSystem = new SimpleObjectProperty<>(new AxisSystem());
    
    public AxedPane()
    {
        // The default system is added here directly, because the listener below is not registered
        // yet and only reacts to later replacements.
        getChildren().add(axisSystem.get());
        adjustPropertyListeners();
    }
    
    private void adjustPropertyListeners()
    {
        axisSystem.addListener((observable, oldValue, newValue) -> {
            // The previous system is removed before the new one is added, so the pane holds one
            // system at a time.
            getChildren().remove(oldValue);
            getChildren().add(newValue);
            update();
        });
    }
    
    public Axis getHorizontalAxis()
    {
        return getAxisSystem().getHorizontalAxis();
    }
    
    public Axis getVerticalAxis()
    {
        return getAxisSystem().getVerticalAxis();
    }
    
    public AxisSystem getAxisSystem()
    {
        return axisSystem.get();
    }
    
    public void setAxisSystem(AxisSystem value)
    {
        axisSystem.set(value);
    }
    
    public ObjectProperty axisSystemProperty()
    {
        return axisSystem;
    }
}
