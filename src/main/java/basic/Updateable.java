package basic;

/**
 * Updateable is an interface that the objects that are regularly refreshed
 * must implement. For instance, a clock must be updated in order to keep the
 * time said by this clock to be correct or a stock index need to be updated to
 * keep it up to date with stock prices, etc.
 */
public interface Updateable
{
	// Default update implem
	// "actualUpdate()" the method to override to do the real updating things
	default void update()
	{
		if(this.isAutoUpdate())
		{
			this.actualUpdate();
		}
	}
	// Switch the auto update in order to turn ON/OFF the auto update
	// Returns the old state of auto update
	default boolean switchAutoUpdate(final boolean newValueOfAutoUpdate)
	{
		boolean autoUpdateBefore = this.isAutoUpdate();
		this.setAutoUpdate(newValueOfAutoUpdate);
		return autoUpdateBefore;
	}
	
	// Abstract methods to override
	abstract void actualUpdate();
	abstract boolean isAutoUpdate();
	abstract void setAutoUpdate(final boolean newValueOfAutoUpdate);
	
}
