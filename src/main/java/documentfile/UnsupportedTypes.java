package documentfile;

/**
 * Rejects resources that cannot be closed.
 */
public abstract class UnsupportedTypes
{
    /**
     * Always throws an IllegalArgumentException without a message; it never returns.
     */
    public static void fail(Object resource)
    {
        throw new IllegalArgumentException();
    }
}
