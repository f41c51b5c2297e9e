/*
 * Releases a resource by choosing the cleanup call that matches its runtime type. Any failure,
 * checked or not, escapes unchanged without a throws clause.
 */
package documentfile;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

/**
 * Closes or releases resources of the supported types.
 */
public abstract class ResourceCloser
{
    public static void close(Object resource)
    {
        try
        {
            // Branches are tried in order and the first matching type wins, so an object that is
            // both AutoCloseable and another listed type is only closed. Any type not listed
            // reaches UnsupportedTypes.fail, which throws IllegalArgumentException.
            if (resource instanceof AutoCloseable)
                ((AutoCloseable)resource).close();
            else if (resource instanceof ExecutorService)
                ExecutorUtils.shutdownAndAwait((ExecutorService)resource);
            else if (resource instanceof TypedArray)
                ((TypedArray)resource).recycle();
            else if (resource instanceof MediaMetadataRetriever)
                ((MediaMetadataRetriever)resource).release();
            else if (resource instanceof MediaDrm)
                ((MediaDrm)resource).release();
            else
                UnsupportedTypes.fail(resource);
        }
        catch (Throwable t)
        {
            // rethrow never returns; writing throw in front only tells the compiler that control
            // ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // T is erased, so this cast is unchecked and the original throwable, including a checked
        // one, is thrown as it is.
        throw (T)t;
    }
}
