/*
 * Base activity whose layout must contain a Toolbar. Once setContentView inflates the layout, the
 * toolbar is titled and installed as the support action bar. Integer title changes are routed to
 * it, and subclasses build the options menu through prepareMenu.
 */
package toolbar;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import uiresources.UiIds;
import uiresources.UiStrings;

/**
 * Base activity that uses a toolbar as its action bar.
 */
public abstract class ToolbarActivity extends AppCompatActivity
{
    Toolbar toolbar;
    private Menu menu;
    
    private void setupToolbar()
    {
        // Runs only from setContentView, after the toolbar lookup; a layout without that id leaves
        // the field null and this line throws.
        toolbar.setTitle(this.getString(UiStrings.defaultTitle));
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result = prepareMenu(menu);
        // The menu is stored only after prepareMenu returns, so the subclass gets it as a
        // parameter, not through the field.
        this.menu = menu;

        return result;
    }
    
    public void setToolbarTitle(String title)
    {
        // Calls made before setContentView has found the toolbar are ignored.
        if (toolbar != null)
            toolbar.setTitle(title);
    }
    
    @Override
    public void setContentView(int resID)
    {
        super.setContentView(resID);

        this.toolbar = (Toolbar) findViewById(UiIds.toolbar);
        this.setupToolbar();
    }
    
    @Override
    public void setTitle(int titleId)
    {
        // Only the int overload is redirected here; the title goes to the toolbar rather than
        // through the activity's own title handling.
        setToolbarTitle(getString(titleId));
    }
    
    public abstract boolean prepareMenu(Menu menu);
}
