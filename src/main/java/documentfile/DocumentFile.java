/*
 * Abstract handle on a document in a tree that keeps a link to the parent it was listed or created
 * from. findFile searches the children that listFiles returns by comparing their names.
 */
package documentfile;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class DocumentFile
{
    private final DocumentFile parent;
    
    DocumentFile(DocumentFile parent)
    {
        this.parent = parent;
    }
    
    /**
     * Resolves the tree URI to the document URI of the tree's root, which becomes a handle with a
     * null parent.
     */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri)
    {
        return new TreeDocumentFile(null, context,
                DocumentsContract.buildDocumentUriUsingTree(treeUri,
                        DocumentsContract.getTreeDocumentId(treeUri)));
    }

    public abstract Uri getUri();
    public abstract DocumentFile[] listFiles();
    
    public DocumentFile findFile(String displayName)
    {
        // Each child's name is fetched separately and the first exact match wins. A child whose
        // name is null never matches, while a null displayName throws.
        for (DocumentFile doc : listFiles())
        {
            String name = doc.getName();
            if (displayName.equals(name))
                return doc;
        }
        return null;
    }
    
    public abstract DocumentFile createFile(String mimeType, String displayName);
    public abstract String getName();
    public abstract boolean delete();
}
