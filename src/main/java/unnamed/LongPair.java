/*
 * Holds two long values, fixed when the object is constructed.
 */
package unnamed;

public final class LongPair
{
    public final long first;
    public final long second;

    public LongPair(long first, long second, int unused)
    {
        this.first = first;
        this.second = second;
    }
}
