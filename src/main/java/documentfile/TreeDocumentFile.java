/*
 * Implements the document handle on top of the Android documents provider. Each instance holds a
 * context and a document URI inside a granted tree and stores no results, so each call asks again.
 * Children and newly created files are built from this instance's URI and take it as their parent.
 * Creating, listing and deleting turn provider failures into null, an empty or partial array, or
 * false instead of exceptions.
 */
package documentfile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

class TreeDocumentFile extends DocumentFile
{
    private Context context;
    private Uri uri;
    
    TreeDocumentFile(DocumentFile parent, Context context, Uri uri)
    {
        super(parent);
        this.context = context;
        this.uri = uri;
    }
    
    /**
     * Any exception from the provider is mapped to null, which createFile passes on to its caller.
     */
    private static Uri createDocument(Context context, Uri self, String mimeType, String displayName)
    {
        try
        {
            ContentResolver resolver = context.getContentResolver();
            return DocumentsContract.createDocument(resolver, self, mimeType, displayName);

        }
        catch (Exception e)
        {
            return null;
        }
    }
    /**
     * Runtime exceptions from closing propagate. Checked ones, which close rethrows undeclared,
     * are swallowed.
     */
    private static void closeQuietly(AutoCloseable closeable)
    {
        // A null cursor, which is what remains when the query throws before assigning it, is
        // skipped.
        if (closeable != null)
        {
            try
            {
                ResourceCloser.close(closeable);
            }
            catch (RuntimeException rethrown)
            {
                throw rethrown;
            }
            catch (Exception ignored)
            {
            }
        }
    }
    @Override
    public Uri getUri()
    {
        return this.uri;
    }
    @Override
    public DocumentFile[] listFiles()
    {
        ContentResolver resolver = this.context.getContentResolver();
        // The children URI and each child URI are built from this handle's URI, so every child
        // stays under the same granted tree.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri,
                DocumentsContract.getDocumentId(this.uri));
        
        ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        
        try
        {
            // Only the document id column is requested; names are looked up per child later. A
            // null cursor makes moveToNext throw NullPointerException, which the catch turns into
            // an empty result.
            c = resolver.query(childrenUri, new String[] { DocumentsContract.Document.COLUMN_DOCUMENT_ID },
                    null, null, null);
            
            while (c.moveToNext())
            {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(this.uri,
                        documentId);
                results.add(documentUri);
            }
        }
        catch (Exception e)
        {
            // A failure partway through keeps the children read before it, so the caller can get a
            // partial list with only a log line to show for it.
            Log.w("DocumentFile", "Failed query: " + e);
        }
        finally
        {
            closeQuietly(c);
        }
        // The URIs are wrapped only after the cursor is closed; each child gets this instance as
        // its parent and shares its context.
        final Uri[] result = results.toArray(new Uri[results.size()]);
        
        final DocumentFile[] resultFiles = new DocumentFile[result.length];
        
        for (int i = 0; i < result.length; i++)
        {
            resultFiles[i] = new TreeDocumentFile(this, this.context, result[i]);
        }
        return resultFiles;
    }
    @Override
    public DocumentFile createFile(String mimeType, String displayName)
    {
        final Uri result = createDocument(this.context, this.uri, mimeType, displayName);
        return result != null ? new TreeDocumentFile(this, this.context, result) : null;
    }
    
    @Override
    public String getName()
    {
        // No name is stored on the handle, so every call delegates to the lookup again, and
        // findFile does one lookup per child.
        return DocumentQueries.queryName(this.context, this.uri);
    }
    
    @Override
    public boolean delete()
    {
        try
        {
            ContentResolver resolver = this.context.getContentResolver();
            // Any exception from the provider is reported as false, the same as an unsuccessful
            // delete.
            return DocumentsContract.deleteDocument(resolver, this.uri);
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
