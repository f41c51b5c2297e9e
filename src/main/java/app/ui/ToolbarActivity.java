package app.ui;

import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galvolix.videocompressor.R;

/**
 * An activity class that contains a toolbar.
 */
public abstract class ToolbarActivity extends AppCompatActivity {
    Toolbar toolbar;
    private Menu menu;

    private void setupToolbar(){
        toolbar.setTitle(getString(R.string.app_name));
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);
    }

    /**
     * Final so that subclasses add menu items only through prepareOptionsMenu. The menu is stored
     * only after that call returns.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean show = prepareOptionsMenu(menu);
        this.menu = menu;
        return show;
    }

    /**
     * Called to prepare the options menu.
     * To be overridden by subclass.
     * @return true to show the menu
     */
    public boolean prepareOptionsMenu(Menu menu){
        return false; // don't show menu by default
    }

    /**
     * Set the title of the toolbar.
     */
    public void setToolbarTitle(String title){
        if(toolbar != null){
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up right after inflation, so every layout passed here must contain this view;
        // otherwise setupToolbar throws a NullPointerException.
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();
    }
}
