package zennoren;

/**
 * This interface defines a Copiable object which you can make a deep copy of
 * thanks to the copy() method.
 */
public interface Copiable<T>
{
	T copy();
}
