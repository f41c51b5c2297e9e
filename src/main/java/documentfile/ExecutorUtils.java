/*
 * Shuts an executor down and blocks until it has terminated. If the waiting thread is interrupted,
 * it escalates to an immediate shutdown and sets the interrupt flag again once waiting ends.
 */
package documentfile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Shuts down executors and waits for them to terminate.
 */
public abstract class ExecutorUtils
{
    public static void shutdownAndAwait(ExecutorService executor)
    {
        // The shared common pool cannot be shut down, so waiting for it to terminate would never
        // end; it is left alone.
        if (executor == ForkJoinPool.commonPool())
            return;
        
        boolean terminated = executor.isTerminated();
        
        if (!terminated)
        {
            executor.shutdown();
            
            boolean interrupted = false;
            
            while (!terminated)
            {
                try
                {
                    // Waits in one-day slices inside the loop, so a timeout only repeats the wait
                    // rather than ending it.
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                }
                catch (InterruptedException e)
                {
                    // Only the first interrupt triggers shutdownNow; later ones just resume
                    // waiting, and the flag is restored after the loop.
                    if (!interrupted)
                    {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }
}
